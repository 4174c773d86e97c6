/*
 * Shows a camera's live stream and drives the camera through GitupTools commands, keeping local
 * photo and video settings models in step with what the camera reports. On resume it asks for the
 * firmware version and battery level, and the replies come back through onSuccess into
 * handleCommandResponse, which chains further requests: version leads to device mode, and device
 * mode leads to all-status, which getCurrentSettings turns into both settings models and the
 * on-screen labels. The progress bar's visibility serves as a shared busy flag: onClick ignores
 * most buttons while it is shown, and updateSettings will not start a second status request.
 * isPhotoMode and isRecording are shared by the click handler, the reply handler and the popups,
 * and the player falls back between a video URL and an MJPEG URL when it reports an error.
 */
package com.peldarel.gitupaction.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.peldarel.gitupaction.command.CommandCallBack;
import com.peldarel.gitupaction.command.Constant_Git3;
import com.peldarel.gitupaction.command.GitupTools;
import com.peldarel.gitupaction.ui.data.ResponseData;
import com.peldarel.gitupaction.ui.data.SettingDatas;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.gitupcar.ui.view.Git3PhotoModePop;
import com.peldarel.gitupcar.ui.view.Git3PhotoNormalParamPop;
import com.peldarel.gitupcar.ui.view.Git3PhotoSelftimerParamPop;
import com.peldarel.gitupcar.ui.view.Git3PhotoTimelapseParamPop;
import com.peldarel.gitupcar.ui.view.Git3VideoModePop;
import com.peldarel.gitupcar.ui.view.Git3VideoParamPop;
import com.peldarel.survey3.R;
import com.peldarel.ui.activity.BaseLiveViewActivity;
import com.peldarel.utils.LogUtils;
import com.peldarel.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class GitupLiveViewActivity extends BaseLiveViewActivity implements View.OnClickListener, CommandCallBack<ResponseData> {

    /**
     * True while a movie records, while a self-timer countdown runs, or while the camera reports a
     * photo time-lapse running; onClick then blocks every button except back and the record
     * button.
     */
    private boolean isRecording;
    /**
     * Flipped straight away when the mode button is pressed, before the camera answers; the later
     * GET_CURRENT_MODE reply overwrites it with the camera's actual mode.
     */
    private boolean isPhotoMode;

    private String LIVE_VIEW_DOMAIN_VIDEO;
    private String LIVE_VIEW_DOMAIN_MJPEG;
    /**
     * Holds one of the two live view URLs, and switchLiveViewStream compares against it to decide
     * which URL to try next.
     */
    private String currentUrl;

    /**
     * Seconds parsed from the self-timer label, used both as the countdown length and as the start
     * value of the displayed count.
     */
    private int timerCount;

    /**
     * Set by applyVideoResolution: true when the camera's resolution code maps to the 16:9 group,
     * and false for 4:3 or unmapped codes.
     */
    private boolean Is169;
    /**
     * Index into the 16:9 or 4:3 resolution list, set by applyVideoResolution and passed unchanged
     * to the video parameter popups.
     */
    private int resolution_index = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both stream URLs are read once here, so later switching only toggles between these two
        // values.
        LIVE_VIEW_DOMAIN_VIDEO = Constant_Git3.LIVE_VIEW_DOMAIN_VIDEO();
        LIVE_VIEW_DOMAIN_MJPEG = Constant_Git3.LIVE_VIEW_DOMAIN_MJPEG();

        // Starts on the video stream; switchLiveViewStream switches to MJPEG when the player fails.
        currentUrl = LIVE_VIEW_DOMAIN_VIDEO;
        initView(currentUrl);
        setVideoListener();
    }

    /**
     * Completion means the stream ended. That triggers a status refresh unless a request is
     * already in flight. An error makes the player try the other stream URL.
     */
    private void setVideoListener() {
        ijkplayer.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer iMediaPlayer) {
                if (!binding.contentHome.progressBar.isShown()) {
                    updateSettings();
                }
            }
        });
        ijkplayer.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                switchLiveViewStream();
                // Returning true reports the error as handled by this listener.
                return true;
            }
        });
    }

    /**
     * The progress bar check keeps two getAllStatus requests from overlapping. This request uses
     * its own callback, so the reply goes straight to getCurrentSettings without passing through
     * handleCommandResponse. On success getCurrentSettings hides the bar at its end, and on error
     * the bar is hidden here.
     */
    private void updateSettings() {
        if (!binding.contentHome.progressBar.isShown()) {
            binding.contentHome.progressBar.setVisibility(View.VISIBLE);
            GitupTools.getAllStatus(new CommandCallBack<ResponseData>() {
                @Override
                public void onSuccess(final ResponseData response, int command) {
                    getCurrentSettings(response.getAllStatus());
                }

                @Override
                public void onError(Exception e, int command) {
                    binding.contentHome.progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Refreshes settings first, then releases the current player before setting the new URI. A
     * failure on the video URL moves to MJPEG, and a further failure moves back to video, so
     * repeated errors alternate between the two.
     */
    private void switchLiveViewStream() {
        updateSettings();
        ijkplayer.release(true);

        if (currentUrl.equals(LIVE_VIEW_DOMAIN_MJPEG)) {
            currentUrl = LIVE_VIEW_DOMAIN_VIDEO;
            ijkplayer.setVideoURI(Uri.parse(currentUrl));
        } else {
            currentUrl = LIVE_VIEW_DOMAIN_MJPEG;
            ijkplayer.setVideoURI(Uri.parse(currentUrl));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCameraDatas();
    }

    /**
     * Runs on the io scheduler and sends the version request, then threadWait200, then the battery
     * request. Both replies arrive at this activity's onSuccess. The GET_VERSION reply starts the
     * mode and status chain, so the progress bar shown here stays up until that chain finishes or
     * fails.
     */
    private void getCameraDatas() {
        binding.contentHome.progressBar.setVisibility(View.VISIBLE);
        Observable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {

                        GitupTools.getFirmwareVersion(GitupLiveViewActivity.this);
                        threadWait200();

                        GitupTools.getBatteryLevel(GitupLiveViewActivity.this);
                    }
                });
    }

    /**
     * Stops and releases the player whenever the activity leaves the foreground. Playback comes
     * back through the resume chain: the mode reply calls startLiveView, and showTimeLapseView
     * calls resume.
     */
    @Override
    protected void onPause() {
        super.onPause();

        ijkplayer.stopPlayback();
        ijkplayer.release(true);
    }

    /**
     * Shared failure path for every command sent with this activity as the callback: it shows one
     * toast and clears the busy flag so the buttons respond again.
     */
    @Override
    public void onError(Exception e, int command) {
        Toast.makeText(this, getString(R.string.connect_fail), Toast.LENGTH_SHORT).show();
        binding.contentHome.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(final ResponseData response, int command) {
        // A status of -11 is answered with the no_sd_card_tips toast and goes no further, so the
        // command's normal reply handling is skipped.
        if (response.getStatus() == -11) {
            binding.contentHome.progressBar.setVisibility(View.GONE);
            Toast.makeText(this, getString(R.string.no_sd_card_tips), Toast.LENGTH_SHORT).show();
            return;
        }

        handleCommandResponse(response, command);
    }

    /**
     * The order of the checks matters. Back is always allowed. After that, a visible progress bar
     * blocks everything. The record button is checked before the recording guard so it can still
     * stop a recording. All remaining buttons are refused while isRecording is true.
     */
    @Override
    public void onClick(View view) {
        if (Utils.isFastClick())
            return;

        if (view == binding.titleBar.titleLeft) {
            onBackPressed();

        } else if (binding.contentHome.progressBar.isShown()) {
            Log.e("progressBar====", "isShown");
            return;

        } else if (view == binding.contentHome.ivRecord) {
            // Shown before the command goes out. The matching reply in handleCommandResponse, or
            // onError, hides it again.
            binding.contentHome.progressBar.setVisibility(View.VISIBLE);
            if (isPhotoMode) {
                photoModeRecordingButtonPressed();
            } else {
                if (isRecording) {
                    GitupTools.stopMovieRecording(this);
                } else {
                    GitupTools.startMovieRecording(this);
                }
            }
        } else if (isRecording) {
            Toast.makeText(this, getResources()
                    .getString(R.string.stop_recording_warning), Toast.LENGTH_SHORT).show();
            return;
        } else if (view == binding.titleBar.titleRight) {
            Intent intent = new Intent(this, GitupSettingActivity.class);
            intent.putExtra("isPhotoMode", isPhotoMode);
            // Passes only the model that matches the current mode. Both models carry the shared
            // system settings filled in by refreshSystemSettings.
            intent.putExtra("mSettingDatas", isPhotoMode ? photoSettingModel : videoSettingModel);
            startActivity(intent);
        } else if (view == binding.contentHome.ivAlbum) {
            getCameraFileList();
        } else if (view == binding.contentHome.ivModeChange) {
            binding.contentHome.progressBar.setVisibility(View.VISIBLE);
            if (isPhotoMode) {
                GitupTools.changeToVideoMode(this);
            } else {
                GitupTools.changeToPhotoMode(this);
            }
            // The flag changes here, before the reply. The SET_DEVICE_MODE reply then asks for the
            // device mode, and that answer sets the flag from the camera.
            isPhotoMode = !isPhotoMode;
        } else if (view == binding.contentHome.ivShowMenuMode) {
            if (isPhotoMode) {
                showPhotoModesWindow();
            } else {
                showVideoModesWindow();
            }
        } else if (view == binding.contentHome.ivShowMenuParam) {
            showModeParam();
        }
    }

    /**
     * Picks the parameter popup from the stored mode string. A photo mode other than the three
     * listed, or a video mode other than normal and time-lapse, opens nothing.
     */
    private void showModeParam() {
        if (isPhotoMode) {
            if (SettingDatas.G3_NORMAL.equals(photoSettingModel.getPhotoMode())) {
                showPhotoNormalPop();

            } else if (SettingDatas.G3_SELF_TIMER.equals(photoSettingModel.getPhotoMode())) {
                showPhotoSelftimerPop();

            } else if (SettingDatas.G3_TIME_LAPSE.equals(photoSettingModel.getPhotoMode())) {
                showPhotoTimelapsePop();
            }
        } else {

            if (SettingDatas.G3_NORMAL.equals(videoSettingModel.getVideoMode())) {
                showVideoNormalParamPop();

            } else if (SettingDatas.G3_TIME_LAPSE.equals(videoSettingModel.getVideoMode())) {
                showVideoTimelapseParamPop();
            }
        }
    }

    /**
     * In self-timer mode this sends the capture command and starts the local countdown, but only
     * when no countdown is already running; isRecording stays true for the whole countdown. Every
     * other photo mode sends only the capture.
     */
    private void photoModeRecordingButtonPressed() {
        if (photoSettingModel.getPhotoMode().equals(SettingDatas.G3_SELF_TIMER)) {
            if (!isRecording) {
                GitupTools.capturePhoto(this);
                takePhotoWithTimer();
            }
        } else {
            GitupTools.capturePhoto(this);
        }
    }

    /**
     * Besides storing the flag, this drives the record button's selected state and, through
     * showTimeLapseView, whether the live view plays.
     */
    private void updateRecordingStatus(boolean isRecording) {
        this.isRecording = isRecording;
        binding.contentHome.ivRecord.setSelected(isRecording);
        showTimeLapseView();
    }

    /**
     * While a time-lapse records in either mode, the player is released and the tip is shown. In
     * every other state the tip is hidden and the player resumes.
     */
    private void showTimeLapseView() {
        if (!isPhotoMode && isRecording
                && SettingDatas.G3_TIME_LAPSE.equals(videoSettingModel.getVideoMode())) {
            binding.contentHome.tvTimeLapseTip.setVisibility(View.VISIBLE);
            ijkplayer.release(true);
        } else if (isPhotoMode && isRecording && SettingDatas.G3_TIME_LAPSE.equals(photoSettingModel.getPhotoMode())) {
            binding.contentHome.tvTimeLapseTip.setVisibility(View.VISIBLE);
            ijkplayer.release(true);
        } else {
            binding.contentHome.tvTimeLapseTip.setVisibility(View.GONE);
            ijkplayer.resume();
        }
    }

    /**
     * Both mode buttons take their selected state from this flag, so they always show the same
     * mode.
     */
    private void updateModeStatus(boolean isPhotoMode) {
        this.isPhotoMode = isPhotoMode;
        binding.contentHome.ivModeChange.setSelected(this.isPhotoMode);
        binding.contentHome.ivShowMenuMode.setSelected(this.isPhotoMode);
    }

    /**
     * Routes each reply by its command id. Several cases issue the next request instead of
     * touching the UI, and together these cases form the version, then mode, then status chain
     * started in getCameraDatas.
     */
    private void handleCommandResponse(final ResponseData response, int command) {
        switch (command) {
            case Constant_Git3.MOVIE_RECORD:
                binding.contentHome.progressBar.setVisibility(View.GONE);
                // Toggles the local flag rather than reading the camera's state, so this only
                // stays correct if each record command succeeds exactly once.
                updateRecordingStatus(!isRecording);
                break;

            case Constant_Git3.PHOTO_CAPTURE:
                binding.contentHome.progressBar.setVisibility(View.GONE);
                // A capture in photo time-lapse mode may start or stop a sequence, so the running
                // state is fetched and handled in the PHOTO_GET_TIMELAPSE_STATE case.
                if (SettingDatas.G3_TIME_LAPSE.equals(photoSettingModel.getPhotoMode())) {
                    GitupTools.getPhotoTimelapseState(this);
                }
                break;

            // After a mode change the mode is read back, which leads on to GET_CURRENT_MODE.
            case Constant_Git3.SET_DEVICE_MODE:
                GitupTools.getDeviceMode(this);
                break;

            // After any of these setting changes, all status is fetched again so the models and
            // labels match the camera.
            case Constant_Git3.CAPTURE_SIZE:
            case Constant_Git3.PHOTO_SHUTTER_SPEED:
            case Constant_Git3.MOVIE_TIMELAPSE_REC:
            case Constant_Git3.PHOTO_TIMELAPSE:
            case Constant_Git3.PHOTO_SELFTIMER:
                GitupTools.getAllStatus(this);
                break;

            case Constant_Git3.GET_VERSION:
                // A failed or empty version reply closes the activity. Otherwise the firmware
                // string picks the option lists before the mode is requested.
                if (!response.isSuccess() || TextUtils.isEmpty(response.getStr())) {
                    finish();
                } else {
                    saveFirmware(response.getStr());
                    GitupTools.getDeviceMode(this);
                }
                break;

            case Constant_Git3.GET_CURRENT_MODE:
                if (!response.isSuccess()) {
                    binding.contentHome.progressBar.setVisibility(View.GONE);
                    return;
                }

                // In video mode the live view is started with no callback, and then status is
                // fetched.
                if (response.getValue() == Constant_Git3.MODE_VIDEO) {
                    GitupTools.startLiveView(null);
                    updateModeStatus(false);
                    GitupTools.getAllStatus(this);
                } else if (response.getValue() == Constant_Git3.MODE_PHOTO) {
                    updateModeStatus(true);
                    GitupTools.getAllStatus(this);
                } else {
                    // For any other mode value, the locally tracked mode is requested again. Its
                    // SET_DEVICE_MODE reply leads back here, so this repeats until the camera
                    // reports photo or video.
                    if (isPhotoMode) {
                        GitupTools.changeToPhotoMode(this);
                    } else {
                        GitupTools.changeToVideoMode(this);
                    }
                }
                break;

            case Constant_Git3.GET_CURRENT_STATE:
                getCurrentSettings(response.getAllStatus());
                break;

            case Constant_Git3.PHOTO_GET_TIMELAPSE_STATE:
                binding.contentHome.progressBar.setVisibility(View.GONE);
                // Any nonzero value counts as running, which blocks the other buttons and pauses
                // the live view through updateRecordingStatus.
                updateRecordingStatus(isStatusOpen(response.getValue()));
                break;

            case Constant_Git3.GET_BATTERY_LEVEL:
                updateBatteryStatus(response.getValue());
                break;
            case Constant_Git3.PHOTO_GET_SELFTIMER_CNT:
                // The self-timer count is only logged; the countdown length comes from the photo
                // timing setting instead.
                Log.e("live====", "" + response.getValue());
                break;
        }
    }

    /**
     * The map goes from a setting id to the camera's value, which is usually an index into the
     * matching option list. Only the branch for the current mode rebuilds that mode's own fields,
     * while the system settings are refreshed for both models.
     */
    private void getCurrentSettings(Map<Integer, Integer> map) {
        if (isPhotoMode) {

            // Self-timer takes precedence over time-lapse. If both ids hold nonzero values, for
            // example 2 and 3, the mode becomes self-timer, and only when both are zero or missing
            // does it become normal.
            photoSettingModel.setPhotoMode(isStatusOpen(getMapValue(map, Constant_Git3.PHOTO_SELFTIMER)) ? SettingDatas.G3_SELF_TIMER
                    : (isStatusOpen(getMapValue(map, Constant_Git3.PHOTO_TIMELAPSE))) ? SettingDatas.G3_TIME_LAPSE : SettingDatas.G3_NORMAL);

            if (SettingDatas.G3_SELF_TIMER.equals(photoSettingModel.getPhotoMode())) {

                GitupTools.getPhotoSelftimerCount(this);
                photoSettingModel.setPhotoTiming(getCurrentSetting(SettingDatas.mPhotoSelftimerList, map, Constant_Git3.PHOTO_SELFTIMER));
            } else if (SettingDatas.G3_TIME_LAPSE.equals(photoSettingModel.getPhotoMode())) {

                GitupTools.getPhotoTimelapseState(this);
                photoSettingModel.setTimelapse(getCurrentSetting(SettingDatas.mPhotoIntervalList, map, Constant_Git3.PHOTO_TIMELAPSE));
            }

            // For GIT3 and S3W firmware the photo size value is one-based, so a value of 1 selects
            // the first list entry. Other firmware uses the value as a zero-based index.
            if (photoSettingModel.getFirmware().startsWith("GIT3") || photoSettingModel.getFirmware().startsWith("S3W")) {
                photoSettingModel.setPhotoSize(getPhotoSizeCurrentSetting(SettingDatas.mPhotoResolutionList, map, Constant_Git3.CAPTURE_SIZE));

            } else {
                photoSettingModel.setPhotoSize(getCurrentSetting(SettingDatas.mPhotoResolutionList, map, Constant_Git3.CAPTURE_SIZE));
            }

            photoSettingModel.setPhotoShutter(getCurrentSetting(SettingDatas.mPhotoShutterSpeedList, map, Constant_Git3.PHOTO_SHUTTER_SPEED));

            photoSettingModel.setDateStampOn(getCurrentSwitchStatus(map, Constant_Git3.PHOTO_DATE_STAMP));

            // Entering photo mode clears the recording flag. The PHOTO_GET_TIMELAPSE_STATE reply
            // requested above then sets it from the camera's value.
            updateRecordingStatus(false);
        } else {
            videoSettingModel.setVideoMode(isStatusOpen(getMapValue(map, Constant_Git3.MOVIE_TIMELAPSE_REC)) ? SettingDatas.G3_TIME_LAPSE
                    : SettingDatas.G3_NORMAL);

            // A missing resolution key reads as 0, which applyVideoResolution treats as the first
            // 16:9 entry.
            applyVideoResolution(getMapValue(map, Constant_Git3.MOVIE_REC_SIZE));
            videoSettingModel.setTimelapse(getCurrentSetting(SettingDatas.mVideoIntervalList, map, Constant_Git3.MOVIE_TIMELAPSE_REC));
            videoSettingModel.setDateStampOn(getCurrentSwitchStatus(map, Constant_Git3.MOVIE_DATE_PRINT));
            videoSettingModel.setCyclicRecordingPeriod(getCurrentSetting(SettingDatas.mVideoCyclicList, map, Constant_Git3.MOVIE_CYCLIC_REC));
            videoSettingModel.setRecordingAudioGit3(getCurrentSetting(SettingDatas.mVideoAudio, map, Constant_Git3.MOVIE_AUDIO_NEW));

            // If the recording-time key is missing, the camera is taken as not recording; any
            // nonzero value means a recording is in progress.
            if (map.get(Constant_Git3.MOVIE_RECORDING_TIME) == null)
                isRecording = false;
            else {
                if (isStatusOpen(map.get(Constant_Git3.MOVIE_RECORDING_TIME))) {
                    isRecording = true;
                } else {
                    isRecording = false;
                }
            }

            updateRecordingStatus(isRecording);
        }


        // System Settings
        refreshSystemSettings(map);
        // The labels are updated only after the models are filled, and hiding the progress bar
        // last re-enables the buttons.
        updateModeText();
        binding.contentHome.progressBar.setVisibility(View.GONE);
    }

    /**
     * Copies the system settings into both models, because the settings screen receives only the
     * model for the current mode. A key missing from the map becomes null for list options and for
     * switches.
     */
    private void refreshSystemSettings(Map<Integer, Integer> map) {
        // photo
        photoSettingModel.setGit2_3LED(getCurrentSetting(SettingDatas.LED_OPTIONS, map, Constant_Git3.LED));
        photoSettingModel.setLanguage(getCurrentSetting(SettingDatas.LANGUAGE_OPTIONS, map, Constant_Git3.LANGUAGE));

        photoSettingModel.setDateFormat(getCurrentSetting(SettingDatas.DATE_FORMAT_OPTIONS, map, Constant_Git3.DATE_FORMAT));
        photoSettingModel.setQuickCapture(getCurrentSwitchStatus(map, Constant_Git3.QUICK_REC_CAPTURE));
        photoSettingModel.setGps(getCurrentSwitchStatus(map, Constant_Git3.GPS));
        photoSettingModel.setSpeedUnit(getCurrentSetting(SettingDatas.SPEED_UNIT_OPTIONS, map, Constant_Git3.SPEED_UNIT));

        photoSettingModel.setExternalPower(getCurrentSetting(SettingDatas.EXTERNAL_POWER_OPTIONS, map, Constant_Git3.EXTERNAL_POWER));
        photoSettingModel.setScreenSaver(getCurrentSetting(SettingDatas.SCREEN_SAVER_OPTIONS, map, Constant_Git3.SCREEN_SAVER));
        photoSettingModel.setTvMode(getCurrentSetting(SettingDatas.TV_MODE_OPTIONS, map, Constant_Git3.TV_FORMAT));
        photoSettingModel.setBeepOn(getCurrentSwitchStatus(map, Constant_Git3.BEEP));
        photoSettingModel.setLightFrequency(getCurrentSetting(SettingDatas.mFrequencyList, map, Constant_Git3.FREQUENCY));

        photoSettingModel.setAutoPowerOff(getCurrentSetting(SettingDatas.mAutoPowerOffList, map, Constant_Git3.AUTO_POWER_OFF));
        photoSettingModel.setGit3Osd(getCurrentSetting(SettingDatas.mVideoOSD, map, Constant_Git3.OSD));

        photoSettingModel.setContrast(getCurrentSetting(SettingDatas.CONTRAST, map, Constant_Git3.PHOTO_CONTRAST));
        photoSettingModel.setZoom(getCurrentSetting(SettingDatas.ZOOM, map, Constant_Git3.PHOTO_ZOOM));

        photoSettingModel.setSharpness(getCurrentSetting(SettingDatas.SHARPNESS, map, Constant_Git3.PHOTO_SHARPNESS));

        photoSettingModel.setWhiteBalance(getCurrentSetting(SettingDatas.WB, map, Constant_Git3.PHOTO_WB));
        photoSettingModel.setExposureValue(getCurrentSetting(SettingDatas.EV, map, Constant_Git3.PHOTO_EV));
        photoSettingModel.setMetering(getCurrentSetting(SettingDatas.METERING, map, Constant_Git3.PHOTO_METERING));
        photoSettingModel.setPhotoISO(getCurrentSetting(SettingDatas.ISO, map, Constant_Git3.PHOTO_ISO));
        photoSettingModel.setColor(getCurrentSetting(SettingDatas.COLOR, map, Constant_Git3.PHOTO_COLOR));
        photoSettingModel.setContrast(getCurrentSetting(SettingDatas.CONTRAST, map, Constant_Git3.PHOTO_CONTRAST));

        photoSettingModel.setGpsStamp(getCurrentSetting(SettingDatas.GPS_STAMP, map, Constant_Git3.PHOTO_GPS_STAMP));
        photoSettingModel.setPhotoSaveDng(getCurrentSwitchStatus(map, Constant_Git3.PHOTO_RAW));
        // Always reset to "0" here, whatever the map holds.
        photoSettingModel.setAvailablePhotoNumbers("0");

        // video
        videoSettingModel.setGit2_3LED(getCurrentSetting(SettingDatas.LED_OPTIONS, map, Constant_Git3.LED));
        videoSettingModel.setLanguage(getCurrentSetting(SettingDatas.LANGUAGE_OPTIONS, map, Constant_Git3.LANGUAGE));

        videoSettingModel.setDateFormat(getCurrentSetting(SettingDatas.DATE_FORMAT_OPTIONS, map, Constant_Git3.DATE_FORMAT));
        videoSettingModel.setQuickCapture(getCurrentSwitchStatus(map, Constant_Git3.QUICK_REC_CAPTURE));
        videoSettingModel.setGps(getCurrentSwitchStatus(map, Constant_Git3.GPS));
        videoSettingModel.setSpeedUnit(getCurrentSetting(SettingDatas.SPEED_UNIT_OPTIONS, map, Constant_Git3.SPEED_UNIT));

        videoSettingModel.setExternalPower(getCurrentSetting(SettingDatas.EXTERNAL_POWER_OPTIONS, map, Constant_Git3.EXTERNAL_POWER));
        videoSettingModel.setScreenSaver(getCurrentSetting(SettingDatas.SCREEN_SAVER_OPTIONS, map, Constant_Git3.SCREEN_SAVER));
        videoSettingModel.setTvMode(getCurrentSetting(SettingDatas.TV_MODE_OPTIONS, map, Constant_Git3.TV_FORMAT));
        videoSettingModel.setBeepOn(getCurrentSwitchStatus(map, Constant_Git3.BEEP));
        videoSettingModel.setLightFrequency(getCurrentSetting(SettingDatas.mFrequencyList, map, Constant_Git3.FREQUENCY));

        videoSettingModel.setAutoPowerOff(getCurrentSetting(SettingDatas.mAutoPowerOffList, map, Constant_Git3.AUTO_POWER_OFF));
        videoSettingModel.setGit3Osd(getCurrentSetting(SettingDatas.mVideoOSD, map, Constant_Git3.OSD));

        videoSettingModel.setVideoWDR(getCurrentSwitchStatus(map, Constant_Git3.MOVIE_WDR));
        videoSettingModel.setVideoStabilization(getCurrentSwitchStatus(map, Constant_Git3.MOVIE_RSC));
        videoSettingModel.setZoom(getCurrentSetting(SettingDatas.ZOOM, map, Constant_Git3.MOVIE_ZOOM));

        videoSettingModel.setSharpness(getCurrentSetting(SettingDatas.SHARPNESS, map, Constant_Git3.MOVIE_SHARPNESS));

        videoSettingModel.setWhiteBalance(getCurrentSetting(SettingDatas.WB, map, Constant_Git3.MOVIE_WB));
        videoSettingModel.setVideoAutoLowLight(getCurrentSwitchStatus(map, Constant_Git3.MOVIE_AUTO_LOW_LIGHT));

        videoSettingModel.setExposureValue(getCurrentSetting(SettingDatas.EV, map, Constant_Git3.MOVIE_EV));

        videoSettingModel.setMetering(getCurrentSetting(SettingDatas.METERING, map, Constant_Git3.MOVIE_METERING));

        videoSettingModel.setColor(getCurrentSetting(SettingDatas.COLOR, map, Constant_Git3.MOVIE_COLOR));

        videoSettingModel.setVideoBitrate(getCurrentSetting(SettingDatas.mVideoBitrate, map, Constant_Git3.MOVIE_BITRATE));

        videoSettingModel.setVideoMotionDetect(getCurrentSwitchStatus(map, Constant_Git3.MOVIE_MOTION_DET));
        videoSettingModel.setVideoGSensor(getCurrentSetting(SettingDatas.mVideoGSensor, map, Constant_Git3.MOVIE_G_SENSOR));

        videoSettingModel.setGpsStamp(getCurrentSetting(SettingDatas.GPS_STAMP, map, Constant_Git3.MOVIE_GPS_STAMP));


        // The firmware prefix, uppercased by saveFirmware, decides how rotation is stored: a GIT2
        // value becomes an On/Off switch, a GIT3 value becomes an index into ROTATION_OPTIONS, and
        // any other prefix leaves rotation untouched.
        if (photoSettingModel.getFirmware().startsWith("GIT2")) {
            photoSettingModel.setImageRotation(getCurrentSwitchStatus(map, Constant_Git3.ROTATE));
            videoSettingModel.setImageRotation(getCurrentSwitchStatus(map, Constant_Git3.ROTATE));
        } else if (photoSettingModel.getFirmware().startsWith("GIT3")) {
            photoSettingModel.setGit3Rotation(getCurrentSetting(SettingDatas.ROTATION_OPTIONS, map, Constant_Git3.ROTATE));
            videoSettingModel.setGit3Rotation(getCurrentSetting(SettingDatas.ROTATION_OPTIONS, map, Constant_Git3.ROTATE));
        }
    }

    /**
     * Fills the mode, resolution and interval labels from the model for the current mode. The
     * interval row appears only for time-lapse, and also for photo self-timer, where it shows the
     * timer value.
     */
    private void updateModeText() {
        if (isPhotoMode) {
            binding.contentHome.tvCameraMode.setText(photoSettingModel.getPhotoMode());
            binding.contentHome.tvResolution.setText(photoSettingModel.getPhotoSize());
            if (photoSettingModel.getPhotoMode().equals(SettingDatas.G3_TIME_LAPSE)) {
                binding.contentHome.llInterval.setVisibility(View.VISIBLE);
                binding.contentHome.tvInterval.setText(photoSettingModel.getTimelapse());
            } else if (photoSettingModel.getPhotoMode().equals(SettingDatas.G3_SELF_TIMER)) {
                binding.contentHome.llInterval.setVisibility(View.VISIBLE);
                binding.contentHome.tvInterval.setText(photoSettingModel.getPhotoTiming());
            } else {
                binding.contentHome.llInterval.setVisibility(View.GONE);
            }
        } else {
            binding.contentHome.tvCameraMode.setText(videoSettingModel.getVideoMode());
            binding.contentHome.tvResolution.setText(videoSettingModel.getVideoResolution());
            if (videoSettingModel.getVideoMode().equals(SettingDatas.G3_TIME_LAPSE)) {
                binding.contentHome.llInterval.setVisibility(View.VISIBLE);
                binding.contentHome.tvInterval.setText(videoSettingModel.getTimelapse());
            } else {
                binding.contentHome.llInterval.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A value of 0 gives "Off" and any other value gives "On". A missing key makes the unboxing
     * throw, which is caught, so the result is null.
     */
    private String getCurrentSwitchStatus(Map<Integer, Integer> map, int CONFIG) {
        try {
            return map.get(CONFIG) == 0 ? "Off" : "On";
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Reads the value as a one-based index, so 3 picks list entry 2. A missing key, or a value
     * that goes out of range (0 gives -1), falls back to the first entry.
     */
    private String getPhotoSizeCurrentSetting(List<String> list, Map<Integer, Integer> map, int CONFIG) {
        try {
            return list.get(map.get(CONFIG) - 1);
        } catch (Exception e) {
            return list.get(0);
        }
    }

    /**
     * A missing key becomes 0, which isStatusOpen reads as off and applyVideoResolution reads as
     * the first resolution code.
     */
    private int getMapValue(Map<Integer, Integer> map, int CONFIG) {
        try {
            return map.get(CONFIG);
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Reads the value as a zero-based index. A missing key or an out-of-range value gives null,
     * which the models then store.
     */
    private String getCurrentSetting(List<String> list, Map<Integer, Integer> map, int CONFIG) {
        try {
            return list.get(map.get(CONFIG));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The popup receives the progress bar, the same busy flag that onClick checks, and is anchored
     * above the bottom button group.
     */
    private void showVideoModesWindow() {
        Git3VideoModePop modePop = new Git3VideoModePop(this, this);
        modePop.setCurrentMode(videoSettingModel.getVideoMode());
        modePop.setProgressBar(binding.contentHome.progressBar);
        modePop.showPopupWindow(binding.contentHome.groupButtonBottom);
    }

    private void showPhotoModesWindow() {
        Git3PhotoModePop modePop = new Git3PhotoModePop(this, this);
        modePop.setCurrentMode(photoSettingModel.getPhotoMode());
        modePop.setProgressBar(binding.contentHome.progressBar);
        modePop.showPopupWindow(binding.contentHome.groupButtonBottom);
    }

    private void showPhotoNormalPop() {
        // indexOf gives -1 when the stored size or shutter text is not in the list, for example
        // when a lookup above returned null.
        Git3PhotoNormalParamPop photoNormalPop = new Git3PhotoNormalParamPop(this,
                1,
                SettingDatas.mPhotoResolutionList,
                SettingDatas.mPhotoResolutionList.indexOf(photoSettingModel.getPhotoSize()),
                SettingDatas.mPhotoShutterSpeedList,
                SettingDatas.mPhotoShutterSpeedList.indexOf(photoSettingModel.getPhotoShutter()),
                this);
        photoNormalPop.setProgressBar(binding.contentHome.progressBar);
        photoNormalPop.showPopupWindow(binding.contentHome.groupButtonBottom);
    }


    private void showPhotoSelftimerPop() {
        Git3PhotoSelftimerParamPop photoSelftimerPop = new Git3PhotoSelftimerParamPop(this,
                1,
                SettingDatas.mPhotoResolutionList,
                SettingDatas.mPhotoResolutionList.indexOf(photoSettingModel.getPhotoSize()),
                SettingDatas.mPhotoShutterSpeedList,
                SettingDatas.mPhotoShutterSpeedList.indexOf(photoSettingModel.getPhotoShutter()),
                SettingDatas.mPhotoSelftimerList,
                SettingDatas.mPhotoSelftimerList.indexOf(photoSettingModel.getPhotoTiming()),
                this);

        photoSelftimerPop.setProgressBar(binding.contentHome.progressBar);
        photoSelftimerPop.showPopupWindow(binding.contentHome.groupButtonBottom);
    }

    private void showPhotoTimelapsePop() {
        Git3PhotoTimelapseParamPop photoTimelapsePop = new Git3PhotoTimelapseParamPop(this,
                1,
                SettingDatas.mPhotoResolutionList,
                SettingDatas.mPhotoResolutionList.indexOf(photoSettingModel.getPhotoSize()),
                SettingDatas.mPhotoShutterSpeedList,
                SettingDatas.mPhotoShutterSpeedList.indexOf(photoSettingModel.getPhotoShutter()),
                SettingDatas.mPhotoIntervalList,
                SettingDatas.mPhotoIntervalList.indexOf(photoSettingModel.getTimelapse()),
                this);

        photoTimelapsePop.setProgressBar(binding.contentHome.progressBar);
        photoTimelapsePop.showPopupWindow(binding.contentHome.groupButtonBottom);
    }

    private void showVideoNormalParamPop() {

        Git3VideoParamPop videoNormalPop;

        // 16:9 passes aspect index 0 with the 16:9 list; otherwise it passes index 1 with the 4:3
        // list. resolution_index comes from applyVideoResolution.
        if (Is169) {
            // The trailing null and 0 mean no interval list is shown for normal video.
            videoNormalPop = new Git3VideoParamPop(this,
                    1,
                    SettingDatas.mVideoAspectRatioList,
                    0,
                    SettingDatas.mVideoResolution169List,
                    resolution_index,
                    null, 0,
                    this);
        } else {
            videoNormalPop = new Git3VideoParamPop(this,
                    1,
                    SettingDatas.mVideoAspectRatioList,
                    1,
                    SettingDatas.mVideoResolution43List,
                    resolution_index,
                    null, 0,
                    this);
        }

        videoNormalPop.setProgressBar(binding.contentHome.progressBar);
        videoNormalPop.showPopupWindow(binding.contentHome.groupButtonBottom);
    }

    private void showVideoTimelapseParamPop() {
        Git3VideoParamPop videoTimelapsePop;

        // Same aspect and resolution choice as the normal popup, plus the interval list with the
        // current time-lapse value selected.
        if (Is169) {
            videoTimelapsePop = new Git3VideoParamPop(this,
                    1,
                    SettingDatas.mVideoAspectRatioList,
                    0,
                    SettingDatas.mVideoResolution169List,
                    resolution_index,
                    SettingDatas.mVideoIntervalList,
                    SettingDatas.mVideoIntervalList.indexOf(videoSettingModel.getTimelapse()),
                    this);
        } else {
            videoTimelapsePop = new Git3VideoParamPop(this,
                    1,
                    SettingDatas.mVideoAspectRatioList,
                    1,
                    SettingDatas.mVideoResolution43List,
                    resolution_index,
                    SettingDatas.mVideoIntervalList,
                    SettingDatas.mVideoIntervalList.indexOf(videoSettingModel.getTimelapse()),
                    this);
        }


        videoTimelapsePop.setProgressBar(binding.contentHome.progressBar);
        videoTimelapsePop.showPopupWindow(binding.contentHome.groupButtonBottom);
    }

    private void updateBatteryStatus(int batteryLevel) {
        // Levels 0 to 4 show fixed icons. Level 5 swaps in an animation, and any other value
        // leaves the icon as it is.
        switch (batteryLevel) {
            case 0:
                binding.contentHome.ivBattery.setImageResource(R.drawable.ic_battery_0);
                break;

            case 1:
                binding.contentHome.ivBattery.setImageResource(R.drawable.ic_battery_1);
                break;

            case 2:
                binding.contentHome.ivBattery.setImageResource(R.drawable.ic_battery_2);
                break;

            case 3:
                binding.contentHome.ivBattery.setImageResource(R.drawable.ic_battery_3);
                break;

            case 4:
                binding.contentHome.ivBattery.setImageResource(R.drawable.ic_battery_4);
                break;

            case 5:
                binding.contentHome.ivBattery.setImageResource(R.drawable.live_view_battery);
                final AnimationDrawable drawable = (AnimationDrawable) binding.contentHome.ivBattery.getDrawable();
                // Starting the animation through post runs it on a later pass of the view's
                // message queue, after the new drawable has been set.
                binding.contentHome.ivBattery.post(new Runnable() {
                    @Override
                    public void run() {
                        drawable.start();
                    }
                });
                break;
        }
    }

    private void takePhotoWithTimer() {

        LogUtils.e("getPhotoTiming", photoSettingModel.getPhotoTiming());
        // With no timing value there is no countdown, although the capture command has already
        // been sent.
        if (photoSettingModel.getPhotoTiming() == null)
            return;

        try {
            // A label such as "10s" gives 10. If the parse fails, it is retried after removing the
            // other suffix character.
            timerCount = Integer.parseInt(photoSettingModel.getPhotoTiming().replace("s", ""));
        } catch (Exception e) {
            timerCount = Integer.parseInt(photoSettingModel.getPhotoTiming().replace("秒", ""));
        }
        // interval emits 0, 1, 2 and so on once a second, and take(timerCount + 1) keeps that many
        // values. With timerCount 10, map turns 0..10 into 10 down to 0, so the label counts 10 to
        // 0 and is then cleared.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(timerCount + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return timerCount - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        updateRecordingStatus(true);
                        binding.contentHome.ivRecord.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        binding.contentHome.tvRecordCount.setText(aLong + "");
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                        binding.contentHome.tvRecordCount.setText("");
                        updateRecordingStatus(false);
                        binding.contentHome.ivRecord.setEnabled(true);
                    }
                });
    }

    /**
     * On the io scheduler, this switches the camera to playback mode with no callback, waits, and
     * then asks for the file list. A non-null list is reversed and passed to the album as a
     * Serializable extra with request code 1; on error only the dialog is dismissed.
     */
    private void getCameraFileList() {
        showDialog();
        Observable.just("")
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        GitupTools.changeToPlayBackMode(null);
                        threadWait200();
                        GitupTools.getFileList(GitupLiveViewActivity.this, new CommandCallBack<List<FileData>>() {
                            @Override
                            public void onSuccess(List<FileData> response, int command) {
                                dismissLoadingDialog();
                                if (response != null) {
                                    Intent intent = new Intent(GitupLiveViewActivity.this, GitupAlbumActivity.class);
                                    Collections.reverse(response);
                                    intent.putExtra("fileList", (Serializable) response);
                                    startActivityForResult(intent, 1);
                                }
                            }

                            @Override
                            public void onError(Exception e, int command) {
                                dismissLoadingDialog();
                            }
                        });
                    }
                });
    }

    /**
     * Stores the uppercased firmware in both models and resets the shared static option lists to
     * their GIT2 defaults before parsing. The string is split on "_": for "GIT2_V1.5", split[1] is
     * "V1.5", substring(1) gives 1.5, and since 1.5 < 1.6 the old shutter list is chosen. GIT3 and
     * S3W get their own lists. Any parse failure, such as a missing "_", keeps the defaults.
     */
    private void saveFirmware(String firmware) {
        photoSettingModel.setFirmware(firmware.toUpperCase());
        videoSettingModel.setFirmware(firmware.toUpperCase());
        SettingDatas.mPhotoShutterSpeedList = SettingDatas.mPhotoShutterSpeedGit2NewList;
        SettingDatas.mPhotoResolutionList = SettingDatas.mGit2PhotoResolutionList;
        SettingDatas.SHARPNESS = SettingDatas.mVideoGit2Sharpness;
        try {
            String[] split = firmware.split("_");
            String version = split[1];
            if (split[0].equalsIgnoreCase("GIT2")) {
                if (Float.valueOf(version.substring(1)) < 1.6) {
                    SettingDatas.mPhotoShutterSpeedList = SettingDatas.mPhotoShutterSpeedGit2OldList;
                }

            } else if (split[0].equalsIgnoreCase("GIT3") || split[0].equalsIgnoreCase("S3W")) {
                SettingDatas.mPhotoShutterSpeedList = SettingDatas.mPhotoShutterSpeedGit3List;
                SettingDatas.mPhotoResolutionList = SettingDatas.mGit3PhotoResolutionList;
                SettingDatas.SHARPNESS = SettingDatas.mVideoGit3Sharpness;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Maps the camera's resolution code to a list index and an aspect ratio for the parameter
     * popups. For example, code 3 gives index 1 in the 4:3 list, and code 9 gives index 4 in the
     * 16:9 list. The menu button is re-enabled first so that only code 15 can leave it disabled.
     */
    private void applyVideoResolution(int position) {
        int newResolutionIndex = -1;
        SettingDatas.mVideoResolutionList = SettingDatas.mGitVideoResolutionList;
        //0 - 16:9 ; 1 - 4:3
        int aspectRatio = -1;
        binding.contentHome.ivShowMenuParam.setEnabled(true);

        switch (position) {
            case 0:
                newResolutionIndex = 0;
                aspectRatio = 0;
                break;

            case 1:
                newResolutionIndex = 0;
                aspectRatio = 1;
                break;

            case 2:
                newResolutionIndex = 1;
                aspectRatio = 0;
                break;

            case 3:
                newResolutionIndex = 1;
                aspectRatio = 1;
                break;

            case 4:
                newResolutionIndex = 2;
                aspectRatio = 0;
                break;

            case 7:
                newResolutionIndex = 2;
                aspectRatio = 1;
                break;

            case 8:
            case 9:
            case 10:
                newResolutionIndex = 4;
                aspectRatio = 0;
                break;

            case 5:
            case 6:
                newResolutionIndex = 3;
                aspectRatio = 0;
                break;
            case 11:
                newResolutionIndex = 5;
                aspectRatio = 0;
                break;
            case 12:
                newResolutionIndex = 6;
                aspectRatio = 0;
                break;
            case 15:
                // Code 15 switches to the double resolution list and reads its first entry. In
                // normal video mode it also disables the parameter menu, and resolution_index
                // stays -1.
                SettingDatas.mVideoResolutionList = SettingDatas.mGit3DoubleVideoResolutionList;
                if (videoSettingModel.getVideoMode().equals(SettingDatas.G3_NORMAL)) {
                    binding.contentHome.ivShowMenuParam.setEnabled(false);
                }
                position = 0;
                break;
        }
        // The displayed name is looked up using the raw code as the position in the chosen list;
        // only code 15 is remapped to 0.
        videoSettingModel.setVideoResolution(SettingDatas.mVideoResolutionList.get(position));

        resolution_index = newResolutionIndex;

        // Only the 16:9 group sets the flag. Codes outside the switch leave aspectRatio at -1 and
        // so count as 4:3.
        if (aspectRatio == 0)
            Is169 = true;
        else
            Is169 = false;


    }


    /**
     * Every nonzero status counts as on, so both 1 and any larger option index read as open.
     */
    private boolean isStatusOpen(int status) {
        return status != 0;
    }

}
