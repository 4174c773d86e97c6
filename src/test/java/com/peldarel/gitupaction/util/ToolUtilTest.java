/*
 * Pins the app's path helpers and its duration format. Downloads go to DCIM/PELDAREL on external
 * storage under the URL's last segment, and thumbnails go to a .cache folder there with a .JPG
 * name. Seconds print as mm:ss below an hour and as hh:mm:ss from an hour up.
 */
package com.peldarel.gitupaction.util;

import static org.junit.Assert.assertEquals;

import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Where downloads and thumbnails go, and the recording-time format. */
@RunWith(RobolectricTestRunner.class)
public class ToolUtilTest {
    @Test
    public void pathsAndTimeFormat() {
        File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/PELDAREL");
        assertEquals(dir, ToolUtil.getDownloadDir());
        assertEquals(new File(dir, "A.MP4"), ToolUtil.getDownloadFilePath("http://127.0.0.1/DCIM/MOVIE/A.MP4"));
        assertEquals(new File(dir, ".cache/A.JPG"), ToolUtil.getThumbFilePathAccordingUrl(dir + "/A.MP4"));
        assertEquals("00:00", ToolUtil.secFormatToTime(0));
        assertEquals("00:59", ToolUtil.secFormatToTime(59));
        // 3725 s is 1 h, 2 min and 5 s, hence 01:02:05.
        assertEquals("01:02:05", ToolUtil.secFormatToTime(3725));
    }
}
