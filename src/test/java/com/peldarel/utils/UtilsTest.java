/*
 * Checks Utils.isFastClick against its 800 ms window using real sleeps, and
 * Utils.isConnectToTargetWiFi against an SSID prefix after Flow.joinWifi.
 */
package com.peldarel.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.peldarel.Flow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The fast-click filter of the live views and Home's check for the camera's Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    @Test
    public void secondTapWithin800msIsFast() throws Exception {
        // The filter remembers the last tap between calls. Waiting past 800 ms first makes the
        // opening tap count as slow, whatever ran before.
        Thread.sleep(850);
        assertFalse(Utils.isFastClick());
        assertTrue(Utils.isFastClick());
        Thread.sleep(850);
        assertFalse(Utils.isFastClick());
    }

    @Test
    public void targetWifiIsAConnectedWifiWhoseNameStartsWithThePrefix() {
        Context context = RuntimeEnvironment.getApplication();
        // Before any network is joined, no prefix matches. "F1_cam" then matches "F1_" but not
        // "GIT3_".
        assertFalse(Utils.isConnectToTargetWiFi(context, "F1_"));
        Flow.joinWifi("F1_cam");
        assertTrue(Utils.isConnectToTargetWiFi(context, "F1_"));
        assertFalse(Utils.isConnectToTargetWiFi(context, "GIT3_"));
    }
}
