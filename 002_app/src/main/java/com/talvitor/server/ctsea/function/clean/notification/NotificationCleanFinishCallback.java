/*
 * Final step of the notification-clean flow. It sets the end icon to full opacity, opens the
 * shared result screen with the cleaned count, then finishes the cleaning activity.
 */
package com.talvitor.server.ctsea.function.clean.notification;

import com.talvitor.server.ctsea.function.common.CompleteOutRecommendType;
import com.talvitor.server.ctsea.function.common.NewRecommandActivity;
import com.torsavio.library.common.utils.VoidCallback;

public final class NotificationCleanFinishCallback implements VoidCallback {
    public final NotificationCleaningActivity activity;
    /**
     * The starting size from the cleaning screen's intent, turned into text by String.valueOf, so
     * 12 is shown as "12".
     */
    public final int count;
    public final String source;

    public NotificationCleanFinishCallback(NotificationCleaningActivity activity, int count, String source) {
        this.activity = activity;
        this.count = count;
        this.source = source;
    }

    @Override
    public final void invoke() {
        NotificationCleaningActivity.bindingOf(this.activity).iconEnd.setAlpha(1.0f);
        NewRecommandActivity.Companion companion = NewRecommandActivity.Companion;
        // Also passes NOTIFICATION_CLEAN as the result type, the event names for the page's show
        // and close, the caller's source tag (may be null), and false as the last flag.
        NewRecommandActivity.Companion.start(this.activity, "通知栏清理", "成功清理", String.valueOf(this.count), "条通知", CompleteOutRecommendType.NOTIFICATION_CLEAN, "event_notificationbar_clean_finish_page_show", this.source, "event_notificationbar_clean_finish_page_close", false);
        // Finishing after the start takes the cleaning screen off the back stack, so back on the
        // result page does not return to it.
        this.activity.finish();
    }
}
