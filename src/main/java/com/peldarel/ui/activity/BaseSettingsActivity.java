/*
 * Builds the camera settings screen for either photo or video mode and passes the user's edits on
 * to per-setting methods and to a subclass. onCreate reads the mode flag and a serialized setting
 * model from the launching intent. initView then fills the layout rows from that model, skipping
 * any row whose value is null or "unknown", so the model's contents decide which rows get
 * configured. A tap on an option row stores the row's title and value view in shared fields, then
 * calls that row's handler. showOptionsList shows a choice list, remembers the picked text and
 * passes its index to the abstract onSettingOptionItemClicked; updateSettingUI later writes that
 * text back into the stored row.
 */
package com.peldarel.ui.activity;

import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.peldarel.ISettingClick;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ActivitySettingsBinding;
import com.peldarel.ui.model.PhotoSettingModel;
import com.peldarel.ui.model.SettingModel;
import com.peldarel.ui.model.VideoSettingModel;
import com.peldarel.ui.view.SelectDialog;
import com.peldarel.ui.view.SetupItemBuilder;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public abstract class BaseSettingsActivity extends BaseActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, ISettingClick {

    /**
     * Assigned in onCreate. Every row lookup in the click and switch handlers goes through it, so
     * none of them can run before onCreate.
     */
    public ActivitySettingsBinding binding;

    /**
     * Value view of the option row tapped most recently. showOptionsList reads it to preselect the
     * current value, and updateSettingUI writes the chosen option into it.
     */
    public TextView rightTextViewClicked;
    /**
     * Text of the option picked most recently in showOptionsList. It stays null until the first
     * pick, and until then updateSettingUI does nothing.
     */
    public String currentItem;
    /**
     * Left-hand label of the tapped row, set in onClick before the row's handler runs.
     * showOptionsList calls equals on it, so it must be non-null by then.
     */
    public String dialogTitle;
    /**
     * Set from the intent in onCreate. It decides which of the two models below is loaded and
     * which row groups initView fills.
     */
    public boolean isPhotoSetting;
    /**
     * After onCreate only one of these two models is non-null, the one matching isPhotoSetting;
     * the other keeps its null default.
     */
    public VideoSettingModel videoSettingModel = null;
    public PhotoSettingModel photoSettingModel = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the next line, because setToolBar is given
        // binding.toolbar.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_settings);

        setToolBar(binding.toolbar, getString(R.string.action_settings), R.drawable.ic_left, 0);
        String version;
        // Reads the installed app's version name. If the package lookup fails, the stack trace is
        // printed and "1.0.0" is used, so the version row always gets a value from here.
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "1.0.0";
        }

        // The assignment inside the condition stores the intent flag and branches on it at once. A
        // missing extra counts as video mode.
        if ((isPhotoSetting = getIntent().getBooleanExtra("isPhotoMode", false))) {
            // The launching intent must carry a model of the matching class under "mSettingDatas";
            // the cast and the setAppVersion call on the next line both rely on it.
            photoSettingModel = (PhotoSettingModel) getIntent().getSerializableExtra("mSettingDatas");
            photoSettingModel.setAppVersion(version);
            binding.contentSettings.tvSettingType.setText(getString(R.string.photo_setting));
        } else {
            videoSettingModel = (VideoSettingModel) getIntent().getSerializableExtra("mSettingDatas");
            videoSettingModel.setAppVersion(version);
            binding.contentSettings.tvSettingType.setText(getString(R.string.video_setting));
        }
    }

    /**
     * Must run after onCreate, because it reads isPhotoSetting and the model loaded there. It
     * fills the mode-specific rows first and then the rows shared by both modes from the same
     * model.
     */
    public void initView() throws NullPointerException {

        if (isPhotoSetting) {
            initPhotoSettings();
            initCommonSettings(photoSettingModel);
        } else {
            initVideoSettings();
            initCommonSettings(videoSettingModel);
        }

    }

    /**
     * Copies the chosen option onto the row that opened the list. Both fields must have been set,
     * by a tap in onClick and a pick in showOptionsList, otherwise nothing happens.
     */
    protected void updateSettingUI() {
        if (rightTextViewClicked != null && currentItem != null) {
            rightTextViewClicked.setText(currentItem);
        }
    }

    /**
     * show setting item options list
     *
     * @param settingType setting type(mode)
     * @param options     setting options list
     */
    public void showOptionsList(final String settingType, final List<String> options) {
        // The title was copied from the row label, which initCommonSettings set from this same
        // string resource, so only the exposure row takes the sorting branch.
        if (dialogTitle.equals(getString(R.string.exposure_value))) {
            sortExposureValue(options);
        }

        // The preselected index is the position of the row's current text in options, or -1 if the
        // text is not in the list. Because sorting happens first, indexes here refer to the sorted
        // order.
        new SelectDialog(this, dialogTitle, options,
                options.indexOf(rightTextViewClicked.getText().toString()), new SelectDialog.OnItemSelectedListener() {
            @Override
            public void onItemSelected(String item) {
                // Calls the one-argument showDialog, then stores the chosen text for
                // updateSettingUI and passes the option's index in the list shown to the subclass.
                showDialog(getString(R.string.setting));
                currentItem = item;
                onSettingOptionItemClicked(settingType, options.indexOf(item));
            }
        });
    }

    //sort Exposure value
    private void sortExposureValue(List<String> options) {
        // Needs at least three entries. If the third one contains "/", the values are taken as
        // fractions that parseDouble cannot read, and the list is left in its given order.
        if (options.get(2).contains("/")) {
            return;
        }
        // Sorts the caller's list in place, highest value first. For example, "-1.0", "+1.0", "0"
        // becomes "+1.0", "0", "-1.0", because parseDouble accepts a leading plus sign.
        Collections.sort(options, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                // A positive difference (b larger) puts b ahead of a, which gives descending
                // order. The difference is reduced to 1, 0 or -1 rather than cast, so fractional
                // gaps such as 0.3 are not truncated to 0.
                double difference = Double.parseDouble(b) - Double.parseDouble(a);
                if (difference == 0) return 0;
                else
                    return difference > 0 ? 1 : -1;
            }
        });

    }

    /**
     * init common setting status for photo/video
     */
    private void initCommonSettings(SettingModel settingModel) {
        // Configures the rows both modes share. Each call leaves its row untouched when the
        // model's value is missing, so a model without a field simply leaves that row as the
        // layout defines it.
        initSettingItem(R.id.item_zoom, getString(R.string.zoom), true, settingModel.getZoom());
        // Rows whose value is an "On"/other string become switches, reported through
        // onCheckedChanged; the rest become tappable option rows reported through onClick.
        initSwitchSettingItem(R.id.item_remove_fisheye, getString(R.string.remove_fisheye), settingModel.getRemoveFisheye());
        initSettingItem(R.id.item_sharpness, getString(R.string.sharpness), true, settingModel.getSharpness());
        initSettingItem(R.id.item_white_balance, getString(R.string.white_balance), true, settingModel.getWhiteBalance());
        initSettingItem(R.id.item_color, getString(R.string.color), true, settingModel.getColor());
        initSettingItem(R.id.item_exposure_value, getString(R.string.exposure_value), true, settingModel.getExposureValue());
        initSettingItem(R.id.item_metering, getString(R.string.metering), true, settingModel.getMetering());
        initSwitchSettingItem(R.id.item_date_stamp, getString(R.string.Date_Stamp), settingModel.getDateStampOn());
        initSettingItem(R.id.item_gps_stamp, getString(R.string.gps_stamp), true, settingModel.getGpsStamp());
        initSettingItem(R.id.item_language, getString(R.string.language), true, settingModel.getLanguage());
        initSettingItem(R.id.item_lock_screen_saver, getString(R.string.screen_saver), true, settingModel.getScreenSaver());
        initSwitchSettingItem(R.id.item_quick_capture, getString(R.string.quick_capture), settingModel.getQuickCapture());
        initSwitchSettingItem(R.id.item_gps, getString(R.string.gps), settingModel.getGps());
        initSettingItem(R.id.item_speed_unit, getString(R.string.speed_unit), true, settingModel.getSpeedUnit());
        // The image rotation row is configured twice, once as a switch and once as an option row,
        // each from its own model value. Either call is skipped when its value is null, and if
        // both values are present the option-row call runs last.
        initSwitchSettingItem(R.id.item_image_rotation, getString(R.string.image_rotation), settingModel.getImageRotation());
        initSettingItem(R.id.item_image_rotation, getString(R.string.image_rotation), true, settingModel.getGit3Rotation());
        initSettingItem(R.id.item_default_capture, getString(R.string.default_capture_mode), true, settingModel.getDefaultCaptureMode());
        initSettingItem(R.id.item_external_power, getString(R.string.external_power), true, settingModel.getExternalPower());
        initSettingItem(R.id.item_auto_power_off, getString(R.string.Auto_Power_Off), true, settingModel.getAutoPowerOff());

        initSettingItem(R.id.item_f1_beep, getString(R.string.Beep), true, settingModel.getF1Beep());

        initSwitchSettingItem(R.id.item_beep, getString(R.string.Beep), settingModel.getBeepOn());
        // The status LED row and, below, the OSD row follow the same pattern: a switch from one
        // model value, then an option row from another, on the same layout id.
        initSwitchSettingItem(R.id.item_status_led, getString(R.string.status_led), settingModel.getStatusLED());
        initSettingItem(R.id.item_status_led, getString(R.string.status_led), true, settingModel.getGit2_3LED());

        initSwitchSettingItem(R.id.item_osd, getString(R.string.osd), settingModel.getOsd());

        initSettingItem(R.id.item_osd, getString(R.string.osd), true, settingModel.getGit3Osd());
        initSettingItem(R.id.item_date_format, getString(R.string.date_format), true, settingModel.getDateFormat());
        initSettingItem(R.id.item_tv_mode, getString(R.string.tv_mode), true, settingModel.getTvMode());
        initSettingItem(R.id.item_frequency, getString(R.string.Frequency), true, settingModel.getLightFrequency());
        // These three rows get an empty value text. That is neither null nor "unknown", so they
        // are always configured and clickable, and onClick handles them with a confirmation
        // dialog.
        initSettingItem(R.id.item_format_memory_card, getString(R.string.format_memory_card), true, "");
        initSettingItem(R.id.item_reset_camera_settings, getString(R.string.reset_camera_settings), true, "");
        initSettingItem(R.id.item_set_device_time, getString(R.string.camera_date), true, "");

        // The wifi password row is offered only when the model reports a beep value (on/off or F1).
        // Otherwise the row is left unconfigured.
        if (settingModel.getBeepOn() != null || settingModel.getF1Beep() != null) {
            initSettingItem(R.id.item_wifi_pwd_set, getString(R.string.camera_wifi_password), true, "");
        }

        // The version rows pass false for hasImage, so they show text only and get no click
        // listener.
        initSettingItem(R.id.item_app_version, getString(R.string.App_Version), false, settingModel.getAppVersion());
        initSettingItem(R.id.item_fw_version, getString(R.string.Firmware_Version), false, settingModel.getFirmware());
    }

    /**
     * init video only settings
     */
    private void initVideoSettings() {
        // Video-only rows. item_available_left is shared with the photo group, which labels and
        // fills it differently, and only the group for the current mode writes to it.
        initSettingItem(R.id.item_video_resolution, getString(R.string.Video_Resolution), true, videoSettingModel.getVideoResolution());
        initSettingItem(R.id.item_video_video_quality, getString(R.string.video_quality), true, videoSettingModel.getVideoQuality());
        initSettingItem(R.id.item_video_cyclic, getString(R.string.loop_recording), true, videoSettingModel.getCyclicRecordingPeriod());
        initSettingItem(R.id.item_git3_video_recording_audio, getString(R.string.Recording_Audio), true, videoSettingModel.getRecordingAudioGit3());
        initSwitchSettingItem(R.id.item_video_recording_audio, getString(R.string.Recording_Audio), videoSettingModel.getRecordingAudioOn());
        initSwitchSettingItem(R.id.item_video_stabilization, getString(R.string.video_stabilization), videoSettingModel.getVideoStabilization());
        initSettingItem(R.id.item_available_left, getString(R.string.available_recording_time), false, videoSettingModel.getAvailableRecordingTime());
        initSwitchSettingItem(R.id.item_video_wdr, getString(R.string.wdr), videoSettingModel.getVideoWDR());
        initSwitchSettingItem(R.id.item_video_auto_low_light, getString(R.string.auto_low_light), videoSettingModel.getVideoAutoLowLight());
        initSettingItem(R.id.item_video_bitrate, getString(R.string.bitrate), true, videoSettingModel.getVideoBitrate());

        initSwitchSettingItem(R.id.item_video_motion_detect, getString(R.string.motion_detect), videoSettingModel.getVideoMotionDetect());
        initSettingItem(R.id.item_video_g_sensor, getString(R.string.g_sensor), true, videoSettingModel.getVideoGSensor());
    }

    /**
     * init photo only settings
     */
    private void initPhotoSettings() {
        // Photo-only rows. They read photoSettingModel, so this must only run in photo mode, when
        // that model is non-null.
        initSettingItem(R.id.item_photo_size, getString(R.string.photo_size), true, photoSettingModel.getPhotoSize());
        initSettingItem(R.id.item_photo_shutter, getString(R.string.photo_shutter), true, photoSettingModel.getPhotoShutter());
        initSettingItem(R.id.item_photo_iso, getString(R.string.iso), true, photoSettingModel.getPhotoISO());
        initSettingItem(R.id.item_available_left, getString(R.string.Available_Numbers_of_Photos), false, photoSettingModel.getAvailablePhotoNumbers());
        initSwitchSettingItem(R.id.item_photo_save_dng, getString(R.string.photo_save_dng), photoSettingModel.getPhotoSaveDng());
        initSettingItem(R.id.item_contrast, getString(R.string.contrast), true, photoSettingModel.getContrast());
    }

    /**
     * Builds one label/value row on the given layout id. With hasImage it also shows the right
     * image and registers this activity as the click listener; without it the row only displays
     * text.
     */
    private void initSettingItem(int layoutId, String leftText, boolean hasImage, String rightText) {
        // A null value or the literal "unknown" means the camera does not report this setting, so
        // the row is not built.
        if (rightText == null || rightText.equals("unknown")) return;
        SetupItemBuilder setupItem = new SetupItemBuilder(this, layoutId);
        setupItem.setLeftText(leftText);
        if (hasImage) {
            setupItem.setRightTextAndRightImage(rightText)
                    .setItemOnClickListener(this)
                    .build();
        } else {
            setupItem.setRightText(rightText).build();
        }
    }

    /**
     * Builds a switch row. A null value skips the row; any other value turns the switch on only
     * when isSwitchOn accepts it.
     */
    private void initSwitchSettingItem(int layoutId, String leftText, String isOn) {
        if (isOn == null) return;
        SetupItemBuilder setupItem = new SetupItemBuilder(this, layoutId);
        setupItem.openSwitch(leftText, isSwitchOn(isOn))
                .setItemOnCheckedChangeListener(this)
                .build();
    }

    /**
     * Exact, case-sensitive match, so "on", "ON" or "1" all give an unchecked switch.
     */
    private boolean isSwitchOn(String state) {
        return state.equals("On");
    }

    /**
     * Finds which row was tapped by comparing view identities through the binding. Option rows
     * record dialogTitle and rightTextViewClicked before calling their handler, so those fields
     * are in place when the handler runs. A view that matches no branch is ignored.
     */
    @Override
    public void onClick(View v) {
        // The title bar's left view closes the screen without sending anything.
        if (v == binding.titleBar.titleLeft) {
            finish();
        }
        // video
        else if (v == binding.contentSettings.itemVideoResolution.setItem) {
            dialogTitle = binding.contentSettings.itemVideoResolution.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemVideoResolution.itemRightText;
            itemVideoResolution();
        } else if (v == binding.contentSettings.itemVideoVideoQuality.setItem) {
            dialogTitle = binding.contentSettings.itemVideoVideoQuality.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemVideoVideoQuality.itemRightText;
            itemVideoVideoQuality();
        } else if (v == binding.contentSettings.itemVideoCyclic.setItem) {
            dialogTitle = binding.contentSettings.itemVideoCyclic.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemVideoCyclic.itemRightText;
            itemVideoCyclic();
        }
        // common
        else if (v == binding.contentSettings.itemZoom.setItem) {
            dialogTitle = binding.contentSettings.itemZoom.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemZoom.itemRightText;
            itemZoom();
        } else if (v == binding.contentSettings.itemSharpness.setItem) {
            dialogTitle = binding.contentSettings.itemSharpness.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemSharpness.itemRightText;
            itemSharpness();
        } else if (v == binding.contentSettings.itemWhiteBalance.setItem) {
            dialogTitle = binding.contentSettings.itemWhiteBalance.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemWhiteBalance.itemRightText;
            itemWhiteBalance();
        } else if (v == binding.contentSettings.itemColor.setItem) {
            dialogTitle = binding.contentSettings.itemColor.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemColor.itemRightText;
            itemColor();
        } else if (v == binding.contentSettings.itemExposureValue.setItem) {
            dialogTitle = binding.contentSettings.itemExposureValue.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemExposureValue.itemRightText;
            itemExposureValue();
        } else if (v == binding.contentSettings.itemMetering.setItem) {
            dialogTitle = binding.contentSettings.itemMetering.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemMetering.itemRightText;
            itemMetering();
        }
        // photo
        else if (v == binding.contentSettings.itemPhotoSize.setItem) {
            dialogTitle = binding.contentSettings.itemPhotoSize.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemPhotoSize.itemRightText;
            itemPhotoSize();
        } else if (v == binding.contentSettings.itemPhotoShutter.setItem) {
            dialogTitle = binding.contentSettings.itemPhotoShutter.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemPhotoShutter.itemRightText;
            itemPhotoShutter();
        } else if (v == binding.contentSettings.itemPhotoIso.setItem) {
            dialogTitle = binding.contentSettings.itemPhotoIso.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemPhotoIso.itemRightText;
            itemPhotoIso();
        }
        // device
        else if (v == binding.contentSettings.itemDefaultCapture.setItem) {
            dialogTitle = binding.contentSettings.itemDefaultCapture.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemDefaultCapture.itemRightText;
            itemDefaultCapture();
        } else if (v == binding.contentSettings.itemExternalPower.setItem) {
            dialogTitle = binding.contentSettings.itemExternalPower.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemExternalPower.itemRightText;
            itemExternalPower();
        } else if (v == binding.contentSettings.itemAutoPowerOff.setItem) {
            dialogTitle = binding.contentSettings.itemAutoPowerOff.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemAutoPowerOff.itemRightText;
            itemAutoPowerOff();
        } else if (v == binding.contentSettings.itemDateFormat.setItem) {
            dialogTitle = binding.contentSettings.itemDateFormat.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemDateFormat.itemRightText;
            itemDateFormat();
        } else if (v == binding.contentSettings.itemSetDeviceTime.setItem) {
            // Device time, memory card format and reset do not use an option list. They open a
            // confirmation whose title is the row label, and showDialog's confirm listener later
            // matches on that label.
            showDialog(binding.contentSettings.itemSetDeviceTime.itemLeftText.getText().toString(),
                    getString(R.string.set_camera_date_tips));
        } else if (v == binding.contentSettings.itemTvMode.setItem) {
            dialogTitle = binding.contentSettings.itemTvMode.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemTvMode.itemRightText;
            itemTvMode();
        } else if (v == binding.contentSettings.itemFrequency.setItem) {
            dialogTitle = binding.contentSettings.itemFrequency.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemFrequency.itemRightText;
            itemFrequency();
        } else if (v == binding.contentSettings.itemFormatMemoryCard.setItem) {
            showDialog(binding.contentSettings.itemFormatMemoryCard.itemLeftText.getText().toString(),
                    getString(R.string.format_memory_message_tips));
        } else if (v == binding.contentSettings.itemResetCameraSettings.setItem) {
            showDialog(binding.contentSettings.itemResetCameraSettings.itemLeftText.getText().toString(),
                    getString(R.string.reset_camera_message_tips));
        } else if (v == binding.contentSettings.itemOsd.setItem) {
            // A tap on the OSD row is handled as an option list, while its switch is handled
            // separately in onCheckedChanged. The same is true of the status LED and image
            // rotation rows.
            dialogTitle = binding.contentSettings.itemOsd.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemOsd.itemRightText;
            itemGit3Osd();
        }
        //git3 specific for video settings
        else if (v == binding.contentSettings.itemGit3VideoRecordingAudio.setItem) {
            dialogTitle = binding.contentSettings.itemGit3VideoRecordingAudio.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemGit3VideoRecordingAudio.itemRightText;
            itemVideoRecordingAudioGit3();
        } else if (v == binding.contentSettings.itemF1Beep.setItem) {
            dialogTitle = binding.contentSettings.itemF1Beep.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemF1Beep.itemRightText;
            itemF1Beep();
        } else if (v == binding.contentSettings.itemVideoBitrate.setItem) {
            dialogTitle = binding.contentSettings.itemVideoBitrate.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemVideoBitrate.itemRightText;
            itemVideoBitrate();
        } else if (v == binding.contentSettings.itemVideoGSensor.setItem) {
            dialogTitle = binding.contentSettings.itemVideoGSensor.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemVideoGSensor.itemRightText;
            itemVideoGSensor();
        } else if (v == binding.contentSettings.itemGpsStamp.setItem) {
            dialogTitle = binding.contentSettings.itemGpsStamp.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemGpsStamp.itemRightText;
            itemGPSStamp();
        } else if (v == binding.contentSettings.itemContrast.setItem) {
            dialogTitle = binding.contentSettings.itemContrast.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemContrast.itemRightText;
            itemContrast();
        } else if (v == binding.contentSettings.itemSpeedUnit.setItem) {
            dialogTitle = binding.contentSettings.itemSpeedUnit.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemSpeedUnit.itemRightText;
            itemSpeedUnit();
        } else if (v == binding.contentSettings.itemLockScreenSaver.setItem) {
            dialogTitle = binding.contentSettings.itemLockScreenSaver.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemLockScreenSaver.itemRightText;
            itemScreenSaver();
        } else if (v == binding.contentSettings.itemLanguage.setItem) {
            dialogTitle = binding.contentSettings.itemLanguage.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemLanguage.itemRightText;
            itemLanguage();
        } else if (v == binding.contentSettings.itemStatusLed.setItem) {
            dialogTitle = binding.contentSettings.itemStatusLed.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemStatusLed.itemRightText;
            itemLed();
        } else if (v == binding.contentSettings.itemImageRotation.setItem) {
            dialogTitle = binding.contentSettings.itemImageRotation.itemLeftText.getText().toString();
            rightTextViewClicked = binding.contentSettings.itemImageRotation.itemRightText;
            itemGit3ImageRotation();
        } else if (v == binding.contentSettings.itemWifiPwdSet.setItem) {
            // The Wi-Fi row opens its own password dialog and does not use dialogTitle or
            // rightTextViewClicked.
            setWifiDialog();
        }
    }

    /**
     * for switch item
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The setting dialog is shown for every switch change, before the dispatch and even if no
        // branch below matches.
        showDialog(getString(R.string.setting));
        if (buttonView == binding.contentSettings.itemVideoStabilization.itemSwitch) {
            itemVideoStabilization(isChecked);
        } else if (buttonView == binding.contentSettings.itemRemoveFisheye.itemSwitch) {
            itemRemoveFisheye(isChecked);
        } else if (buttonView == binding.contentSettings.itemDateStamp.itemSwitch) {
            itemDateStamp(isChecked);
        } else if (buttonView == binding.contentSettings.itemVideoRecordingAudio.itemSwitch) {
            itemVideoRecordingAudio(isChecked);
        } else if (buttonView == binding.contentSettings.itemQuickCapture.itemSwitch) {
            itemQuickCapture(isChecked);
        } else if (buttonView == binding.contentSettings.itemImageRotation.itemSwitch) {
            itemImageRotation(isChecked);
        } else if (buttonView == binding.contentSettings.itemBeep.itemSwitch) {
            itemBeep(isChecked);
        } else if (buttonView == binding.contentSettings.itemStatusLed.itemSwitch) {
            itemStatusLed(isChecked);
        } else if (buttonView == binding.contentSettings.itemOsd.itemSwitch) {
            itemOsd(isChecked);
        } else if (buttonView == binding.contentSettings.itemPhotoSaveDng.itemSwitch) {
            itemPhotoSaveDng(isChecked);
        } else if (buttonView == binding.contentSettings.itemVideoWdr.itemSwitch) {
            itemVideoWDR(isChecked);
        } else if (buttonView == binding.contentSettings.itemVideoAutoLowLight.itemSwitch) {
            itemVideoAutoLowLight(isChecked);
        } else if (buttonView == binding.contentSettings.itemVideoMotionDetect.itemSwitch) {
            itemVideoMotionDetect(isChecked);
        } else if (buttonView == binding.contentSettings.itemGps.itemSwitch) {
            itemGps(isChecked);
        }
    }

    /**
     * Asks for a new camera Wi-Fi password and sends it only when its trimmed length is between 8
     * and 32. Invalid input keeps the dialog open and turns the hint red.
     */
    private void setWifiDialog() {
        View mWifiView = getLayoutInflater().inflate(R.layout.dialog_wifi_setting, findViewById(R.id.dialog_wifi_set));
        final EditText etWifiPwd = mWifiView.findViewById(R.id.et_wifi_pwd);
        final TextView tvPasswordTips = mWifiView.findViewById(R.id.passwordTips);
        CheckBox ckShowPwd = mWifiView.findViewById(R.id.cb_show_pwd);
        // The checkbox switches the field between plain text and masked dots while the dialog is
        // open.
        ckShowPwd.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etWifiPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    etWifiPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.setPositiveButton(getString(R.string.ok), null);
        builder.setView(mWifiView);
        // The positive button's listener is replaced after show(), because getButton only returns
        // the button once the dialog is showing. The replacement also stops the OK button from
        // closing the dialog on its own.
        final AlertDialog dialog = builder.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String pwd = etWifiPwd.getText().toString().trim();
                // The length is checked after trimming. For example, "abc1234" (7 characters) only
                // turns the tip red, while "abcd1234" (8 characters) is sent, closes the dialog
                // and shows the setting dialog.
                if (pwd.length() < 8 || pwd.length() > 32) {
                    tvPasswordTips.setTextColor(Color.RED);
                } else {
                    itemCameraWifiPwd(pwd);
                    dialog.dismiss();
                    showDialog(getString(R.string.setting));
                }
            }
        });
    }

    /**
     * show confirm dialog
     *
     * @param title       dialog title
     * @param contentText dialog content text
     */
    private void showDialog(final String title, String contentText) {
        // Shows a warning dialog with Cancel and OK. Cancel only closes it; OK closes it and then
        // chooses an action by comparing title with the labels of the three confirm-first rows.
        new SweetAlertDialog(BaseSettingsActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(contentText)
                .setCancelText(getString(R.string.cancel))
                .setConfirmText(getString(R.string.ok))
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.cancel();
                    }
                }).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
                // The title is matched against the row label text read at confirm time, the same
                // text onClick passed in, so each row's confirmation reaches its own action.
                if (title.equals(binding.contentSettings.itemSetDeviceTime.itemLeftText.getText().toString())) {
                    showDialog(getString(R.string.setting));
                    itemSetDeviceTime();
                } else if (title.equals(binding.contentSettings.itemFormatMemoryCard.itemLeftText.getText().toString())) {
                    showDialog(getString(R.string.setting));
                    itemFormatMemoryCard();
                } else if (title.equals(binding.contentSettings.itemResetCameraSettings.itemLeftText.getText().toString())) {
                    // Reset calls its handler and then closes the screen right away, without the
                    // setting dialog the other two actions show.
                    itemResetCameraSettings();
                    finish();
                }
            }
        })
                .show();
    }

    /**
     * Gets the title of the list shown (as the settingType passed to showOptionsList) and the
     * picked option's index in that list, counted after any exposure sort.
     */
    public abstract void onSettingOptionItemClicked(String settingType, int position);

}
