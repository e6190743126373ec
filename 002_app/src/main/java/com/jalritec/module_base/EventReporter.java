/*
 * Bridges the EventSink interface to ReportManager: each event name is tracked through the app's
 * reporter, with its JSON payload flattened into a HashMap.
 */
package com.jalritec.module_base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

import org.json.JSONObject;

import com.jalritec.module_base.utils.JsonUtilsKt;

import events.EventSink;
import report.ReportManager;

public final class EventReporter implements EventSink {
    public final BaseApp app;

    public EventReporter(BaseApp baseApp) {
        this.app = baseApp;
    }

    @Override // events.EventSink
    public final void report(@NonNull String str, @Nullable JSONObject jSONObject) {
        HashMap hashMap = new HashMap();
        try {
            // If the conversion throws, the exception is dropped and the map stays empty, so the
            // event is still tracked, only without parameters.
            hashMap.putAll(JsonUtilsKt.toMap(jSONObject));
        } catch (Exception unused) {
        }
        ReportManager.getReporter(this.app).track(str, hashMap);
    }
}
