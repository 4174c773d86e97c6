/*
 * Builds the option lists shown by the camera settings screens and publishes them through public
 * static fields. Some lists are fixed literals. The rest, and the three mode names, are read from
 * the app's string and array resources, so their text follows the locale in effect at
 * construction. Nothing is filled until a SettingDatas is constructed with a Context. Each new
 * instance reassigns the same static fields, so all readers share the values from the latest
 * construction.
 */
package com.peldarel.gitupaction.ui.data;

import android.content.Context;

import com.peldarel.survey3.R;

import java.util.Arrays;
import java.util.List;

public class SettingDatas {

    /**
     * Fixed identifiers compared as strings; unlike the lists below, they are usable without
     * constructing the class.
     */
    public static final String GIT_3 = "GIT3";
    public static final String GIT_2 = "GIT2";
    public static final String S3W = "S3W";

    /**
     * These static lists stay null until a SettingDatas has been constructed, so reading them
     * earlier gives null.
     */
    public static List<String> mVideoGSensor;
    public static List<String> mVideoIntervalList;
    public static List<String> mPhotoShutterSpeedGit3List;
    public static List<String> mVideoAspectRatioList;
    public static List<String> mVideoOSD;
    public static List<String> mVideoAudio;
    public static List<String> mVideoResolution169List;
    public static List<String> mVideoResolution43List;
    public static List<String> mVideoBitrate;
    public static List<String> mPhotoResolutionList;
    public static List<String> mPhotoSelftimerList;
    public static List<String> mPhotoIntervalList;

    public static List<String> mAutoPowerOffList;
    public static List<String> mFrequencyList;
    public static List<String> EV;
    public static List<String> ZOOM;
    public static List<String> mPhotoShutterSpeedGit2OldList;
    public static List<String> mPhotoShutterSpeedGit2NewList;
    public static List<String> mPhotoShutterSpeedList;
    public static String G3_NORMAL;
    public static String G3_SELF_TIMER;
    public static String G3_TIME_LAPSE;
    public static List<String> mVideoCyclicList;
    public static List<String> mVideoResolutionList;
    public static List<String> mGitVideoResolutionList;
    public static List<String> mGit3DoubleVideoResolutionList;
    public static List<String> mGit2PhotoResolutionList;
    public static List<String> mGit3PhotoResolutionList;

    public static List<String> mVideoGit3Sharpness;
    public static List<String> mVideoGit2Sharpness;
    public static List<String> SHARPNESS;
    public static List<String> WB;
    public static List<String> COLOR;
    public static List<String> METERING;
    public static List<String> ISO;

    public static List<String> GPS_STAMP;
    public static List<String> CONTRAST;
    public static List<String> EXTERNAL_POWER_OPTIONS;
    public static List<String> SCREEN_SAVER_OPTIONS;
    public static List<String> TV_MODE_OPTIONS;
    public static List<String> LANGUAGE_OPTIONS;
    public static List<String> DATE_FORMAT_OPTIONS;
    public static List<String> LED_OPTIONS;

    public static List<String> SPEED_UNIT_OPTIONS;

    public static List<String> ROTATION_OPTIONS;

    /**
     * Held only to resolve the string and array resources in initDatas.
     */
    private Context mContext;

    public SettingDatas(Context context) {
        mContext = context;
        // The static fields are set as a side effect of new SettingDatas(context); the instance
        // itself holds nothing else of use.
        initDatas();
    }

    private void initDatas() {
        // Lists from Arrays.asList are fixed-size: set works, but add or remove throws
        // UnsupportedOperationException.
        mVideoAspectRatioList = Arrays.asList("16:9", "4:3");
        mVideoResolution169List = Arrays.asList("2160P", "1440P", "1296P", "1080P", "720P", "WVGA", "VGA");
        mVideoResolution43List = Arrays.asList("2160P", "1440P", "1080P");
        // Each entry packs three comma-separated fields: an aspect ratio, a frame size and a
        // number, for example "16:9, 1920x1080, 60". Code that splits an entry must trim the space
        // after each comma.
        mGitVideoResolutionList = Arrays.asList("16:9, 2880x2160, 24", "4:3, 2880x2160, 24", "16:9, 2560x1440, 30", "4:3, 1920x1440, 30", "16:9, 2304x1296, 30", "16:9, 1920x1080, 60", "16:9, 1920x1080, 30",
                "4:3, 1440x1080, 60", "16:9, 1280x720, 120", "16:9, 1280x720, 60", "16:9, 1280x720, 30", "16:9, 848x480, 30", "16:9, 640x480, 240");
        mGit3DoubleVideoResolutionList = Arrays.asList("Double 1920x1080 30P");
        mGit2PhotoResolutionList = Arrays.asList("12M", "8M");
        mGit3PhotoResolutionList = Arrays.asList("12M", "8M");
        mFrequencyList = Arrays.asList("50Hz", "60Hz");
        // Ordered from +2.0 down to -2.0. The middle entry is " 0.0" with a leading space, so it
        // does not equal "0.0".
        EV = Arrays.asList("+2.0", "+1.6", "+1.3", "+1.0", "+0.6", "+0.3", " 0.0", "-0.3", "-0.6", "-1.0", "-1.3", "-1.6", "-2.0");
        ZOOM = Arrays.asList("1x", "1.2x", "1.6x", "2.2x", "2.8x");
        SPEED_UNIT_OPTIONS = Arrays.asList("M/H", "KM/H");
        // Mode names come from localized string resources, so their text depends on the locale at
        // construction time.
        G3_NORMAL = mContext.getString(R.string.normal_mode);
        G3_TIME_LAPSE = mContext.getString(R.string.time_lapse_mode);
        G3_SELF_TIMER = mContext.getString(R.string.self_timer_mode);

        // Resource-backed lists keep the item order of each string array, so a list index matches
        // the index in that array.
        mVideoIntervalList = getList(R.array.video_interval);
        mVideoCyclicList = getList(R.array.video_cyclic);
        mPhotoShutterSpeedGit2NewList = getList(R.array.photo_shutter_git2_v1_6);
        mPhotoShutterSpeedGit2OldList = getList(R.array.photo_shutter_git2_v1_0);
        mPhotoSelftimerList = getList(R.array.photo_selftimer);
        mPhotoIntervalList = getList(R.array.photo_interval);


        mAutoPowerOffList = getList(R.array.auto_power_off);
        mPhotoShutterSpeedGit3List = getList(R.array.photo_shutter_git3);
        WB = getList(R.array.white_balance);
        mVideoGit2Sharpness = getList(R.array.sharpness_git2);
        mVideoGit3Sharpness = getList(R.array.sharpness_git3);
        COLOR = getList(R.array.color);
        METERING = getList(R.array.metering);
        ISO = getList(R.array.iso);

        mVideoGSensor = getList(R.array.g_sensor);
        mVideoOSD = getList(R.array.osd);
        mVideoAudio = getList(R.array.video_audio);
        mVideoBitrate = getList(R.array.video_bitrate);
        GPS_STAMP = getList(R.array.gps_stamp);
        CONTRAST = getList(R.array.contrast);
        EXTERNAL_POWER_OPTIONS = getList(R.array.external_power);
        SCREEN_SAVER_OPTIONS = getList(R.array.screen_saver);
        TV_MODE_OPTIONS = getList(R.array.tv_mode);
        LANGUAGE_OPTIONS = getList(R.array.language);
        DATE_FORMAT_OPTIONS = getList(R.array.date_format);
        LED_OPTIONS = getList(R.array.led);
        ROTATION_OPTIONS = getList(R.array.rotation);
    }

    /**
     * Wraps the resource array in a fixed-size list backed by that array.
     */
    private List<String> getList(int id) {
        return Arrays.asList(mContext.getResources().getStringArray(id));
    }
}
