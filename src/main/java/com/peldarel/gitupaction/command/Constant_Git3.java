/*
 * Holds the camera's address, the URL pieces from which BaseCommand builds command requests, and
 * the integer command codes sent as the cmd value. The URL helpers are methods rather than
 * constants, so they read SERVER_IP on each call. A request URL is GITUP_BASE_URL() plus a code,
 * then URL_PARAM_PREFIX plus a number or URL_STR_PREFIX plus escaped text. The mode and selection
 * constants are plain ints for app code.
 */
package com.peldarel.gitupaction.command;

public class Constant_Git3 {


    /**
     * Not final: changing it at runtime redirects every URL built afterwards, since the methods
     * below concatenate it on each call; URLs already built keep the old address.
     */
    public static String SERVER_IP = "192.168.1.254";
    //http://192.168.1.254/?custom=1&cmd=1001&par=1
    public final static String URL_PARAM_PREFIX = "&par=";
    /**
     * Used for text values; BaseCommand percent-escapes the value and uses this prefix only when
     * no numeric parameter is set.
     */
    public final static String URL_STR_PREFIX = "&str=";
    public static String LIVE_VIEW_DOMAIN_VIDEO() {
        return "rtsp://" + SERVER_IP + "/xxx.mov";
    }

    public static String LIVE_VIEW_DOMAIN_MJPEG() {
        return "http://" + SERVER_IP + ":8192";
    }

    public static String BASE_URL() {
        return "http://" + SERVER_IP;
    }

    public static String GITUP_BASE_URL() {
        // Ends right after cmd=, so the next thing appended must be the command number, e.g.
        // SET_TIME gives /?custom=1&cmd=3006 after the host.
        return BASE_URL() + "/?custom=1&cmd=";
    }

    public final static String FILE_PRE = "A:";

    public final static String GIT_2 = "GIT2";
    public final static String GIT_3 = "GIT3";
    /**
     * Unlike GITUP_BASE_URL, these carry a complete query that starts with '?' and has no host, so
     * they are appended to another URL rather than used alone.
     */
    public final static String SCREEN_SUFFIX = "?custom=1&cmd=4002";
    public final static String THUMB_SUFFIX = "?custom=1&cmd=4001";

    public final static String TAG_SHOW_TOP_RIGHT_ICON = "show_icon";


    /**
     * Selection values counted from 0 form a separate numbering from the MODE_ values below, so
     * SET_VIDEO and MODE_PLAYBACK are both 1 and must not be mixed.
     */
    public final static int SET_PHOTO = 0;
    public final static int SET_VIDEO = 1;
    public final static int SET_PLAYBACK = 2;

    /**
     * Mode values counted from 1 run in playback, photo, video order, unlike the SET_ values,
     * which put photo first.
     */
    public final static int MODE_PLAYBACK = 1;
    public final static int MODE_PHOTO = 2;
    public final static int MODE_VIDEO = 3;

    //Photo photography
    public final static int PHOTO_SHUTTER_SPEED = 9001;
    /**
     * The 90xx, 92xx and 94xx codes go through the same URL scheme as the 1xxx to 4xxx ones; only
     * the number passed to BaseCommand differs.
     */
    public final static int PHOTO_TIMELAPSE = 9003;
    public final static int PHOTO_SELFTIMER = 9004;
    public final static int PHOTO_DATE_STAMP = 9002;
    public final static int PHOTO_RAW = 9006;
    public final static int PHOTO_GET_SELFTIMER_CNT = 9007;
    public final static int PHOTO_GET_TIMELAPSE_STATE = 9008;
    public final static int PHOTO_EV = 9009;
    public final static int PHOTO_WB = 9010;
    public final static int PHOTO_ISO = 9011;
    public final static int PHOTO_COLOR = 9012;
    public final static int PHOTO_SHARPNESS = 9013;
    public final static int PHOTO_METERING = 9014;
    public final static int PHOTO_CONTRAST = 9015;
    public final static int PHOTO_ZOOM = 9016;
    public final static int PHOTO_GPS_STAMP = 9017;

    //movie
    public final static int MOVIE_TIMELAPSE_REC = 9201;
    public final static int MOVIE_AUDIO_NEW = 9202;
    public final static int MOVIE_WB = 9203;
    public final static int MOVIE_ISO = 9204;
    public final static int MOVIE_COLOR = 9205;
    public final static int MOVIE_SHARPNESS = 9206;
    public final static int MOVIE_METERING = 9207;
    public final static int MOVIE_SHUTTER_SPEED = 9208;
    public final static int MOVIE_RSC = 9210;
    public final static int MOVIE_AUTO_LOW_LIGHT = 9211;
    public final static int MOVIE_BITRATE = 9212;
    public final static int MOVIE_ZOOM = 9213;
    public final static int MOVIE_GPS_STAMP = 9214;


    public final static int BEEP = 9403;
    public final static int OSD = 9404;
    public final static int SCREEN_SAVER = 9405;
    public final static int FREQUENCY = 9406;

    public final static int QUICK_REC_CAPTURE = 9409;
    /**
     * GET_CURRENT_MODE is 9408 although it is declared after 9409; each code must stay unique,
     * since the callback tells replies apart only by the command number.
     */
    public final static int GET_CURRENT_MODE = 9408;
    public final static int GPS = 9410;
    public final static int SPEED_UNIT = 9412;
    public final static int ROTATE = 9413;
    public final static int LED = 9414;
    public final static int EXTERNAL_POWER = 9415;
    public final static int DATE_FORMAT = 9416;

    //movie photography
    public final static int MOVIE_MOTION_DET = 2006;


    public final static int MOVIE_WDR = 2004;
    public final static int MOVIE_RECORD = 2001;
    public final static int MOVIE_REC_SIZE = 2002;
    public final static int MOVIE_CYCLIC_REC = 2003;
    public final static int MOVIE_EV = 2005;
    public final static int MOVIE_DATE_PRINT = 2008;
    public final static int MOVIE_G_SENSOR = 2011;
    public final static int MOVIE_AUTO_RECORDING = 2012;
    public final static int MOVIE_LIVE_VIEW_CONTROL = 2015;
    public final static int MOVIE_RECORDING_TIME = 2016;



    //play
    public final static int GET_TIME_LAPSE = 2021;


    //set params
    public final static int CAPTURE_SIZE = 1002;
    public final static int PHOTO_CAPTURE = 1001;
    public final static int PHOTO_AVAIL_NUM = 1003;


    //set status
    public final static int SET_DEVICE_MODE = 3001;
    public final static int SET_NETWORK_MODE = 3033;
    public final static int SET_WIFI_NAME = 3003;
    public final static int SET_WIFI_PWD = 3004;
    public final static int SET_DATE = 3005;
    public final static int RECONNECT_WIFI = 3018;
    public final static int AUTO_POWER_OFF = 3007; // Auto Power Off
    public final static int LANGUAGE = 3008; // Language
    public final static int SET_TIME = 3006; // Time
    public final static int TV_FORMAT = 3009; // TV Format
    public final static int FORMAT_MEMORY = 3010; // Format Memory Card
    public final static int RESET_SETTING = 3011; //Reset the Device Settings
    public final static int SET_PIP_STYLE = 3028;

    //query status
    public final static int GET_VERSION = 3012;
    public final static int GET_CURRENT_STATE = 3014;
    public final static int GET_FILE_LIST = 3015;
    public final static int GET_BATTERY_LEVEL = 3019;


    //file
    public final static int DELETE_ONE_FILE = 4003;
    public final static int DELETE_ALL_FILE = 4004;
}
