/*
 * Handles a click on the cancel button of the file-delete dialog by logging
 * event_file_delete_dialog_cancel, with the dialog's event data as JSON. The type picks one branch
 * for each calling screen, but every branch sends the same event with the same data.
 */
package com.talvitor.server.ctsea.function.filemanager;

import android.view.View;

import event.EventData;
import analytics.EventTracker;

public final class FileDeleteCancelListener implements View.OnClickListener {
    /**
     * 0 and 1 select the first two branches; any other value, including negative ones, falls to
     * the default branch.
     */
    public final int type;
    /**
     * Must not be null, because every branch calls getJson on it when a click comes in.
     */
    public final EventData dialogInfo;

    public FileDeleteCancelListener(EventData eventData, int type) {
        this.type = type;
        this.dialogInfo = eventData;
    }

    @Override
    public final void onClick(View view) {
        // One listener class serves several screens, so a new type value needs no new case unless
        // its logging must differ.
        switch (this.type) {
            case 0:
                EventData dialogInfo = this.dialogInfo;
                FileManagerDuplicateFileActivity.Launcher launcher = FileManagerDuplicateFileActivity.Launcher;
                EventTracker.track("event_file_delete_dialog_cancel", dialogInfo.getJson());
                break;
            case 1:
                EventData dialogInfo2 = this.dialogInfo;
                FileManagerDuplicatePreActivity.FileManagerDuplicatePreCompanion companion = FileManagerDuplicatePreActivity.FileManagerDuplicatePreCompanion;
                EventTracker.track("event_file_delete_dialog_cancel", dialogInfo2.getJson());
                break;
            default:
                EventData dialogInfo3 = this.dialogInfo;
                FileManagerPreviewActivity.FileManagerPreviewCompanion companion2 = FileManagerPreviewActivity.FileManagerPreviewCompanion;
                EventTracker.track("event_file_delete_dialog_cancel", dialogInfo3.getJson());
                break;
        }
    }
}
