/*
 * Hands key-event reports to AsyncTask's shared thread pool, so callers return at once. Type 8
 * reports run KeyEventReportAltTask and type 7 reports run KeyEventReportTask, each built from the
 * same four arguments.
 */
package com.jalritec.module_base;

import android.os.AsyncTask;

import java.util.Map;

import keyevents.ReportListener;

public final class AsyncReportDispatcher implements ReportListener {
    public final void reportType8(String category, String label, int eventCode, Map params) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new KeyEventReportAltTask(eventCode, params, category, label));
    }

    public final void reportType7(String category, String label, int eventCode, Map params) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new KeyEventReportTask(eventCode, params, category, label));
    }
}
