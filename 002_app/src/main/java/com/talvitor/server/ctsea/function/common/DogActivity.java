/*
 * Inherits all of NewRecommandActivity unchanged, under its own activity class name.
 */
package com.talvitor.server.ctsea.function.common;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.Metadata;

@Metadata
@StabilityInferred(parameters = 0)
public class DogActivity extends NewRecommandActivity {
}
