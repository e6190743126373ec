/*
 * Passed where a package data observer is required but its completion result is not needed; the
 * callback does nothing.
 */
package com.torsavio.library.function.clean.garbage;

import android.content.pm.IPackageDataObserver;

public final class EmptyPackageDataObserver extends IPackageDataObserver.Stub {
    @Override
    public final void onRemoveCompleted(String str, boolean succeeded) {
    }
}
