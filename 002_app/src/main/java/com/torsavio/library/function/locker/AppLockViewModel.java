/*
 * ViewModel with no fields or methods of its own; it holds no state.
 */
package com.torsavio.library.function.locker;

import androidx.lifecycle.ViewModel;

public final class AppLockViewModel extends ViewModel {
}
