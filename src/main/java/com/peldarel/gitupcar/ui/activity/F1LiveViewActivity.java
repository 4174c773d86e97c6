/*
 * Drives a camera's live-view screen over a command socket: it shows the RTSP stream, sends
 * commands, and reacts to each reply delivered on the main thread through observerCommand and
 * handleCommandBack. Most user actions are chains of requests where each reply triggers the next
 * command. For example, a mode change goes STOP_VF, then SET_SETTING, then RESTART_VF, then
 * GET_ALL_CURRENT_SETTINGS, and that last reply refreshes both inherited setting models and the
 * bottom bar. The fields typeToSet and menuSetParam carry the pending choice across these replies.
 * Browsing files pages through the card's day folders one FILE_LS reply at a time before opening
 * the file list screen.
 */
package com.peldarel.gitupcar.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.Toast;

import com.peldarel.gitupaction.ui.adapter.DataAdapter;
import com.peldarel.gitupcar.socket.CommandConnectorManager;
import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.gitupcar.ui.listener.OnModeClickListener;
import com.peldarel.gitupcar.ui.model.Command;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.gitupcar.ui.view.ModeParamOptionsPopupWindow;
import com.peldarel.gitupcar.ui.view.PhotoModePopWindow;
import com.peldarel.gitupcar.ui.view.VideoModePopWindow;
import com.peldarel.survey3.R;
import com.peldarel.ui.activity.BaseLiveViewActivity;
import com.peldarel.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Live-view activity that routes clicks, mode-popup picks and option-list picks into camera
 * commands, and applies the camera's replies to the screen.
 */
public class F1LiveViewActivity extends BaseLiveViewActivity implements View.OnClickListener, OnModeClickListener,
        DataAdapter.OnItemClickListener {
    private static final String TAG = F1LiveViewActivity.class.getSimpleName();

    /**
     * isRecording is true while video records, during a photo countdown, and during a time-lapse
     * photo run; onClick blocks every button except record while it is set.
     */
    private boolean isRecording, isPhotoMode;
    /**
     * typeToSet is normally the setting key for the current mode's sub-parameter, such as
     * "video_loop"; changeMode briefly puts a mode name in it, and onPause clears it. menuSetParam
     * holds a picked option until the STOP_VF reply applies it. date is the day folder whose
     * FILE_LS reply is expected next.
     */
    private String typeToSet, menuSetParam, date;
    /**
     * days is the queue of day folders still to list; options is the last option list the camera
     * returned, which onItemClick indexes into.
     */
    private List<String> days = new ArrayList<>(), options = new ArrayList<>();
    /**
     * Collects files across every FILE_LS reply of one album request and is passed whole to the
     * file list screen.
     */
    private List<FileData> fileDataList;
    /**
     * True only while waiting for the top-level DCIM listing, whose entries are day folders rather
     * than files.
     */
    private boolean isFirstFile;
    /**
     * Countdown seconds for the next photo, as returned by getPhotoTimerMode; -1 means time lapse.
     */
    private int timerCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stream URL is built from the camera's fixed server address, so it only works once
        // the phone is on the camera's network.
        initView("rtsp://" + Constant_F1.serverIP + "/live");
        CommandConnectorManager.getInstance().connect();
        // Subscribes to replies after connect has been called; every reply handled below arrives
        // through this subscription.
        addObserver();
    }

    /**
     * Single subscriber for all camera messages, delivered on the main thread by addObserver.
     */
    private DisposableObserver<Command> observerCommand = new DisposableObserver<Command>() {
        @Override
        public void onNext(Command command) {
            // STOP_SESSION is checked before the success flag, so any message with this id closes
            // the screen; onBackPressed depends on this to exit.
            if (command.getMsg_id() == Constant_F1.STOP_SESSION) {
                finish();
            } else {
                // On failure the spinner and loading dialog are hidden so the screen does not
                // hang, and only no-card and card-full errors get a toast.
                if (command.isCommandSuccess()) {
                    handleCommandBack(command);
                } else {
                    dismissLoadingDialog();
                    binding.contentHome.progressBar.setVisibility(View.GONE);
                    if (command.isNoCard()) {
                        Toast.makeText(F1LiveViewActivity.this, getString(R.string.no_sd_card_tips),
                                Toast.LENGTH_SHORT).show();
                    } else if (command.isCardFull()) {
                        Toast.makeText(F1LiveViewActivity.this, getString(R.string.sd_card_full_tips),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };

    /**
     * 处理从相机返回的各种命令执行情况
     *
     * @param command
     */
    private void handleCommandBack(Command command) {
        // Each case reacts to the reply for the command with the same id, and many send the next
        // command in a chain. Unknown ids fall through and are ignored.
        switch (command.getMsg_id()) {
            // Reply to the app status query sent after START_SESSION. "vf" and "photo_mode" load
            // the settings, "record" marks recording and asks for elapsed time, and "idle"
            // restarts the viewfinder first, whose reply then loads the settings.
            case Constant_F1.GET_APP_STATUS:
                if ("vf".equals(command.getParam())) {
                    new Command(Constant_F1.GET_ALL_CURRENT_SETTINGS).send();
                } else if ("record".equals(command.getParam())) {
                    updateRecordingStatus(true);
                    new Command(Constant_F1.GET_RECORDING_TIME).send();
                } else if ("idle".equals(command.getParam())) {
                    new Command(Constant_F1.RESTART_VF).send();
                } else if ("photo_mode".equals(command.getParam())) {
                    // Photo mode is known only from this status; every other path into the
                    // settings load keeps the current isPhotoMode.
                    isPhotoMode = true;
                    binding.contentHome.ivModeChange.setSelected(true);
                    new Command(Constant_F1.GET_ALL_CURRENT_SETTINGS).send();
                }
                break;
            case Constant_F1.SET_SETTING:
                // A null typeToSet means the activity paused mid-chain, so the chain stops here
                // instead of restarting the viewfinder.
                if (typeToSet == null) {
                    return;
                }
                // Third step of a setting change: after the camera accepts the value, the
                // viewfinder restarts and its reply loads the new settings.
                new Command(Constant_F1.RESTART_VF).send();
                break;
            case Constant_F1.GET_ALL_CURRENT_SETTINGS:
                // Ends every settings load: battery state is queried, both models are overwritten,
                // the bottom bar is redrawn, and the loading dialog shown in onResume or on album
                // click is closed.
                new Command(Constant_F1.GET_CHARGE_STATUS).send();
                getSettingDatas(command.getListing());
                updateResolution();
                dismissLoadingDialog();
                break;
            // A finished burst and a single shot are handled alike. In Time Lapse photo mode the
            // capture keeps running on the camera, so the record button stays selected until
            // CONTINUE_CAPTURE_STOP.
            case Constant_F1.CONTINUE_BURST_COMPLETE:
            case Constant_F1.TAKE_PHOTO:
                binding.contentHome.progressBar.setVisibility(View.GONE);
                if (photoSettingModel.getPhotoMode().equals("Time Lapse")) {
                    binding.contentHome.tvTimeLapseTip.setText(getString(R.string.time_lapse_photo));
                    binding.contentHome.tvTimeLapseTip.setVisibility(View.VISIBLE);
                    updateRecordingStatus(true);
                }
                break;
            case Constant_F1.GET_SINGLE_SETTING_OPTIONS:
                // Options that come back after onPause are dropped because no popup should open.
                if (typeToSet == null) {
                    return;
                }
                options = command.getOptions();
                // The popup marks the current value and reports a pick through onItemClick.
                showModeParamMenuWindow(options);
                break;
            case Constant_F1.START_SESSION:
                // The param is the session number; it is parsed with Integer.valueOf, so a
                // non-numeric value throws here.
                if (!TextUtils.isEmpty(command.getParam())) {
                    CommandConnectorManager.getInstance().setSession(Integer.valueOf(command.getParam()));
                    // Built by hand instead of with the one-argument constructor because this
                    // query also needs the "app_status" type.
                    Command command_app = new Command();
                    command_app.setMsg_id(Constant_F1.GET_APP_STATUS);
                    command_app.setType("app_status");
                    command_app.send();
                }
                break;
            // Last step before the settings reload: hides the spinner shown by stopViewFinder or
            // stopTimeLapsePhoto.
            case Constant_F1.RESTART_VF:
                binding.contentHome.progressBar.setVisibility(View.GONE);
                new Command(Constant_F1.GET_ALL_CURRENT_SETTINGS).send();
                break;
            case Constant_F1.STOP_VF:
                // Second step of a change. With no menu pick pending, typeToSet holds the mode
                // name from changeMode and is sent as the mode setting. Otherwise the picked
                // option is sent under the typeToSet key.
                if (typeToSet == null) {
                    return;
                }
                if (menuSetParam == null) {
                    setModeSetting(typeToSet);
                } else {
                    setModeMenuSetting(menuSetParam);
                }
                break;
            // Sent by setChargeStatus only when the camera reports it is on battery.
            case Constant_F1.GET_BATTERY_LEVEL:
                updateBatteryLevel(command.getParam());
                break;
            case Constant_F1.GET_CHARGE_STATUS:
                setChargeStatus(command.getParam());
                break;
            case Constant_F1.RECORDING_START:
                // Resets the shown elapsed time to zero when recording starts.
                showRecordingStatusAndTime(0L);
                updateRecordingStatus(true);
                break;
            case Constant_F1.RECORDING_STOP:
                updateRecordingStatus(false);
                break;
            // Shows the elapsed recording time when the param is numeric; a non-numeric param is
            // ignored, but the settings are still loaded.
            case Constant_F1.GET_RECORDING_TIME:
                try {
                    showRecordingStatusAndTime(Long.parseLong(command.getParam()));
                } catch (NumberFormatException e) {
                    //避免实际收到的消息非数字的情况
                }
                //继续查询
                new Command(Constant_F1.GET_ALL_CURRENT_SETTINGS).send();
                break;
            // Reply to stopTimeLapsePhoto: clears the recording state, the time-lapse tip and the
            // spinner.
            case Constant_F1.CONTINUE_CAPTURE_STOP:
                updateRecordingStatus(false);
                binding.contentHome.tvTimeLapseTip.setVisibility(View.GONE);
                binding.contentHome.progressBar.setVisibility(View.GONE);
                break;
            // Each reply is parsed with the current isFirstFile and date. The next day folder is
            // then requested and removed from the queue. For example, with days [B, A], B is
            // requested and date becomes B, then A, and when the queue is empty the screen opens.
            case Constant_F1.FILE_LS:
                getFileList(command.getListing());
                isFirstFile = false;
                if (days.size() != 0) {
                    // date is set after the send, which is enough because the reply is handled
                    // later on the main thread, after this case returns.
                    new Command(Constant_F1.FILE_LS, "/tmp/SD0/DCIM/" + days.get(0) + " -S")
                            .send();
                    date = days.remove(0);
                } else {
                    dismissLoadingDialog();
                    // Reverses the order in which files were collected before handing the list
                    // over. An empty top-level listing comes straight here and opens the screen
                    // with an empty list.
                    Collections.reverse(fileDataList);
                    Intent intent = new Intent(F1LiveViewActivity.this, ShowFilesInCameraActivity.class);
                    intent.putExtra("fileList", (Serializable) fileDataList);
                    startActivity(intent);
                }
                break;
            // Keep-alive: the camera's SESSION_HOLDER is answered with the same id and an OK
            // result.
            case Constant_F1.SESSION_HOLDER:
                Command keep = new Command();
                keep.setMsg_id(Constant_F1.SESSION_HOLDER);
                keep.setRval(Constant_F1.STATUS_OK);
                keep.send();
                break;
        }
    }

    private void addObserver() {
        // Work runs on the io scheduler and results come back on the main thread, so handlers may
        // touch views. The disposable goes into the inherited socketDisposables.
        socketDisposables.add(CommandConnectorManager.getInstance().getCommandObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observerCommand));
    }

    /**
     * Maps the charge status: "charge" shows an animated battery, "full" shows a fixed icon, and
     * "battery" asks for the level, which updateBatteryLevel then draws.
     */
    private void setChargeStatus(String param) {
        if (param.equals("charge")) {
            binding.contentHome.ivBattery.setImageResource(R.drawable.live_view_battery);
            // The cast holds only because live_view_battery is loaded on the line above.
            final AnimationDrawable drawable = (AnimationDrawable) binding.contentHome.ivBattery.getDrawable();
            // The animation is started in a post so it runs after the new drawable is attached.
            binding.contentHome.ivBattery.post(new Runnable() {
                @Override
                public void run() {
                    drawable.start();
                }
            });
        } else if (param.equals("full")) {
            binding.contentHome.ivBattery.setImageResource(R.drawable.ic_battery_0);
        } else if (param.equals("battery")) {
            new Command(Constant_F1.GET_BATTERY_LEVEL).send();
        }
    }

    /**
     * Maps level strings to icons: "0" gives ic_battery_4 and "3" gives ic_battery_0. Any other
     * value leaves the icon as it was.
     */
    private void updateBatteryLevel(String param) {
        if (param.equals("0")) {
            binding.contentHome.ivBattery.setImageResource(R.drawable.ic_battery_4);
        } else if (param.equals("1")) {
            binding.contentHome.ivBattery.setImageResource(R.drawable.ic_battery_3);
        } else if (param.equals("2")) {
            binding.contentHome.ivBattery.setImageResource(R.drawable.ic_battery_2);
        } else if (param.equals("3")) {
            binding.contentHome.ivBattery.setImageResource(R.drawable.ic_battery_0);
        }
    }

    /**
     * Keeps the flag and the record button's selected state in step; the button is selected
     * whenever isRecording is true.
     */
    private void updateRecordingStatus(boolean isRecording) {
        this.isRecording = isRecording;
        binding.contentHome.ivRecord.setSelected(isRecording);
    }

    //更新底部分辨率等参数的显示
    private void updateResolution() {
        // Each branch reads only the model for the active mode. The parameter button is disabled
        // for "Normal", which has no sub-parameter to choose.
        if (isPhotoMode) {
            binding.contentHome.ivModeChange.setSelected(true);
            binding.contentHome.ivShowMenuMode.setSelected(true);
            binding.contentHome.tvCameraMode.setText(photoSettingModel.getPhotoMode());
            binding.contentHome.tvResolution.setText(photoSettingModel.getPhotoSize());
            binding.contentHome.ivShowMenuParam.setEnabled(
                    !"Normal".equals(photoSettingModel.getPhotoMode()));
        } else {
            binding.contentHome.ivModeChange.setSelected(false);
            binding.contentHome.ivShowMenuMode.setSelected(false);
            binding.contentHome.tvCameraMode.setText(videoSettingModel.getVideoMode());
            binding.contentHome.tvResolution.setText(videoSettingModel.getVideoResolution());
            binding.contentHome.ivShowMenuParam.setEnabled(
                    !"Normal".equals(videoSettingModel.getVideoMode()));
        }
        // typeToSet must be refreshed before getCurrentModeMenuParam, which looks up its value by
        // that key.
        updateTypeToSet();
        // The interval row appears only when the mode has a sub-parameter value. For example,
        // "Looping" shows the video_loop value.
        if (getCurrentModeMenuParam() != null) {
            binding.contentHome.llInterval.setVisibility(View.VISIBLE);
            binding.contentHome.tvInterval.setText(getCurrentModeMenuParam());
        } else {
            binding.contentHome.llInterval.setVisibility(View.GONE);
        }

        // The tip is hidden first so a stale photo time-lapse tip does not stay visible. It is
        // shown again only for video Time Lapse.
        binding.contentHome.tvTimeLapseTip.setVisibility(View.GONE);
        if (!isPhotoMode && videoSettingModel.getVideoMode().equals("Time Lapse")) {
            binding.contentHome.tvTimeLapseTip.setText(getString(R.string.time_lapse_video));
            binding.contentHome.tvTimeLapseTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps are dropped before anything is sent.
        if (Utils.isFastClick()) {
            return;
        }
        // The back arrow goes through onBackPressed, so it ends the session and does not just
        // finish the activity.
        if (v == binding.titleBar.titleLeft) {
            onBackPressed();
        } else if (v == binding.contentHome.ivRecord) {
            // The record button acts by mode. In photo mode it takes or stops a photo capture. In
            // video mode it toggles recording, and the button state changes only when the camera
            // replies.
            if (isPhotoMode) {
                takePhoto();
            } else {
                if (isRecording) {
                    new Command(Constant_F1.RECORDING_STOP).send();
                    // Stops the inherited elapsed-time display right away instead of waiting for
                    // the RECORDING_STOP reply.
                    stopRecordingTimeCount();
                } else {
                    new Command(Constant_F1.RECORDING_START).send();
                }
            }
        } else {
            // Every other control is blocked while isRecording is true, including during a photo
            // countdown.
            if (isRecording) {
                Toast.makeText(F1LiveViewActivity.this,
                        "Please stop recording before doing other things", Toast.LENGTH_SHORT)
                        .show();
                return;
            }
            if (v == binding.titleBar.titleRight) {
                Intent intent = new Intent(F1LiveViewActivity.this, F1SettingsActivity.class);
                intent.putExtra("isPhotoMode", isPhotoMode);
                // Only the model for the active mode is passed to the settings screen.
                intent.putExtra("mSettingDatas", isPhotoMode ? photoSettingModel : videoSettingModel);
                startActivity(intent);
            } else if (v == binding.contentHome.ivAlbum) {
                // The dialog stays open until the last FILE_LS reply, or until a failure reply
                // dismisses it.
                showDialog();
                fileDataList = new ArrayList<>();
                isFirstFile = true;
                // Resets the state left by any earlier album request before the top-level DCIM
                // listing is requested.
                days.clear();
                fileDataList.clear();
                new Command(Constant_F1.FILE_LS, "/tmp/SD0/DCIM/").send();
            } else if (v == binding.contentHome.ivModeChange) {
                // The flag flips before the reply comes back, and the other mode's stored name is
                // sent as the new mode.
                isPhotoMode = !isPhotoMode;
                changeMode(isPhotoMode ? photoSettingModel.getPhotoMode() :
                        videoSettingModel.getVideoMode());
            } else if (v == binding.contentHome.ivShowMenuMode) {
                if (isPhotoMode) {
                    showPhotoModesWindow();
                } else {
                    showVideoModesWindow();
                }
            } else if (v == binding.contentHome.ivShowMenuParam) {
                // Asks for the options of the current sub-parameter key. A null typeToSet is
                // passed as is.
                getSingleSettingOptions(typeToSet);
            }
        }
    }

    /**
     * @return 获取拍照的定时模式， -1代表不需要定时器
     */
    private int getPhotoTimerMode() {
        // "Timer" yields the countdown from the timing value, so "10s" gives 10. "Time Lapse"
        // yields -1 and every other mode yields 0.
        if (photoSettingModel.getPhotoMode().equals("Timer")) {
            return Integer.parseInt(photoSettingModel.getPhotoTiming().replace("s", ""));
        } else if (photoSettingModel.getPhotoMode().equals("Time Lapse")) {
            // This -1 makes take(0) in takePhotoWithTimer complete at once, so the photo command
            // goes out with no countdown.
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public void onItemClick(int groupPosition, int childPosition, int position) {
        // position indexes the last options list received. The pick is applied only after the
        // STOP_VF reply.
        menuSetParam = options.get(position);
        stopViewFinder();
    }

    /**
     * Called by the mode popups when a mode is picked.
     */
    @Override
    public void setMode(String mode) {
        changeMode(mode);
    }

    /**
     * Anchored to the bottom button group, with the current video mode marked.
     */
    private void showVideoModesWindow() {
        VideoModePopWindow videoModePopWindow = new VideoModePopWindow(F1LiveViewActivity.this);
        videoModePopWindow.setCurrentMode(videoSettingModel.getVideoMode());
        videoModePopWindow.setOnModeClickListener(this);
        videoModePopWindow.showPopupWindow(binding.contentHome.groupButtonBottom);
    }

    /**
     * Same as the video popup but for photo modes.
     */
    private void showPhotoModesWindow() {
        PhotoModePopWindow photoModePopWindow = new PhotoModePopWindow(F1LiveViewActivity.this);
        photoModePopWindow.setCurrentMode(photoSettingModel.getPhotoMode());
        photoModePopWindow.setOnModeClickListener(this);
        photoModePopWindow.showPopupWindow(binding.contentHome.groupButtonBottom);
    }

    /**
     * 展示相机模式下某个选项的参数设置弹窗，比如时间间隔、像素设置等
     *
     * @param content 弹窗里要显示的的内容
     */
    private void showModeParamMenuWindow(List<String> content) {
        // indexOf returns -1 when the current value is not among the options, or when it is null.
        ModeParamOptionsPopupWindow modeParamOptionsWindow = new ModeParamOptionsPopupWindow(
                F1LiveViewActivity.this, typeToSet, content,
                content.indexOf(getCurrentModeMenuParam()), this);
        modeParamOptionsWindow.showPopupWindow(binding.contentHome.groupButtonBottom);
    }

    /**
     * typeToSet，通过相机当前的模式来确定设置的类型（time lapse, looping...)
     */
    private void updateTypeToSet() {
        // Reads the mode from whichever model is active.
        String mode;
        if (isPhotoMode) {
            mode = photoSettingModel.getPhotoMode();
        } else {
            mode = videoSettingModel.getVideoMode();
        }
        // Only "Time Lapse" is shared by both modes, so it is the only name whose key depends on
        // isPhotoMode. Any unmatched mode, such as "Normal", leaves typeToSet unchanged.
        if (mode.equals("Time Lapse")) {
            typeToSet = isPhotoMode ? "photo_timelapse" : "video_timelapse";
        } else if (mode.equals("Slow Motion")) {
            typeToSet = "video_slow_motion";
        } else if (mode.equals("Looping")) {
            typeToSet = "video_loop";
        } else if (mode.equals("Vid+Photo")) {
            typeToSet = "video_piv_interval";
        } else if (mode.equals("Timer")) {
            typeToSet = "photo_timing";
        } else if (mode.equals("Burst")) {
            typeToSet = "photo_continue";
        }
    }

    /**
     * Returns the active model's value for the typeToSet key. It returns null when typeToSet is
     * null or not one of the seven keys, as it is while typeToSet holds a mode name.
     */
    private String getCurrentModeMenuParam() {
        String param = null;

        if (typeToSet == null) {
            return param;
        }
        if (typeToSet.equals("video_loop")) {
            param = videoSettingModel.getCyclicRecordingPeriod();
        } else if (typeToSet.equals("video_timelapse")) {
            param = videoSettingModel.getTimelapse();
        } else if (typeToSet.equals("video_slow_motion")) {
            param = videoSettingModel.getVideoSlowMotion();
        } else if (typeToSet.equals("video_piv_interval")) {
            param = videoSettingModel.getVideoPivInterval();
        } else if (typeToSet.equals("photo_timelapse")) {
            param = photoSettingModel.getTimelapse();
        } else if (typeToSet.equals("photo_timing")) {
            param = photoSettingModel.getPhotoTiming();
        } else if (typeToSet.equals("photo_continue")) {
            param = photoSettingModel.getPhotoContinue();
        }
        return param;
    }

    /**
     * typeToSet briefly holds a mode name rather than a setting key here. It is overwritten by
     * updateTypeToSet once the refreshed settings come back in the 3 reply.
     */
    private void changeMode(String paramToSet) {
        // Updates the button before any reply so a switch to "Normal" disables it at once.
        binding.contentHome.ivShowMenuParam.setEnabled(!"Normal".equals(paramToSet));
        typeToSet = paramToSet;
        stopViewFinder();
    }

    /**
     * Every setting change starts here. The spinner shows until the RESTART_VF reply, and the
     * STOP_VF reply sends the setting itself.
     */
    private void stopViewFinder() {
        binding.contentHome.progressBar.setVisibility(View.VISIBLE);
        new Command(Constant_F1.STOP_VF).send();
    }

    /**
     * The mode name goes under the active mode's key, e.g. photo_mode = "Burst".
     */
    private void setModeSetting(String paramToSet) {
        setSingleSetting(isPhotoMode ? "photo_mode" : "video_mode", paramToSet);
    }

    /**
     * 主要针对循环录像视频分割类似的选项的设置
     */
    private void setModeMenuSetting(String paramToSet) {
        // Sends the picked value under the current sub-parameter key, then clears menuSetParam so
        // the next STOP_VF reply is read as a mode change.
        setSingleSetting(typeToSet, paramToSet);
        menuSetParam = null;
    }

    /**
     * Three-argument command: message id, setting key and value.
     */
    private void setSingleSetting(String commandStr, String paramToSet) {
        new Command(Constant_F1.SET_SETTING, commandStr, paramToSet).send();
    }

    /**
     * 查询某个设置项的可选参数，用于展示
     */
    private void getSingleSettingOptions(String commandStr) {
        // Two-argument command: message id and setting key.
        new Command(Constant_F1.GET_SINGLE_SETTING_OPTIONS, commandStr).send();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The dialog covers the screen until a settings load or a failure reply dismisses it.
        showDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing typeToSet makes the handler ignore SET_SETTING, STOP_VF and option replies
        // until updateResolution sets it again.
        typeToSet = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the command connection opened in onCreate.
        CommandConnectorManager.getInstance().disconnect();
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so back only asks the camera to end the session. The screen closes
        // when the STOP_SESSION message reaches observerCommand.
        Command command = new Command();
        command.setMsg_id(Constant_F1.STOP_SESSION);
        command.send();
    }

    private void takePhoto() {
        // The countdown is read when the button is pressed, from the settings loaded last.
        timerCount = getPhotoTimerMode();
        // In photo mode isRecording here means a time-lapse capture is running, so the press stops
        // it. The countdown disables the button, so it cannot be pressed during a countdown.
        if (isRecording) {
            stopTimeLapsePhoto();
        } else {
            takePhotoWithTimer();
        }
    }

    /**
     * The spinner shows until the CONTINUE_CAPTURE_STOP reply hides it.
     */
    private void stopTimeLapsePhoto() {
        binding.contentHome.progressBar.setVisibility(View.VISIBLE);
        new Command(Constant_F1.CONTINUE_CAPTURE_STOP).send();
    }

    private void takePhotoWithTimer() {
        // Emits once a second starting now, timerCount + 1 ticks in all, mapped to the seconds
        // left. For timerCount 3 it shows 3, 2, 1, 0 at 0 to 3 s, then completes and sends the
        // shot. For 0 it shows 0 once.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(timerCount + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Turns the tick index into the seconds left, so the last tick is always
                        // 0.
                        return timerCount - aLong;
                    }
                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Selects and disables the record button for the whole countdown. This
                        // runs on subscribe, on the clicking thread.
                        updateRecordingStatus(true);
                        binding.contentHome.ivRecord.setEnabled(false);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Runs on the main thread after observeOn and shows the seconds left on
                        // the button.
                        binding.contentHome.tvRecordCount.setText(aLong + "");
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // The shot is sent only when the countdown ends, and then the button is
                        // re-enabled and the count cleared.
                        sendTakePhotoCmd();
                        binding.contentHome.tvRecordCount.setText("");
                        updateRecordingStatus(false);
                        binding.contentHome.ivRecord.setEnabled(true);
                    }
                });
    }

    /**
     * The spinner shows until the TAKE_PHOTO reply.
     */
    private void sendTakePhotoCmd() {
        binding.contentHome.progressBar.setVisibility(View.VISIBLE);
        new Command(Constant_F1.TAKE_PHOTO).send();
    }

    /**
     * 解析返回的文件列表，包含了图片文件和视频文件列表
     */
    private void getFileList(List<HashMap<String, String>> listing) {
        // Each map is read through its first key only. In the top-level reply that key is a day
        // folder. In a day reply it is a file name with a size such as "1024 bytes".
        Iterator iterator;
        for (HashMap<String, String> listDay : listing) {
            iterator = listDay.keySet().iterator();
            if (iterator.hasNext()) {
                // For the top-level reply each folder is put at the front, so [A, B] is queued as
                // [B, A] and the last listed folder is fetched first.
                if (isFirstFile) {
                    days.add(0, (String) iterator.next());
                    continue;
                }
                String key = (String) iterator.next();
                FileData fileData = new FileData();
                fileData.setFileName(key);
                // " bytes" is stripped and the number parsed, so "1024 bytes" becomes 1024 before
                // it is formatted for display. A size string in another form throws
                // NumberFormatException.
                fileData.setFileSize(
                        Formatter.formatFileSize(this,
                                Long.parseLong(listDay.get(key).replace(" bytes", ""))));
                // The camera-side path and the HTTP URL are both built from the folder being
                // listed plus the file name.
                fileData.setFullPathInCamera("/tmp/SD0/DCIM/" + date + key);
                fileData.setUrl("http://" + Constant_F1.serverIP + "/DCIM/DCIM/" + date + key);
                // Only names containing ".JPG" or ".MP4" are kept, and JPG files are flagged as
                // photos; anything else is skipped.
                if (key.contains(".JPG")) {
                    fileData.setPhoto(true);
                    fileDataList.add(fileData);
                } else if (key.contains(".MP4")) {
                    fileDataList.add(fileData);
                }
            }
        }
    }

    /**
     * 更新F1相机全局的参数
     */
    private void getSettingDatas(List<HashMap<String, String>> listing) {
        // Each map may hold any subset of keys, and only keys present overwrite a model field, so
        // several small maps can be merged. Keys that are not mode-specific are copied into both
        // models.
        for (HashMap<String, String> settingData : listing) {
            if (settingData.get("video_mode") != null) {
                videoSettingModel.setVideoMode(settingData.get("video_mode"));
            }
            if (settingData.get("video_timelapse") != null) {
                videoSettingModel.setTimelapse(settingData.get("video_timelapse"));
            }
            if (settingData.get("video_slow_motion") != null) {
                videoSettingModel.setVideoSlowMotion(settingData.get("video_slow_motion"));
            }
            if (settingData.get("video_piv_interval") != null) {
                videoSettingModel.setVideoPivInterval(settingData.get("video_piv_interval"));
            }
            if (settingData.get("video_quality") != null) {
                videoSettingModel.setVideoQuality(settingData.get("video_quality"));
            }
            if (settingData.get("video_resolution") != null) {
                videoSettingModel.setVideoResolution(settingData.get("video_resolution"));
            }
            if (settingData.get("video_loop") != null) {
                videoSettingModel.setCyclicRecordingPeriod(settingData.get("video_loop"));
            }
            if (settingData.get("video_eis") != null) {
                videoSettingModel.setVideoStabilization(settingData.get("video_eis"));
            }
            if (settingData.get("video_zoom") != null) {
                videoSettingModel.setZoom(settingData.get("video_zoom"));
            }
            if (settingData.get("video_calibration") != null) {
                videoSettingModel.setRemoveFisheye(settingData.get("video_calibration"));
            }
            if (settingData.get("video_sharpness") != null) {
                videoSettingModel.setSharpness(settingData.get("video_sharpness"));
            }
            if (settingData.get("video_wb") != null) {
                videoSettingModel.setWhiteBalance(settingData.get("video_wb"));
            }
            if (settingData.get("video_color") != null) {
                videoSettingModel.setColor(settingData.get("video_color"));
            }
            if (settingData.get("video_ev") != null) {
                videoSettingModel.setExposureValue(settingData.get("video_ev"));
            }
            if (settingData.get("video_meter") != null) {
                videoSettingModel.setMetering(settingData.get("video_meter"));
            }
            if (settingData.get("video_audio") != null) {
                videoSettingModel.setRecordingAudioOn(settingData.get("video_audio"));
            }
            if (settingData.get("video_stamp") != null) {
                videoSettingModel.setDateStampOn(settingData.get("video_stamp"));
            }
            if (settingData.get("photo_mode") != null) {
                photoSettingModel.setPhotoMode(settingData.get("photo_mode"));
            }
            if (settingData.get("photo_size") != null) {
                photoSettingModel.setPhotoSize(settingData.get("photo_size"));
            }
            if (settingData.get("photo_iso") != null) {
                photoSettingModel.setPhotoISO(settingData.get("photo_iso"));
            }
            if (settingData.get("photo_shutter") != null) {
                photoSettingModel.setPhotoShutter(settingData.get("photo_shutter"));
            }
            if (settingData.get("photo_timelapse") != null) {
                photoSettingModel.setTimelapse(settingData.get("photo_timelapse"));
            }
            if (settingData.get("photo_timing") != null) {
                photoSettingModel.setPhotoTiming(settingData.get("photo_timing"));
            }
            if (settingData.get("photo_continue") != null) {
                photoSettingModel.setPhotoContinue(settingData.get("photo_continue"));
            }
            if (settingData.get("photo_sharpness") != null) {
                photoSettingModel.setSharpness(settingData.get("photo_sharpness"));
            }
            if (settingData.get("photo_wb") != null) {
                photoSettingModel.setWhiteBalance(settingData.get("photo_wb"));
            }
            if (settingData.get("photo_color") != null) {
                photoSettingModel.setColor(settingData.get("photo_color"));
            }
            if (settingData.get("photo_ev") != null) {
                photoSettingModel.setExposureValue(settingData.get("photo_ev"));
            }
            if (settingData.get("photo_meter") != null) {
                photoSettingModel.setMetering(settingData.get("photo_meter"));
            }
            if (settingData.get("photo_zoom") != null) {
                photoSettingModel.setZoom(settingData.get("photo_zoom"));
            }
            if (settingData.get("photo_calibration") != null) {
                photoSettingModel.setRemoveFisheye(settingData.get("photo_calibration"));
            }
            if (settingData.get("photo_stamp") != null) {
                photoSettingModel.setDateStampOn(settingData.get("photo_stamp"));
            }
            if (settingData.get("photo_save_dng") != null) {
                photoSettingModel.setPhotoSaveDng(settingData.get("photo_save_dng"));
            }
            // From here on, values shared by both modes go into both models so each settings
            // screen sees them.
            if (settingData.get("quick_rec") != null) {
                videoSettingModel.setQuickCapture(settingData.get("quick_rec"));
                photoSettingModel.setQuickCapture(settingData.get("quick_rec"));
            }
            if (settingData.get("flip") != null) {
                videoSettingModel.setImageRotation(settingData.get("flip"));
                photoSettingModel.setImageRotation(settingData.get("flip"));
            }
            if (settingData.get("ext_power") != null) {
                videoSettingModel.setExternalPower(settingData.get("ext_power"));
                photoSettingModel.setExternalPower(settingData.get("ext_power"));
            }
            if (settingData.get("def_mode") != null) {
                videoSettingModel.setDefaultCaptureMode(settingData.get("def_mode"));
                photoSettingModel.setDefaultCaptureMode(settingData.get("def_mode"));
            }
            if (settingData.get("auto_poweroff") != null) {
                videoSettingModel.setAutoPowerOff(settingData.get("auto_poweroff"));
                photoSettingModel.setAutoPowerOff(settingData.get("auto_poweroff"));
            }
            if (settingData.get("beep") != null) {
                videoSettingModel.setF1Beep(settingData.get("beep"));
                photoSettingModel.setF1Beep(settingData.get("beep"));
            }
            if (settingData.get("led_status") != null) {
                videoSettingModel.setStatusLED(settingData.get("led_status"));
                photoSettingModel.setStatusLED(settingData.get("led_status"));
            }
            if (settingData.get("osd") != null) {
                videoSettingModel.setOsd(settingData.get("osd"));
                photoSettingModel.setOsd(settingData.get("osd"));
            }
            if (settingData.get("date_format") != null) {
                videoSettingModel.setDateFormat(settingData.get("date_format"));
                photoSettingModel.setDateFormat(settingData.get("date_format"));
            }
            if (settingData.get("system_type") != null) {
                videoSettingModel.setTvMode(settingData.get("system_type"));
                photoSettingModel.setTvMode(settingData.get("system_type"));
            }
            if (settingData.get("frequency") != null) {
                videoSettingModel.setLightFrequency(settingData.get("frequency"));
                photoSettingModel.setLightFrequency(settingData.get("frequency"));
            }
            if (settingData.get("version") != null) {
                videoSettingModel.setFirmware(settingData.get("version"));
                photoSettingModel.setFirmware(settingData.get("version"));
            }
            // These run once per map, so after any non-empty listing both counts read "0"; an
            // empty listing leaves them as they were.
            videoSettingModel.setAvailableRecordingTime("0");
            photoSettingModel.setAvailablePhotoNumbers("0");
        }
    }
}
