package com.talvitor.server.ctsea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import nano.CheckVirus.AppInfo;
import policy.nano.ReportE.AddictionReportRequest;
import server.ServiceServer;

@RunWith(RobolectricTestRunner.class)
public class ServersTest {

    /** The servers are up before the program starts. */
    @BeforeClass
    public static void startServers() {
        ServiceServer.start();
    }

    /**
     * One story, as the app keeps its state in process-wide singletons: no attribution request
     * while the privacy screen is up; agreeing sends it and the key events; the first features send
     * each key event once, and the boost counts on the me tab; a scan sends the installed apps to
     * the virus check.
     */
    @Test
    public void attributionAfterAgreeingKeyEventsOnceAndVirusCheckReachTheServers() {
        Device.installApps("com.example.notes", "com.example.maps");

        ScreenDriver driver = new ScreenDriver(null).launch();
        driver.waitUntil(2, () -> !ServiceServer.attributions.isEmpty());
        assertTrue(ServiceServer.attributions.isEmpty());

        assertTrue(driver.tap("同意"));
        driver.waitUntil(10, () -> report(1) != null && report(2) != null);
        assertEquals(1, ServiceServer.attributions.size());
        // The key event "1" carries the attribution that the server answered.
        assertEquals("organic", report(1).mediaSource);
        assertTrue(report(2) != null);

        // A new user's first features: each key event reaches the server once and stays confirmed.
        for (String label : new String[] {"去开启", "allow", "一键优化", "v_7e090161", "内存加速", "v_7e090161"}) {
            assertTrue(label, driver.tap(label));
        }
        SharedPreferences sent = RuntimeEnvironment.getApplication().getSharedPreferences("report_key_event_sp", Context.MODE_PRIVATE);
        Set<String> events = Set.of("1", "2", "3", "4", "5");
        driver.waitUntil(10, () -> events.equals(sent.getStringSet("had_report", null)));
        assertEquals(events, sent.getStringSet("had_report", null));
        for (String event : events) {
            assertEquals(event, 1, ServiceServer.reports.stream().filter(r -> r.action == Integer.parseInt(event)).count());
        }
        // The boost that reached its finish page is counted on the me tab.
        assertTrue(driver.tap("我的"));
        assertTrue(driver.describe(), driver.describe().contains("\"1次\""));
        assertTrue(driver.tap("首页"));

        assertTrue(driver.tap("病毒查杀"));
        driver.waitUntil(10, () -> !ServiceServer.virusChecks.isEmpty());
        List<String> apps = new ArrayList<>();
        for (AppInfo app : ServiceServer.virusChecks.get(0).appInfos) {
            apps.add(app.packageName);
        }
        assertTrue(apps.toString(), apps.contains("com.example.notes") && apps.contains("com.example.maps"));
    }

    private static AddictionReportRequest report(int action) {
        for (AddictionReportRequest report : ServiceServer.reports) {
            if (report.action == action) {
                return report;
            }
        }
        return null;
    }
}
