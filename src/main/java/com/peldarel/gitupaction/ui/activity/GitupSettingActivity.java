/*
 * Camera settings screen that turns each settings item into a numeric camera command sent through
 * GitupTools, with itself as the callback for every reply. Option items pass showOptionsList a
 * numeric code string, and where photo and video use different codes, isPhotoSetting chooses
 * between them. Switch items turn the checked state into a value. Replies come back to onSuccess,
 * which routes on the command id: the photo count fills its row, a Wi-Fi password reply reconnects
 * Wi-Fi and closes the screen, and any other reply refreshes the settings UI.
 */
package com.peldarel.gitupaction.ui.activity;

import android.os.Bundle;

import com.peldarel.gitupaction.command.CommandCallBack;
import com.peldarel.gitupaction.command.Constant_Git3;
import com.peldarel.gitupaction.command.GitupTools;
import com.peldarel.gitupaction.ui.data.ResponseData;
import com.peldarel.gitupaction.ui.data.SettingDatas;
import com.peldarel.ui.activity.BaseSettingsActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GitupSettingActivity extends BaseSettingsActivity implements CommandCallBack<ResponseData> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

        // Outside photo settings, live view is stopped with a null callback, so no reply reaches
        // onSuccess. Photo settings instead ask for the number of photos left.
        if (!isPhotoSetting) {
            GitupTools.stopLiveView(null);
        } else {
            GitupTools.getPhotoAvailNum(this);
        }
    }

    @Override
    public void onError(Exception dataException, int cmd) {
        // An error only closes the loading dialog; the shown values stay as they were.
        dismissLoadingDialog();
    }

    @Override
    public void onSuccess(ResponseData responseData, int cmd) {
        dismissLoadingDialog();

        // One callback serves every command this screen sends, so the reply is routed by its
        // command id.
        if (cmd == Constant_Git3.PHOTO_AVAIL_NUM) {
            binding.contentSettings.itemAvailableLeft.itemRightText.setText(responseData.getValue() + "");

        } else if (cmd == Constant_Git3.SET_WIFI_PWD) {
            // Once a new Wi-Fi password is accepted, the camera is told to reconnect, and the
            // screen closes.
            GitupTools.reConnectWifi(this);
            finish();

        } else {
            // Any other reply, including each of the two replies from setting the date and time,
            // redraws the settings.
            updateSettingUI();
        }
    }

    /**
     * Parses the code and maps the switch to 1 or 0. For example, "9210" checked sends command
     * 9210 with value 1. A non-numeric code would throw NumberFormatException.
     */
    private void setSwitchStatus(String cmd, boolean checked) {
        GitupTools.setSingleSettings(Integer.parseInt(cmd), checked ? 1 : 0, this);
    }

    @Override
    public void onSettingOptionItemClicked(String cmd, int position) {
        // Positions start at 0, but photo size (code 1002) on firmware whose name starts with GIT3
        // is sent one higher. There the first entry, position 0, goes out as value 1; every other
        // code sends the position unchanged.
        if ("1002".equals(cmd) && photoSettingModel.getFirmware().startsWith("GIT3")) {
            GitupTools.setSingleSettings(Integer.parseInt(cmd), position + 1, this);
        } else {
            GitupTools.setSingleSettings(Integer.parseInt(cmd), position, this);
        }
    }

    @Override
    public void itemVideoResolution() {
        showOptionsList("2002", SettingDatas.mVideoResolutionList);
    }

    @Override
    public void itemVideoCyclic() {
        showOptionsList("2003", SettingDatas.mVideoCyclicList);
    }

    @Override
    public void itemZoom() {
        // isPhotoSetting chooses between the photo code and the video code passed with the list;
        // the same choice is made by the items below.
        showOptionsList(isPhotoSetting ? "9016" : "9213", SettingDatas.ZOOM);
    }

    @Override
    public void itemSharpness() {
        showOptionsList(isPhotoSetting ? "9013" : "9206", SettingDatas.SHARPNESS);
    }

    @Override
    public void itemWhiteBalance() {
        showOptionsList(isPhotoSetting ? "9010" : "9203", SettingDatas.WB);
    }

    @Override
    public void itemColor() {
        showOptionsList(isPhotoSetting ? "9012" : "9205", SettingDatas.COLOR);
    }
    @Override
    public void itemExposureValue() {
        showOptionsList(isPhotoSetting ? "9009" : "2005", SettingDatas.EV);
    }

    @Override
    public void itemMetering() {
        showOptionsList(isPhotoSetting ? "9014" : "9207", SettingDatas.METERING);
    }

    @Override
    public void itemPhotoSize() {
        showOptionsList("1002", SettingDatas.mPhotoResolutionList);
    }

    @Override
    public void itemPhotoShutter() {
        //shutter speed
        showOptionsList("9001", SettingDatas.mPhotoShutterSpeedList);
    }

    @Override
    public void itemPhotoIso() {
        showOptionsList("9011", SettingDatas.ISO);
    }
    @Override
    public void itemExternalPower() {
        showOptionsList("9415", SettingDatas.EXTERNAL_POWER_OPTIONS);
    }
    @Override
    public void itemAutoPowerOff() {
        showOptionsList("3007", SettingDatas.mAutoPowerOffList);
    }

    @Override
    public void itemGit3Osd() {
        showOptionsList("9404", SettingDatas.mVideoOSD);
    }

    @Override
    public void itemDateFormat() {
        showOptionsList("9416", SettingDatas.DATE_FORMAT_OPTIONS);
    }

    @Override
    public void itemSetDeviceTime() {
        // Locale.US keeps the digits ASCII. The # separator lets a single format call give both
        // parts, which are then split into a yyyy-MM-dd date and an HH:mm:ss time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd#HH:mm:ss", Locale.US);
        Date curDate = new Date(System.currentTimeMillis());
        String dtStr = formatter.format(curDate);

        try{
            GitupTools.setDateAndTime(dtStr.split("#")[0], dtStr.split("#")[1], this);
        } catch (Exception e) {
        }
    }

    @Override
    public void itemTvMode() {
        showOptionsList("3009", SettingDatas.TV_MODE_OPTIONS);
    }

    @Override
    public void itemFrequency() {
        showOptionsList("9406", SettingDatas.mFrequencyList);
    }

    @Override
    public void itemFormatMemoryCard() {
        GitupTools.setSingleSettings(Constant_Git3.FORMAT_MEMORY, 1, this);
    }

    @Override
    public void itemResetCameraSettings() {
        // Reset is sent with value -1, while formatting the card sends 1. Both replies land in
        // onSuccess, which redraws the settings.
        GitupTools.setSingleSettings(Constant_Git3.RESET_SETTING, -1, this);
    }

    @Override
    public void itemVideoStabilization(boolean isChecked) {
        setSwitchStatus("9210", isChecked);
    }

    @Override
    public void itemDateStamp(boolean isChecked) {
        if (isPhotoSetting) {
            setPhotoStampSwitchStatus(isChecked);
        } else {
            setSwitchStatus("2008", isChecked);
        }
    }

    private void setPhotoStampSwitchStatus(boolean isChecked) {
        // The photo date stamp is switched on with value 2 rather than 1, which is why it does not
        // use setSwitchStatus.
        GitupTools.setSingleSettings(Constant_Git3.PHOTO_DATE_STAMP, isChecked ? 2 : 0, this);
    }

    @Override
    public void itemVideoRecordingAudioGit3() {
        showOptionsList("9202", SettingDatas.mVideoAudio);
    }

    @Override
    public void itemQuickCapture(boolean isChecked) {
        setSwitchStatus("9409", isChecked);
    }

    @Override
    public void itemGit3ImageRotation() {
        // Code 9413 is sent here as an option position, but from the itemImageRotation switch as 0
        // or 1.
        showOptionsList("9413", SettingDatas.ROTATION_OPTIONS);
    }

    @Override
    public void itemImageRotation(boolean isChecked) {
        setSwitchStatus("9413", isChecked);
    }

    @Override
    public void itemBeep(boolean isChecked) {
        setSwitchStatus("9403", isChecked);
    }

    @Override
    public void itemLed() {
        showOptionsList("9414", SettingDatas.LED_OPTIONS);
    }

    @Override
    public void itemPhotoSaveDng(boolean isChecked) {
        setSwitchStatus("9006", isChecked);
    }

    @Override
    public void itemVideoWDR(boolean isChecked) {
        setSwitchStatus("2004", isChecked);
    }

    @Override
    public void itemVideoAutoLowLight(boolean isChecked) {
        setSwitchStatus("9211", isChecked);
    }


    @Override
    public void itemVideoBitrate() {
        showOptionsList("9212", SettingDatas.mVideoBitrate);
    }

    @Override
    public void itemVideoGSensor() {
        showOptionsList("2011", SettingDatas.mVideoGSensor);
    }

    @Override
    public void itemGPSStamp() {
        showOptionsList(isPhotoSetting ? "9017" : "9214", SettingDatas.GPS_STAMP);
    }

    @Override
    public void itemVideoMotionDetect(boolean isChecked) {
        setSwitchStatus("2006", isChecked);
    }

    @Override
    public void itemContrast() {
        showOptionsList("9015", SettingDatas.CONTRAST);
    }

    @Override
    public void itemCameraWifiPwd(String pwd) {
        // The reply to this command is the one that onSuccess answers by reconnecting Wi-Fi and
        // closing the screen.
        GitupTools.setWifiPwd(pwd, this);
    }

    @Override
    public void itemGps(boolean isChecked) {
        setSwitchStatus("9410", isChecked);
    }

    @Override
    public void itemSpeedUnit() {
        showOptionsList("9412", SettingDatas.SPEED_UNIT_OPTIONS);
    }

    @Override
    public void itemScreenSaver() {
        showOptionsList("9405", SettingDatas.SCREEN_SAVER_OPTIONS);
    }

    @Override
    public void itemLanguage() {
        showOptionsList("3008", SettingDatas.LANGUAGE_OPTIONS);
    }

    /**
     * This item and the ones after it are empty overrides, so choosing them sends no command.
     */
    @Override
    public void itemVideoVideoQuality() {

    }

    @Override
    public void itemVideoRecordingAudio(boolean isChecked) {

    }

    @Override
    public void itemStatusLed(boolean isChecked) {

    }

    @Override
    public void itemF1Beep() {

    }
    @Override
    public void itemDefaultCapture() {

    }
    @Override
    public void itemOsd(boolean isChecked) {

    }

    @Override
    public void itemRemoveFisheye(boolean isChecked) {

    }
}
