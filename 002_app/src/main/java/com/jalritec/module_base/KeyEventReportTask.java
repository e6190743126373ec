/*
 * Runnable that posts one key-event report of type "7", taking the application context from
 * BaseApp at run time.
 */
package com.jalritec.module_base;

import com.jalritec.module_base.utils.ReportKeyEventUtils;

import java.util.Map;

public final class KeyEventReportTask implements Runnable {
    public final int eventCode;
    public final String label;
    public final String category;
    public final Map params;

    public KeyEventReportTask(int eventCode, Map params, String category, String label) {
        this.eventCode = eventCode;
        this.params = params;
        this.category = category;
        this.label = label;
    }

    @Override
    public final void run() {
        // For type 7 the event code fills the first numeric slot and 0 fills the second, the
        // reverse of KeyEventReportAltTask.
        ReportKeyEventUtils.postAddictionReport(String.valueOf(7), BaseApp.getAppContext(), eventCode, 0, params, category, label);
    }
}
