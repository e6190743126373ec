/*
 * ViewModel with no fields or methods of its own.
 */
package com.torsavio.library.function.main;

import androidx.lifecycle.ViewModel;

public final class PlaceholderViewModel extends ViewModel {
}
