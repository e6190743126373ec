/*
 * Uses the AndroidX FileProvider unchanged under its own class name for sharing file content URIs.
 */
package com.talvitor.server.ctsea.function.filemanager;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.core.content.FileProvider;

@kotlin.Metadata
@StabilityInferred(parameters = 0)
public class FMFileProvider extends FileProvider {
}
