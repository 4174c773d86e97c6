/*
 * Camera settings screen that works through command round-trips. Each row handler sends a Command,
 * and replies arrive on the CommandConnectorManager observable and are handled on the main thread
 * in handleCommandBack. Opening the screen sends STOP_VF, whose reply triggers a query for
 * remaining photos or video time; closing it sends RESTART_VF. List rows request their options,
 * the reply opens an option list, and choosing an option sends SET_SETTING with currentItem.
 * Switch rows send On or Off from an IO thread after a short wait. The stabilization, fisheye,
 * zoom and resolution rows hide or show each other according to the video model.
 */
package com.peldarel.gitupcar.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.peldarel.gitupcar.socket.CommandConnectorManager;
import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.gitupcar.ui.model.Command;
import com.peldarel.ui.activity.BaseSettingsActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class F1SettingsActivity extends BaseSettingsActivity {
    private static final String RESOLUTION_1080_30P = "1920x1080 30P";
    private static final String RESOLUTION_1080_60P = "1920x1080 60P";
    /**
     * Every reply closes the loading dialog; only successful replies reach handleCommandBack.
     */
    private Consumer<Command> observerCommand = new Consumer<Command>() {
        @Override
        public void accept(Command command) throws Exception {
            dismissLoadingDialog();
            if (command.isCommandSuccess()) {
                handleCommandBack(command);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribed before the first command is sent below, so the STOP_VF reply reaches
        // handleCommandBack.
        addCommandObserver();
        initView();
        // The reply to this stop is what triggers the remaining-capacity query in
        // handleCommandBack.
        new Command(Constant_F1.STOP_VF).send();
        if (isPhotoSetting) {
            // Burst mode hides the shutter and DNG rows; Time Lapse hides the zoom and DNG rows.
            if (photoSettingModel.getPhotoMode().equals("Burst")) {
                binding.contentSettings.itemPhotoShutter.setItem.setVisibility(View.GONE);
                binding.contentSettings.itemPhotoSaveDng.setItem.setVisibility(View.GONE);
            } else if (photoSettingModel.getPhotoMode().equals("Time Lapse")) {
                binding.contentSettings.itemZoom.setItem.setVisibility(View.GONE);
                binding.contentSettings.itemPhotoSaveDng.setItem.setVisibility(View.GONE);
            }
        } else {
            if (videoSettingModel.getVideoMode().equals("Slow Motion")) {
                binding.contentSettings.itemVideoResolution.setItem.setVisibility(View.GONE);
            } else if (videoSettingModel.getVideoMode().equals("Time Lapse")) {
                binding.contentSettings.itemVideoRecordingAudio.setItem.setVisibility(View.GONE);
            }
            // updateVideoStabilizationRow then re-evaluates these rows and forces them back to the
            // off layout when stabilization is not offered.
            updateRowsForVideoStabilization(videoSettingModel.getVideoStabilization().equals("On"));
            updateVideoStabilizationRow();
        }
    }

    /**
     * When stabilization is on, the fisheye and zoom rows are hidden and zoom is shown as Off.
     * When it is off, both rows are shown again.
     */
    private void updateRowsForVideoStabilization(boolean isOn) {
        if (isOn) {
            binding.contentSettings.itemRemoveFisheye.setItem.setVisibility(View.GONE);
            binding.contentSettings.itemZoom.setItem.setVisibility(View.GONE);
            binding.contentSettings.itemZoom.itemRightText.setText("Off");
        } else {
            binding.contentSettings.itemRemoveFisheye.setItem.setVisibility(View.VISIBLE);
            binding.contentSettings.itemZoom.setItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stabilization is offered only at 1920x1080 30P or 60P with fisheye removal Off. For example,
     * 60P with fisheye Off and stabilization On shows this row and hides fisheye and zoom, while
     * any other resolution hides it and restores fisheye and zoom.
     */
    private void updateVideoStabilizationRow() {
        if (isResolution1080_30or60(videoSettingModel.getVideoResolution())
                && videoSettingModel.getRemoveFisheye().equals("Off")) {
            binding.contentSettings.itemVideoStabilization.setItem.setVisibility(View.VISIBLE);
            updateRowsForVideoStabilization(videoSettingModel.getVideoStabilization().equals("On"));
        } else {
            binding.contentSettings.itemVideoStabilization.setItem.setVisibility(View.GONE);
            updateRowsForVideoStabilization(false);
        }
    }

    private boolean isResolution1080_30or60(String resolution) {
        // Uses contains rather than equals, so longer strings that include either label also
        // match.
        return resolution.contains(RESOLUTION_1080_30P) || resolution.contains(RESOLUTION_1080_60P);
    }

    private void addCommandObserver() {
        // Kept in socketDisposables together with the screen's other socket subscriptions.
        socketDisposables.add(CommandConnectorManager.getInstance().getCommandObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerCommand));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resumes the viewfinder that onCreate stopped.
        new Command(Constant_F1.RESTART_VF).send();
    }

    private void handleCommandBack(Command command) {
        switch (command.getMsg_id()) {
            // Refreshes the UI after any setting change. Only for video_resolution does it also
            // store the chosen value and recheck stabilization.
            case Constant_F1.SET_SETTING:
                updateSettingUI();
                updateVideoResolution(command.getType());
                break;
            case Constant_F1.AVAILABLE_NUMBERS_OF_PHOTOS:
                binding.contentSettings.itemAvailableLeft.itemRightText.setText(command.getParam());
                break;
            case Constant_F1.STOP_VF:
                // The STOP_VF reply chooses which remaining capacity to query, matching the photo
                // or video screen.
                if (isPhotoSetting) {
                    new Command(Constant_F1.AVAILABLE_NUMBERS_OF_PHOTOS).send();
                } else {
                    new Command(Constant_F1.AVAILABLE_TIME_OF_VIDEOS).send();
                }
                break;
            case Constant_F1.WIFI_SETTING:
                // Once the Wi-Fi change is acknowledged, it sends WIFI_RESTART and closes the
                // screen.
                new Command(Constant_F1.WIFI_RESTART).send();
                finish();
                break;
            case Constant_F1.GET_SINGLE_SETTING_OPTIONS:
                showOptionsList(command.getParam(), command.getOptions());
                break;
            case Constant_F1.AVAILABLE_TIME_OF_VIDEOS:
                // The parameter is parsed as whole seconds; a non-numeric value throws
                // NumberFormatException.
                binding.contentSettings.itemAvailableLeft.itemRightText.setText(timeFormat(Long.parseLong(command.getParam())));
                break;
            default:
                break;
        }
    }

    /**
     * Copies currentItem, the option just chosen, into the model only for resolution replies, then
     * re-evaluates the stabilization row.
     */
    private void updateVideoResolution(String type) {
        if (type.equals("video_resolution")) {
            videoSettingModel.setVideoResolution(currentItem);
            updateVideoStabilizationRow();
        }
    }

    @Override
    public void onSettingOptionItemClicked(String type, int position) {
        // position is not used; the value sent is currentItem.
        setSingleSetting(type, currentItem);
    }

    /**
     * Examples: 45 gives "45s", 125 gives "2m : 5s", and 3725 gives "1h : 2m". Seconds are dropped
     * from one hour upward.
     */
    private String timeFormat(long time) {
        if (time < 60) {
            return time + "s";
        } else if (time < 3600) {
            return time / 60 + "m : " + time % 60 + "s";
        } else {
            return time / 3600 + "h : " + time % 3600 / 60 + "m";
        }
    }

    /**
     * Maps the switch state to the "On" or "Off" parameter that SET_SETTING expects.
     */
    private void setSwitchStatus(final String type, final boolean isSwitchOn) {
        Observable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        threadWait200();
                        setSingleSetting(type, isSwitchOn ? "On" : "Off");
                    }
                });
    }

    /**
     * Runs on an IO thread, so the 200 ms wait before sending does not block the main thread.
     */
    private void setSingleSetting(final String type, final String param) {
        Observable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        threadWait200();
                        new Command(Constant_F1.SET_SETTING, type, param).send();
                    }
                });
    }

    /**
     * The reply is handled in the GET_SINGLE_SETTING_OPTIONS case, which opens the option list.
     */
    private void getSingleSettingOptions(String type) {
        new Command(Constant_F1.GET_SINGLE_SETTING_OPTIONS, type).send();
    }

    @Override
    public void itemVideoResolution() {
        getSingleSettingOptions("video_resolution");
    }

    @Override
    public void itemVideoMotionDetect(boolean isOn) {

    }

    @Override
    public void itemVideoVideoQuality() {
        getSingleSettingOptions("video_quality");
    }

    @Override
    public void itemVideoCyclic() {
        getSingleSettingOptions("video_loop");
    }

    @Override
    public void itemVideoWDR(boolean isOn) {

    }

    @Override
    public void itemVideoAutoLowLight(boolean isOn) {

    }

    @Override
    public void itemVideoBitrate() {

    }

    @Override
    public void itemVideoGSensor() {

    }

    @Override
    public void itemVideoStabilization(boolean isOn) {
        // Updates the model and row visibility at once, without waiting for the camera's reply.
        setSwitchStatus("video_eis", isOn);
        videoSettingModel.setVideoStabilization(isOn ? "On" : "Off");
        updateRowsForVideoStabilization(isOn);
    }

    @Override
    public void itemZoom() {
        if (isPhotoSetting) {
            getSingleSettingOptions("photo_zoom");
        } else {
            getSingleSettingOptions("video_zoom");
        }
    }

    @Override
    public void itemRemoveFisheye(boolean isOn) {
        // Only the video branch updates the model and the stabilization row, because stabilization
        // is offered only while video fisheye removal is Off.
        if (isPhotoSetting) {
            setSwitchStatus("photo_calibration", isOn);
        } else {
            setSwitchStatus("video_calibration", isOn);
            videoSettingModel.setRemoveFisheye(isOn ? "On" : "Off");
            updateVideoStabilizationRow();
        }
    }

    @Override
    public void itemSharpness() {
        if (isPhotoSetting) {
            getSingleSettingOptions("photo_sharpness");
        } else {
            getSingleSettingOptions("video_sharpness");
        }
    }

    @Override
    public void itemWhiteBalance() {
        if (isPhotoSetting) {
            getSingleSettingOptions("photo_wb");
        } else {
            getSingleSettingOptions("video_wb");
        }
    }

    @Override
    public void itemColor() {
        if (isPhotoSetting) {
            getSingleSettingOptions("photo_color");
        } else {
            getSingleSettingOptions("video_color");
        }
    }

    @Override
    public void itemContrast() {
    }

    @Override
    public void itemExposureValue() {
        if (isPhotoSetting) {
            getSingleSettingOptions("photo_ev");
        } else {
            getSingleSettingOptions("video_ev");
        }
    }

    @Override
    public void itemMetering() {
        if (isPhotoSetting) {
            getSingleSettingOptions("photo_meter");
        } else {
            getSingleSettingOptions("video_meter");
        }
    }

    @Override
    public void itemDateStamp(boolean isOn) {
        if (isPhotoSetting) {
            setSwitchStatus("photo_stamp", isOn);
        } else {
            setSwitchStatus("video_stamp", isOn);
        }
    }

    @Override
    public void itemGPSStamp() {

    }

    @Override
    public void itemVideoRecordingAudioGit3() {

    }

    @Override
    public void itemVideoRecordingAudio(boolean isOn) {
        setSwitchStatus("video_audio", isOn);
    }

    @Override
    public void itemQuickCapture(boolean isOn) {
        setSwitchStatus("quick_rec", isOn);
    }

    @Override
    public void itemPhotoSize() {
        getSingleSettingOptions("photo_size");
    }

    @Override
    public void itemPhotoShutter() {
        getSingleSettingOptions("photo_shutter");
    }

    @Override
    public void itemPhotoIso() {
        getSingleSettingOptions("photo_iso");
    }

    @Override
    public void itemPhotoSaveDng(boolean isOn) {
        setSwitchStatus("photo_save_dng", isOn);
    }

    @Override
    public void itemImageRotation(boolean isOn) {
        setSwitchStatus("flip", isOn);
    }

    @Override
    public void itemF1Beep() {
        getSingleSettingOptions("beep");
    }

    @Override
    public void itemBeep(boolean isOn) {

    }

    @Override
    public void itemLed() {
    }

    @Override
    public void itemStatusLed(boolean isOn) {
        setSwitchStatus("led_status", isOn);
    }

    @Override
    public void itemOsd(boolean isOn) {
        setSwitchStatus("osd", isOn);
    }

    @Override
    public void itemGit3Osd() {

    }

    @Override
    public void itemGit3ImageRotation() {

    }

    @Override
    public void itemGps(boolean isOn) {

    }

    @Override
    public void itemLanguage() {
    }

    @Override
    public void itemDateFormat() {
        getSingleSettingOptions("date_format");
    }

    @Override
    public void itemSetDeviceTime() {
        // Formats the phone's current time with the US locale, so the digits and separators stay
        // ASCII whatever the device locale.
        String deviceTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        new Command(Constant_F1.SET_SETTING, "camera_clock", deviceTime).send();
    }

    @Override
    public void itemSpeedUnit() {

    }

    @Override
    public void itemTvMode() {
        getSingleSettingOptions("system_type");
    }

    @Override
    public void itemFrequency() {
        getSingleSettingOptions("frequency");
    }

    @Override
    public void itemExternalPower() {
        getSingleSettingOptions("ext_power");
    }

    @Override
    public void itemDefaultCapture() {
        getSingleSettingOptions("def_mode");
    }

    @Override
    public void itemAutoPowerOff() {
        getSingleSettingOptions("auto_poweroff");
    }

    @Override
    public void itemScreenSaver() {
    }

    @Override
    public void itemFormatMemoryCard() {
        new Command(Constant_F1.FORMAT_MEMORY_CARD, "C").send();
    }

    @Override
    public void itemCameraWifiPwd(String password) {
        // The password is appended as given after AP_PASSWD=; the reply leads to WIFI_RESTART and
        // closes the screen.
        new Command(Constant_F1.WIFI_SETTING, "AP_PASSWD=" + password).send();
    }

    @Override
    public void itemResetCameraSettings() {
        // The SET_SETTING reply then refreshes the whole settings UI through updateSettingUI.
        new Command(Constant_F1.SET_SETTING, "default_setting", "On").send();
    }
}
