/*
 * Handles the choice made in an exit dialog. onAction opens a cleaning screen for actions 0 and 1,
 * but only when SystemInfo.m accepts the activity; onClose does nothing. Each accepted action
 * first records a click event whose payload location is "home".
 */
package com.talvitor.server.ctsea.function.main;

import com.talvitor.server.ctsea.function.antivirus.AntiVirusActivity;
import com.talvitor.server.ctsea.function.clean.garbage.GarbageCleanActivity;
import com.zenralix.matrix.SystemInfo;

import exitdialog.ExitDialogManager;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.EventTracker;

public final class HomeActionListener implements ExitDialogManager.ExitCallback {
    public final MainActivity activity;

    public HomeActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose() {
    }

    @Override
    public final void onAction(int action) {
        // When SystemInfo.m returns false, every action is dropped, including its tracking.
        if (SystemInfo.m(activity)) {
            JSONObject object = new JSONObject();
            try {
                // A put failure is only printed, and the event is still sent with whatever the
                // object holds.
                object.putOpt("location", "home");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Action 0 opens garbage clean and action 1 opens antivirus; any other action is
            // ignored.
            if (action != 0) {
                if (action == 1) {
                    EventTracker.track("event_antivirus_click", object);
                    AntiVirusActivity.Companion.launch(activity, "feature");
                }
            } else {
                EventTracker.track("event_trash_clean_click", object);
                GarbageCleanActivity.Companion.start(activity, "home");
            }
        }
    }
}
