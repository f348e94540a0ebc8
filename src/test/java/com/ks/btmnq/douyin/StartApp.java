/*
 * Makes the Robolectric launch of MainActivity runnable as a plain program. main hands this class
 * to JUnitCore, so the Robolectric runner supplies the Android environment. The process exits 0
 * only if the launch test passed.
 */
package com.ks.btmnq.douyin;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: launches MainActivity under Robolectric, the host here, with its log on the console. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // This must be set before setup, so that log calls made during onCreate are echoed to
        // standard out.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(MainActivity.class).setup();
    }

    /**
     * The exit status reports the test result: 0 when start() passed, 1 when it failed or threw.
     */
    public static void main(String[] args) {
        System.exit(JUnitCore.runClasses(StartApp.class).wasSuccessful() ? 0 : 1);
    }
}
