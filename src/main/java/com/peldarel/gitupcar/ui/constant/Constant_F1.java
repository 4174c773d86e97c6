/*
 * Collects the constants used to talk to the camera over its network: live-view and file URLs, the
 * command and data ports, numeric command IDs, and the text keys for camera settings and status
 * values. Every member is static, and all except serverIP are final. The final ones with literal
 * values are compile-time constants, so Java copies them into the classes that read them, and
 * those classes must be recompiled after a change.
 */
package com.peldarel.gitupcar.ui.constant;

/**
 * Holds only static members, so it is used through the class name and never needs an instance.
 */
public class Constant_F1 {
    public static final String RECORDING   = "record";
    /**
     * Starts with a space so it can be appended straight after a number, e.g. 1024 becomes "1024
     * bytes".
     */
    public static final String FILE_SIZE_UNIT = " bytes";
    public static final String IDLE = "idle";
    /**
     * The extensions are upper case, and endsWith is case-sensitive, so
     * "a.mp4".endsWith(STRING_MP4) is false.
     */
    public static final String STRING_MP4 = ".MP4";
    public static final String STRING_JPG = ".JPG";

    public static final String F1_LIVE_VIEW_URL = "rtsp://192.168.42.1/live";

    // File Url Info
    public static final String BASE_URL = "http://192.168.42.1/DCIM/DCIM/";
    /**
     * BASE_URL is fetched over HTTP, while BASE_FILE_PATH is a plain path. Both end with a slash,
     * so a file name can be appended as is.
     */
    public static final String BASE_FILE_PATH = "/tmp/SD0/DCIM/";

    /**
     * This field is not final, so any code can change it at run time and every reader sees the new
     * value. The URL constants above are fixed text and do not follow such a change.
     */
    public static String serverIP   = "192.168.42.1";
    /**
     * Holds only the start of a network name, not a full one.
     */
    public static final String WIFI_SSID_PREFIX = "F1_";

    /**
     * The command and data services use two distinct port numbers.
     */
    public static final int COMMAND_SERVICE_PORT = 7878;
    public static final int DATA_SERVICE_PORT = 8787;

    // Status Code
    public static final int STATUS_OK = 0;

    // Session Command ID
    public static final int START_SESSION = 257;
    /**
     * These are decimal like START_SESSION: 257 to 261 are 0x101 to 0x105. STOP_VF (0x104) is
     * listed after SET_CLIENT_INFO (0x105); only the values matter.
     */
    public static final int STOP_SESSION  = 258;
    public static final int RESTART_VF    = 259;
    public static final int SET_CLIENT_INFO = 261;
    public static final int STOP_VF       = 260;

    // Photo Command ID
    public static final int	TAKE_PHOTO		= 769;
    /**
     * TAKE_PHOTO is 769 in decimal, which is 0x301, so it sits next to CONTINUE_CAPTURE_STOP at
     * 0x302. Java treats decimal and hex forms of the same value alike.
     */
    public static final int CONTINUE_CAPTURE_STOP = 0x302;
    /**
     * 0x0007 is just 7; the leading zeros change nothing.
     */
    public static final int CONTINUE_BURST_COMPLETE = 0x0007;

    // Recording Command ID
    public static final int RECORDING_START = 0x201;
    public static final int RECORDING_STOP  = 0x202;

    // Status Command ID
    public static final int GET_APP_STATUS = 0x01;
    /**
     * GET_RECORDING_TIME at 0x203 follows RECORDING_START and RECORDING_STOP at 0x201 and 0x202,
     * even though it is listed under status.
     */
    public static final int GET_RECORDING_TIME = 0x203;
    public static final int GET_CARD_FREE_SPACE = 0x5;
    public static final int GET_THUMB = 0x401;
    public static final int GET_MEDIA_INFO = 0x402;
    public static final int AVAILABLE_TIME_OF_VIDEOS = 0x109;
    public static final int AVAILABLE_NUMBERS_OF_PHOTOS = 0x108;
    /**
     * 0x10A and 0x10B are 266 and 267, continuing after AVAILABLE_NUMBERS_OF_PHOTOS (0x108, or
     * 264) and AVAILABLE_TIME_OF_VIDEOS (0x109, or 265).
     */
    public static final int GET_BATTERY_LEVEL =  0x10A;
    public static final int GET_CHARGE_STATUS =  0x10B;

    // Setting Command ID
    public static final int WIFI_RESTART = 0x601;
    public static final int WIFI_SETTING = 0x602;

    // TCP Command ID
    public static final int  SESSION_HOLDER    = 0x701;
    public static final int  FILE_DELETE       = 0x501;
    public static final int  FILE_LS           = 0x502;
    /**
     * FORMAT_MEMORY_CARD at 0x4 is listed among the TCP IDs but sits in the low range with
     * GET_ALL_CURRENT_SETTINGS (0x3) and GET_CARD_FREE_SPACE (0x5).
     */
    public static final int  FORMAT_MEMORY_CARD = 0x4;

    //Peldarel camera setting

    public static final int GET_ALL_CURRENT_SETTINGS = 0x3;
    public static final int SET_SETTING = 0x02;
    /**
     * Ends with "=", so a value appended directly gives "AP_PASSWD=" followed by that value.
     */
    public static final String WIFI_PWD_PARAM = "AP_PASSWD=";


    /**
     * Setting keys are lower-case snake_case text matched exactly, so any change in spelling or
     * case gives a different key.
     */
    public static final String PHOTO_SIZE	= "photo_size";
    public static final String PHOTO_WB		= "photo_wb";
    public static final String PHOTO_QUALITY = "photo_quality";
    public static final String PHOTO_SHARPNESS = "photo_sharpness";
    /**
     * An int ID, 9, placed among the string setting keys. No other command ID in this class
     * repeats a value.
     */
    public static final int GET_SINGLE_SETTING_OPTIONS = 9;
    public static final String PHOTO_COLOR	= "photo_color";
    //photo iso setting
    public static final String PHOTO_ISO	= "photo_iso";
    //photo_ev_setting
    public static final String PHOTO_EV	= "photo_ev";
    //photo_timing_setting
    public static final String PHOTO_TIMING	= "photo_timing";
    public static final String LED_STATUS	= "led_status";
    public static final String DEF_MODE = "def_mode";

    /**
     * The name and the text differ here: RESET_CAMERA_SETTINGS holds "default_setting".
     */
    public static final String RESET_CAMERA_SETTINGS = "default_setting";

    //photo_meter_setting
    public static final String PHOTO_METER	= "photo_meter";
    //photo_continue_setting
    public static final String PHOTO_CONTINUE	= "photo_continue";
    //photo shutter setting
    public static final String PHOTO_SHUTTER	= "photo_shutter";
    //photo_timelapse_setting
    public static final String PHOTO_TIMELAPSE	= "photo_timelapse";
    //photo_calibration_setting
    public static final String PHOTO_CALIBRATION	= "photo_calibration";
    //photo_mode
    public static final String PHOTO_MODE	= "photo_mode";
    //photo_save_DNG_mode
    public static final String PHOTO_SAVE_DNG	= "photo_save_dng";
    public static final String VIDEO 	= "video";
    public static final String PHOTO 	= "photo";
    public static final String VERSION 	= "version";

    public static final String CAMERA_CLOCK 	= "camera_clock";

    public static final String VIDEO_RESOLUTION = "video_resolution";
    public static final String VIDEO_LOOP		= "video_loop";
    public static final String VIDEO_MODE		= "video_mode";
    public static final String VIDEO_EV		= "video_ev";
    public static final String VIDEO_METER		= "video_meter";
    public static final String VIDEO_EIS		= "video_eis";
    public static final String VIDEO_WB			= "video_wb";
    public static final String VIDEO_COLOR		= "video_color";
    public static final String VIDEO_SHARPNESS	= "video_sharpness";
    public static final String VIDEO_SLOW_MOTION = "video_slow_motion";
    public static final String VIDEO_PIV_INTERVAL = "video_piv_interval";
    public static final String VIDEO_TIMELAPSE	= "video_timelapse";
    public static final String VIDEO_CALIBRATION	= "video_calibration";
    /**
     * Likewise, TV_MODE holds "system_type".
     */
    public static final String TV_MODE 	= "system_type";
    public static final String VIDEO_STAMP 		= "video_stamp";
    public static final String VIDEO_AUDIO 		= "video_audio";
    public static final String VIDEO_QUALITY	= "video_quality";
    public static final String VIDEO_ZOOM 		= "video_zoom";
    /**
     * Unlike the keys above, these are capitalised display-style text, e.g. "Slow Motion" with a
     * space.
     */
    public static final String LOOPING			= "Looping";
    public static final String SLOW_MOTION		= "Slow Motion";
    public static final String NORMAL			= "Normal";

    public static final String PHOTO_ZOOM		= "photo_zoom";
    public static final String AUTO_POWER_OFF	= "auto_poweroff";
    public static final String PHOTO_STAMP		= "photo_stamp";
    public static final String OSD				= "osd";

    public static final String APP_STATUS		= "app_status";
    public static final String DATE_FORMAT		= "date_format";

    public static final String FREQUENCY		= "frequency";

    public static final String EXT_POWER		= "ext_power";
    public static final String QUICK_REC		= "quick_rec";
    public static final String BATTERY 	= "battery";
    /**
     * The battery levels are digit strings, not ints, so they are compared as text, e.g.
     * BATTERY_2.equals(value).
     */
    public static final String BATTERY_0 	= "0";
    public static final String BATTERY_1 	= "1";
    public static final String BATTERY_2 	= "2";
    public static final String BATTERY_3 	= "3";
    public static final String FULL 	= "full";
    public static final String CHARGE 	= "charge";
    public static final String VIEW_FINDER 	= "vf";
    public static final String TIME_LAPSE = "Time Lapse";
    public static final String BURST = "Burst";
    public static final String TIMER = "Timer";
    public static final String THUMB = "thumb";
    public static final String IDR = "idr";
    public static final String FLIP		= "flip";
    public static final String BEEP		= "beep";
    /**
     * The "+" is an ordinary character in this text, not an operator.
     */
    public static final String VID_PHOTO = "Vid+Photo";
    public static final String TCP = "TCP";
}
