/*
 * Runnable that posts one key-event report of type "8", reading the application context when it
 * runs rather than when it is built.
 */
package com.jalritec.module_base;

import com.jalritec.module_base.utils.ReportKeyEventUtils;

import java.util.Map;

public final class KeyEventReportAltTask implements Runnable {
    public final int eventCode;
    public final String label;
    public final String category;
    public final Map params;

    public KeyEventReportAltTask(int eventCode, Map params, String category, String label) {
        this.eventCode = eventCode;
        this.params = params;
        this.category = category;
        this.label = label;
    }

    @Override
    public final void run() {
        // For type 8 the event code goes in the second numeric slot, with 0 in the first;
        // KeyEventReportTask uses the opposite placement.
        ReportKeyEventUtils.postAddictionReport(String.valueOf(8), BaseApp.getAppContext(), 0, eventCode, params, category, label);
    }
}
