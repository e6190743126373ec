/*
 * Dialog button listener with an empty onClick, for a button whose only effect is closing the
 * dialog.
 */
package com.talvitor.server.ctsea.function.outside;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
