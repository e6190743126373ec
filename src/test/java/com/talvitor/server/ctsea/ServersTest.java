package com.talvitor.server.ctsea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
     * while the privacy screen is up; agreeing sends it and the key events; a scan sends the
     * installed apps to the virus check.
     */
    @Test
    public void attributionAfterAgreeingKeyEventsAndVirusCheckReachTheServers() throws InterruptedException {
        Device.installApps("com.example.notes", "com.example.maps");

        ScreenDriver driver = new ScreenDriver(null).launch();
        await(() -> !ServiceServer.attributions.isEmpty(), 2000);
        assertTrue(ServiceServer.attributions.isEmpty());

        assertTrue(driver.tap("同意"));
        await(() -> report(1) != null && report(2) != null, 10000);
        assertEquals(1, ServiceServer.attributions.size());
        // The key event "1" carries the attribution that the server answered.
        assertEquals("organic", report(1).mediaSource);
        assertTrue(report(2) != null);

        assertTrue(driver.tap("病毒查杀"));
        await(() -> !ServiceServer.virusChecks.isEmpty(), 10000);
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

    /** Runs the main thread while the program's background work goes on, until done or millis pass. */
    private static void await(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
