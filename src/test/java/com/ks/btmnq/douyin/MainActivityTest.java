/*
 * Launches MainActivity through Robolectric's create, start and resume, then checks two start-up
 * effects. The ad SDK stub must have logged its init with the app id and key it was given, and the
 * guest login must have ended with the success toast.
 */
package com.ks.btmnq.douyin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startInitialisesTheAdSdkAndLogsInAsGuest() {
        Robolectric.buildActivity(MainActivity.class).setup();

        // This matches the exact text that the stubbed ATSDK.init logs, so changing that message
        // or the ids breaks this test.
        assertTrue(ShadowLog.getLogsForTag("ATSDK").stream()
                .anyMatch(item -> item.msg.equals("init appId: YOUR_APP_ID, appKey: YOUR_APP_KEY")));
        assertEquals("您已经实名认证过，可以开始游戏!", ShadowToast.getTextOfLatestToast());
    }
}
