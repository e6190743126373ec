/*
 * Logs an analytics event each time a dialog using this listener is shown; its single stateless
 * instance can serve many dialogs.
 */
package app.authority;

import android.content.DialogInterface;

import analytics.EventTracker;

public final class AuthorityDialogListener implements DialogInterface.OnShowListener {
    public static final AuthorityDialogListener instance = new AuthorityDialogListener();

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        EventTracker.track("authority_dialog_show");
    }
}
