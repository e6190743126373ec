package com.talvitor.server.ctsea;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program under Robolectric as a user would and prints each screen it shows. The
 * arguments are the texts or id names of the views to tap, in order, e.g. 同意 我的. The phone has
 * its storage mounted and Wi-Fi on; the system properties storage (a folder copied onto the storage),
 * apps (packages to install), wifi (the access points' frequencies) and battery (level,plugged) set
 * what it holds.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void run() {
        String storage = System.getProperty("storage", "");
        Device.mountStorage(storage.isEmpty() ? null : new File(storage));
        Device.installApps(list("apps"));
        Device.wifi(Arrays.stream(list("wifi")).mapToInt(Integer::parseInt).toArray());
        String[] battery = list("battery");
        if (battery.length == 2) {
            Device.battery(Integer.parseInt(battery[0]), battery[1].equals("1"));
        }
        ScreenDriver driver = new ScreenDriver(System.out::println).launch();
        String taps = System.getProperty("taps", "").trim();
        for (String label : taps.isEmpty() ? new String[0] : taps.split("[,\\s]+")) {
            System.out.println(">> tap " + label);
            // Scans run on their own threads in real time: the user waits up to ten seconds for the view.
            if (!driver.waitUntil(10, () -> driver.tap(label))) {
                System.out.println("(no view \"" + label + "\" on screen)");
            }
        }
    }

    private static String[] list(String property) {
        String value = System.getProperty(property, "").trim();
        return value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
    }

    public static void main(String[] args) {
        System.setProperty("taps", String.join(",", args));
        server.ServiceServer.start();
        Result result = JUnitCore.runClasses(StartProgram.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
