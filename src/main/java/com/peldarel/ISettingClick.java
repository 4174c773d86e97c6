/*
 * Callback contract for a settings screen, where each method stands for one camera setting item,
 * grouped under device, photo, video and GIT3 comments. Items with an on/off state pass the new
 * checked value, and the Wi-Fi password item passes the entered text. The rest take no argument,
 * so their implementer must supply or pick the value itself.
 */
package com.peldarel;

public interface ISettingClick {
    //Device

    void itemLanguage();

    void itemTvMode();

    void itemAutoPowerOff();

    void itemFormatMemoryCard();

    void itemResetCameraSettings();

    /**
     * The implementer receives the password text as given and decides how to send it; BaseCommand
     * escapes such strings only when it builds the request URL.
     */
    void itemCameraWifiPwd(String password);

    void itemSetDeviceTime();

    void itemDateFormat();

    void itemLed();

    void itemF1Beep();

    void itemSharpness();

    void itemExternalPower();

    void itemDateStamp(boolean isChecked);

    void itemBeep(boolean isChecked);

    void itemImageRotation(boolean isChecked);

    void itemPhotoSaveDng(boolean isChecked);

    void itemRemoveFisheye(boolean isChecked);

    void itemVideoGSensor();

    void itemScreenSaver();

    void itemStatusLed(boolean isChecked);

    void itemGps(boolean isChecked);

    //Photo

    void itemZoom();

    void itemGPSStamp();

    void itemPhotoShutter();

    void itemDefaultCapture();

    void itemContrast();

    void itemSpeedUnit();

    void itemColor();

    void itemPhotoIso();

    void itemMetering();

    // Video

    void itemVideoResolution();

    void itemWhiteBalance();

    void itemVideoCyclic();

    void itemExposureValue();

    void itemQuickCapture(boolean isChecked);

    void itemFrequency();

    void itemOsd(boolean isChecked);

    void itemPhotoSize();

    //video

    void itemVideoBitrate();

    void itemVideoMotionDetect(boolean isChecked);

    void itemVideoWDR(boolean isChecked);

    void itemVideoRecordingAudio(boolean isChecked);

    void itemVideoStabilization(boolean isChecked);

    void itemVideoAutoLowLight(boolean isChecked);

    void itemVideoVideoQuality();

    //GIT3

    void itemGit3Osd();

    void itemVideoRecordingAudioGit3();

    void itemGit3ImageRotation();
}
