/*
 * On each timer tick, posts RunnableTask(activity, 3) to the activity's UI thread while the
 * activity is alive; once the activity is finishing or destroyed, the task cancels itself.
 */
package com.talvitor.server.ctsea.function.main;

import app.recommend.RunnableTask;

import java.util.TimerTask;

public final class UiRefreshTask extends TimerTask {
    public final MainActivity activity;

    public UiRefreshTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Stop the timer once the activity is gone
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new RunnableTask(activity, 3));
            return;
        }
        cancel();
    }
}
