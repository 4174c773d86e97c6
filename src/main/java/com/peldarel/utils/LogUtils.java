/*
 * Static wrappers around android.util.Log that pass a tag and a message at error, debug, info or
 * verbose level, only while isPrintLog is true.
 */
package com.peldarel.utils;

import android.util.Log;

/**
 * <pre>
 *  LogUtils.e("Title", "content");
 * </pre>
 */
public class LogUtils {
    // 是否打印日志
    private static boolean isPrintLog = true;

    /**
     * Throws, so even a reflective call cannot create an instance.
     */
    private LogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void e(String title, String content) {
        if (isPrintLog)
            Log.e(title, content);
    }


    public static void d(String title, String content) {
        if (isPrintLog)
            Log.d(title, content);
    }

    public static void i(String title, String content) {
        if (isPrintLog)
            Log.i(title, content);
    }

    public static void v(String title, String content) {
        if (isPrintLog)
            Log.v(title, content);
    }
}
