/*
 * Static helpers that convert between dp and px and map a remote URL to a local file named by its
 * last path segment. Downloads go in DCIM/PELDAREL on external storage and thumbnails in its
 * .cache subdirectory, and each directory getter recreates a missing directory on every call. The
 * class also converts between a download path and its cache path, updates the MediaStore after a
 * file is written or deleted, centres one bitmap on another, and formats seconds as a clock
 * string.
 */
package com.peldarel.gitupaction.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;

public class ToolUtil {

    public static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dp * scale + 0.5f);
    }

    public static int px2dp(Context context, float px) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    /**
     * 根据远程地址获取本地存储路径
     */
    public static File getDownloadFilePath(String url) {
        return getDownloadFile(getFileName(url));
    }

    /**
     * 根据远程地址获取这个视频生成的缩略图的路径
     */
    public static File getThumbFilePathAccordingUrl(String url) {
        // Only the upper-case ".MP4" is replaced, in every place it occurs: ".../B.MP4" maps to
        // .cache/B.JPG, while a lower-case ".mp4" name is kept unchanged.
        return getThumbCacheFile(getFileName(url).replace(".MP4", ".JPG"));
    }

    private static String getFileName(String url) {
        try {
            if (url != null && !url.isEmpty()) {
                String[] split = url.split("/");
                return split[split.length - 1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static File getDownloadFile(String fileName) {
        // fileName must not be null, because File(File, String) throws NullPointerException on a
        // null child. A null or empty URL therefore fails here.
        return new File(getDownloadDir(), fileName);
    }

    public static File getThumbCacheFile(String fileName) {
        return new File(getThumbCacheDir(), fileName);
    }

    private static File getAppDir() {
        // Downloads go under DCIM/PELDAREL on external storage, which is created on first use.
        File appDir = new File(Environment.getExternalStorageDirectory(), "DCIM/PELDAREL");
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        return appDir;
    }

    public static File getThumbCacheDir() {
        File cacheDir = new File(getAppDir(), ".cache");
        if (!cacheDir.exists()) {
            cacheDir.mkdirs();
        }
        return cacheDir;
    }

    public static File getDownloadDir() {
        // getAppDir has already created the directory, so this check only repeats it.
        File downloadDir = getAppDir();
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir;
    }

    /**
     * Moves a download path into the cache dir and appends ".jpg", e.g. .../PELDAREL/X.MP4 becomes
     * .../PELDAREL/.cache/X.MP4.jpg.
     */
    public static String realFilePath2CacheFilePath(String realFilePath) {
        String downloadDirPath = getDownloadDir().getAbsolutePath();
        String cacheDirPath = getThumbCacheDir().getAbsolutePath();
        return realFilePath.replace(downloadDirPath, cacheDirPath) + ".jpg";
    }

    public static String cacheFilePath2RealFilePath(String cacheFilePath) {
        // Drops the last four characters, the ".jpg" that realFilePath2CacheFilePath appends.
        // ".../.cache/X.MP4.jpg" becomes ".../PELDAREL/X.MP4", and input shorter than four
        // characters throws.
        String path = cacheFilePath.substring(0, cacheFilePath.length() - 4);
        String cacheDirPath = getThumbCacheDir().getAbsolutePath();
        String downloadDirPath = getDownloadDir().getAbsolutePath();
        return path.replace(cacheDirPath, downloadDirPath);
    }

    public static void scanFileAsync(Context ctx, File file) {
        if (file == null) {
            return;
        }
        Log.d("xxx", "Refreash MediaStore: " + file.getAbsolutePath());
        // No MIME types and no completion callback are passed; the scan runs without the caller
        // waiting for it.
        MediaScannerConnection.scanFile(ctx, new String[]{file.getAbsolutePath()}, null, null);
    }

    public static void deleteFile(Context context, String path) {
        // The file is removed from disk first, then the matching MediaStore row. A path ending in
        // "mp4" in any case goes to the video table and any other path to the images table.
        new File(path).delete();
        int count;
        if (path.toLowerCase().endsWith("mp4")) {
            // The path is the LIKE pattern, so any "_" or "%" in it acts as a wildcard.
            count = context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_data LIKE ?", new String[]{path});
        } else {
            count = context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data LIKE ?", new String[]{path});
        }
        Log.d("xxx", "deleteFile: " + path + "\nRefreash MediaStore row:" + count);
    }

    public static Bitmap overlay(Bitmap bmp1, Bitmap bmp2) {
        // The result has bmp1's size and config, with bmp2 centred on it. For 100x100 and 40x20
        // the offset is (30, 40), and it goes negative when bmp2 is larger.
        Bitmap bmOverlay = Bitmap.createBitmap(bmp1.getWidth(), bmp1.getHeight(), bmp1.getConfig());
        Canvas canvas = new Canvas(bmOverlay);
        canvas.drawBitmap(bmp1, new Matrix(), null);
        canvas.drawBitmap(bmp2, (bmp1.getWidth() - bmp2.getWidth()) / 2, (bmp1.getHeight() - bmp2.getHeight()) / 2, null);
        return bmOverlay;
    }

    public static void overlayInPlace(Bitmap bmp1, Bitmap bmp2) {
        // bmp1 itself is drawn on, so it must be mutable, because Canvas rejects immutable
        // bitmaps.
        Canvas canvas = new Canvas(bmp1);
        canvas.drawBitmap(bmp2, (bmp1.getWidth() - bmp2.getWidth()) / 2, (bmp1.getHeight() - bmp2.getHeight()) / 2, null);
    }

    public static String secFormatToTime(long seconds) {
        // Zero and negative values both give "00:00".
        if (seconds <= 0) return "00:00";
        StringBuffer sb = new StringBuffer();
        long second, minute, hour;
        minute = seconds / 60;
        // Under an hour the format is mm:ss: 125 gives "02:05".
        if (minute < 60) {
            second = seconds % 60;
            sb.append(unitFormat(minute));
            sb.append(":");
            sb.append(unitFormat(second));
        } else {
            hour = minute / 60;
            // Beyond 999 hours the value is clamped. Otherwise 3725 gives hour 1, minute 62 % 60 =
            // 2 and second 3725 - 3600 - 120 = 5, so "01:02:05".
            if (hour > 999) {
                return "999:59:59";
            }
            minute = minute % 60;
            second = seconds - hour * 3600 - minute * 60;
            sb.append(unitFormat(hour));
            sb.append(":");
            sb.append(unitFormat(minute));
            sb.append(":");
            sb.append(unitFormat(second));
        }
        return sb.toString();
    }

    public static String unitFormat(long num) {
        String retStr;
        // Only 0..9 get a leading zero; larger values, including three-digit hours, and negatives
        // print as they are.
        if (num >= 0 && num < 10) {
            retStr = "0" + Long.toString(num);
        } else {
            retStr = "" + num;
        }
        return retStr;
    }

}
