/*
 * Receives the Klevin SDK's initialization result; both the success and the error callbacks ignore
 * their input.
 */
package com.zenralix.uniads.klevin;

import com.tencent.klevin.listener.InitializationListener;

public final class KlevinInitListener implements InitializationListener {

    @Override
    public void onInitializeSuccess() {
    }

    @Override
    public void onInitializeError(int errorCode, String errorMessage) {
    }
}
