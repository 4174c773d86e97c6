// Small replacement for the NiceVideoPlayer library's LogUtil (com.xiao.nicevideoplayer): debug log lines.
package com.xiao.nicevideoplayer;

import android.util.Log;

public class LogUtil {

    public static void d(String message) {
        Log.d("NiceVideoPlayer", message);
    }
}
