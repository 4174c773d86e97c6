/*
 * Holds a Wi-Fi name check and a shared guard against fast repeated taps.
 */
package com.peldarel.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.michael.mtool.MTool;

public class Utils {
    public static boolean isConnectToTargetWiFi(Context context, String match_ssid) {
        boolean result = false;
        if (MTool.isWifiConnect(context)) {
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                // Every double quote is removed before the prefix test, so an SSID reported in
                // quotes as Cam01 still starts with Cam.
                String ssid = wifiInfo.getSSID().replaceAll("\"", "");
                if (ssid.startsWith(match_ssid))
                    result = true;
            }
        }
        return result;
    }

    // 两次点击按钮之间的点击间隔不能少于800毫秒
    private static int MIN_CLICK_DELAY_TIME = 800;
    private static long lastClickTime;

    /**
     * Returns true when under 800 ms have passed since the previous call from any caller. Every
     * call becomes the new reference, so calls 500 ms and then a further 900 ms after a first call
     * return true and then false.
     */
    public static boolean isFastClick() {
        boolean isSlowClick = true;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            isSlowClick = false;
        }
        lastClickTime = currentClickTime;
        return !isSlowClick;
    }
}
