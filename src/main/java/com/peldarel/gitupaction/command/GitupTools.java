/*
 * Sends commands to the camera, mostly without blocking the caller. Most public methods choose a
 * command constant and an argument, then hand them to one of three private helpers. Each helper
 * schedules the work on the RxJava io scheduler, sleeps 300 ms there, then builds a CommonCommand
 * and sends it, so the reply reaches the given callback later. getAllStatus and getFileList follow
 * the same pattern with their own command classes, and getAllStatus waits 600 ms. setSSIDAndPwd
 * and setStationMode instead send at once on the caller's thread.
 */
package com.peldarel.gitupaction.command;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class GitupTools {

    /**
     * Used by every command that takes an integer argument. The command is built and sent inside
     * the subscriber, so this method returns at once and any reply reaches callback from send.
     */
    private static void sendCommandWithParam(final int command, final int param, final CommandCallBack callback) {
        // just emits one dummy item that is ignored, and observeOn moves the consumer onto an io
        // thread, where the blocking sleep and the send run.
        Observable.just("").observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Each scheduled send waits 300 ms from its own scheduling, so two commands
                // scheduled back to back are each delayed rather than spaced apart.
                Thread.sleep(300);
                new CommonCommand(command, param, callback).send();
            }
        });
    }

    /**
     * Same scheduling as sendCommandWithParam, for commands whose argument is text, such as a
     * date, a file path or a Wi-Fi name.
     */
    private static void sendCommandWithStr(final int command, final String param, final CommandCallBack callback) {
        Observable.just("").observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Thread.sleep(300);
                new CommonCommand(command, param, callback).send();
            }
        });
    }

    /**
     * Same scheduling for commands with no argument, mostly queries whose answer comes back only
     * through the callback.
     */
    private static void sendCommand(final int command, final CommandCallBack callback) {
        Observable.just("").observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Thread.sleep(300);
                new CommonCommand(command, callback).send();
            }
        });
    }

    public static void changeToPhotoMode(CommandCallBack callBack) {
        sendCommandWithParam(Constant_Git3.SET_DEVICE_MODE, Constant_Git3.SET_PHOTO, callBack);
    }
    public static void changeToVideoMode(CommandCallBack callBack) {
        sendCommandWithParam(Constant_Git3.SET_DEVICE_MODE, Constant_Git3.SET_VIDEO, callBack);
    }
    public static void changeToPlayBackMode(CommandCallBack callBack) {
        sendCommandWithParam(Constant_Git3.SET_DEVICE_MODE, Constant_Git3.SET_PLAYBACK, callBack);
    }
    public static void startMovieRecording(CommandCallBack callBack) {
        // The same MOVIE_RECORD command starts recording with value 1 and stops it with 0.
        sendCommandWithParam(Constant_Git3.MOVIE_RECORD, 1, callBack);
    }
    public static void stopMovieRecording(CommandCallBack callBack) {
        sendCommandWithParam(Constant_Git3.MOVIE_RECORD, 0, callBack);
    }
    public static void capturePhoto(CommandCallBack callBack) {
        sendCommand(Constant_Git3.PHOTO_CAPTURE, callBack);
    }
    /**
     * Sends no separate state query; the caller learns the recording state from the
     * MOVIE_RECORDING_TIME reply given to the callback.
     */
    public static void isVideoRecording(CommandCallBack callBack) {
        sendCommand(Constant_Git3.MOVIE_RECORDING_TIME, callBack);
    }
    public static void getDeviceMode(CommandCallBack callBack) {
        sendCommand(Constant_Git3.GET_CURRENT_MODE, callBack);
    }
    public static void getFirmwareVersion(CommandCallBack callBack) {
        sendCommand(Constant_Git3.GET_VERSION, callBack);
    }
    public static void getAllStatus(final CommandCallBack callback) {
        Observable.just("").observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Waits 600 ms instead of 300, then sends a DeviceAllStatusCommand, a separate
                // command class used for the full-state reply.
                Thread.sleep(600);
                new DeviceAllStatusCommand(Constant_Git3.GET_CURRENT_STATE, callback).send();
            }
        });
    }
    public static void getBatteryLevel(CommandCallBack callBack) {
        sendCommand(Constant_Git3.GET_BATTERY_LEVEL, callBack);
    }
    public static void getPhotoSelftimerCount(CommandCallBack callBack) {
        sendCommand(Constant_Git3.PHOTO_GET_SELFTIMER_CNT, callBack);
    }
    public static void getPhotoTimelapseState(CommandCallBack callBack) {
        sendCommand(Constant_Git3.PHOTO_GET_TIMELAPSE_STATE, callBack);
    }
    public static void getPhotoAvailNum(CommandCallBack callBack) {
        sendCommand(Constant_Git3.PHOTO_AVAIL_NUM, callBack);
    }

    //general function for many things
    public static void setSingleSettings(int command, int value, CommandCallBack callBack) {
        // Passes command and value through unchanged, so any numeric setting code can be sent. The
        // settings screen supplies parsed codes and option positions.
        sendCommandWithParam(command, value, callBack);
    }

    public static void getFileList(final Context context, final CommandCallBack callback) {
        Observable.just("").observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Thread.sleep(300);
                // ListFileCommand is built with the caller's Context, which is why this method
                // takes one.
                new ListFileCommand(context, Constant_Git3.GET_FILE_LIST, callback).send();
            }
        });
    }

    public static void setDateAndTime(String date, String time, CommandCallBack callBack) {
        // Date and time are scheduled as two separate commands, each with its own 300 ms delay,
        // and the same callback gets a reply for each.
        sendCommandWithStr(Constant_Git3.SET_DATE, date, callBack);
        sendCommandWithStr(Constant_Git3.SET_TIME, time, callBack);
    }
    public static void startLiveView(CommandCallBack callBack) {
        sendCommandWithParam(Constant_Git3.MOVIE_LIVE_VIEW_CONTROL, 1, callBack);
    }
    public static void stopLiveView(CommandCallBack callBack) {
        sendCommandWithParam(Constant_Git3.MOVIE_LIVE_VIEW_CONTROL, 0, callBack);
    }
    public static void deleteOneFile(String fileName, CommandCallBack callBack) {
        // The name is sent as given; the album screen passes the file's full path in the camera.
        sendCommandWithStr(Constant_Git3.DELETE_ONE_FILE, fileName, callBack);
    }
    public static void setWifiName(String name, CommandCallBack callBack) {
        sendCommandWithStr(Constant_Git3.SET_WIFI_NAME, name, callBack);
    }
    public static void setWifiPwd(String pwd, CommandCallBack callBack) {
        sendCommandWithStr(Constant_Git3.SET_WIFI_PWD, pwd, callBack);
    }
    public static void reConnectWifi(CommandCallBack callBack) {
        sendCommand(Constant_Git3.RECONNECT_WIFI, callBack);
    }

    /**
     * set the Wi-Fi name and the Wi-Fi password together here
     * @param name ssid and password
     * @param callBack callback
     */
    public static void setSSIDAndPwd(String name, CommandCallBack callBack) {
        // Sent at once on the caller's thread, with no scheduler and no delay. Command 3032 takes
        // the combined string as its single argument.
        new CommonCommand(3032, name, callBack).send();
    }
    public static void setStationMode(CommandCallBack callBack) {
        // Also sent synchronously on the caller's thread, with value 1 for SET_NETWORK_MODE.
        new CommonCommand(Constant_Git3.SET_NETWORK_MODE, 1, callBack).send();
    }
}
