package com.talvitor.server.ctsea;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program under Robolectric as a user would and prints each screen it shows. The
 * arguments are the texts or id names of the views to tap, in order, e.g. 同意 我的.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void run() {
        ScreenDriver driver = new ScreenDriver(System.out::println).launch();
        String taps = System.getProperty("taps", "").trim();
        for (String label : taps.isEmpty() ? new String[0] : taps.split("[,\\s]+")) {
            System.out.println(">> tap " + label);
            if (!driver.tap(label)) {
                System.out.println("(no view \"" + label + "\" on screen)");
            }
        }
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
