package com.peldarel.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/** P3: the fast-click filter of the live views and Home's check for the camera's Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /** The phone joins the Wi-Fi network of that name. */
    public static void joinWifi(String ssid) {
        Context context = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void secondTapWithin800msIsFast() throws Exception {
        Thread.sleep(850);
        assertFalse(Utils.isFastClick());
        assertTrue(Utils.isFastClick());
        Thread.sleep(850);
        assertFalse(Utils.isFastClick());
    }

    @Test
    public void targetWifiIsAConnectedWifiWhoseNameStartsWithThePrefix() {
        Context context = RuntimeEnvironment.getApplication();
        assertFalse(Utils.isConnectToTargetWiFi(context, "F1_"));
        joinWifi("F1_cam");
        assertTrue(Utils.isConnectToTargetWiFi(context, "F1_"));
        assertFalse(Utils.isConnectToTargetWiFi(context, "GIT3_"));
    }
}
