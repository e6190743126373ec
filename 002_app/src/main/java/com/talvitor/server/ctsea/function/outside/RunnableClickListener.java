/*
 * Adapts a Runnable to a dialog button: onClick runs the action on every press, ignoring the
 * dialog and which button was pressed.
 */
package com.talvitor.server.ctsea.function.outside;

import android.content.DialogInterface;

public final class RunnableClickListener implements DialogInterface.OnClickListener {
    public final Runnable action;

    public RunnableClickListener(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        action.run();
    }
}
