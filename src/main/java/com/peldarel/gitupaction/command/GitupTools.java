package com.peldarel.gitupaction.command;

import android.content.Context;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Static helpers that send numbered commands to the camera. Most return at once and report only
 * through the callback. The command is sent later on an RxJava io thread.
 */
public class GitupTools {

    private static void sendCommandWithParam(final int command, final int param, final CommandCallBack callback) {
        // just("") emits one item to move the work onto the io scheduler. With no error consumer,
        // an exception from the sleep or from send goes to RxJava's global error handler, not to
        // the callback.
        Observable.just("").observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The pause runs on the io thread, never the caller's. Calls made back to back
                // each sleep on their own, so nothing here fixes the order in which they reach
                // send.
                Thread.sleep(300);
                new CommonCommand(command, param, callback).send();
            }
        });
    }

    private static void sendCommandWithStr(final int command, final String param, final CommandCallBack callback) {
        Observable.just("").observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Thread.sleep(300);
                new CommonCommand(command, param, callback).send();
            }
        });
    }

    private static void sendCommand(final int command, final CommandCallBack callback) {
        Observable.just("").observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Thread.sleep(300);
                new CommonCommand(command, callback).send();
            }
        });
    }

    /**
     * Command 3001 selects the mode: 0 is photo, 1 is video, 2 is playback.
     */
    public static void changeToPhotoMode(CommandCallBack callBack) {
        sendCommandWithParam(3001, 0, callBack);
    }
    public static void changeToVideoMode(CommandCallBack callBack) {
        sendCommandWithParam(3001, 1, callBack);
    }
    public static void changeToPlayBackMode(CommandCallBack callBack) {
        sendCommandWithParam(3001, 2, callBack);
    }
    /**
     * Command 2001 uses 1 to start recording and 0 to stop.
     */
    public static void startMovieRecording(CommandCallBack callBack) {
        sendCommandWithParam(2001, 1, callBack);
    }
    public static void stopMovieRecording(CommandCallBack callBack) {
        sendCommandWithParam(2001, 0, callBack);
    }
    public static void capturePhoto(CommandCallBack callBack) {
        sendCommand(1001, callBack);
    }
    public static void isVideoRecording(CommandCallBack callBack) {
        sendCommand(2016, callBack);
    }
    public static void getDeviceMode(CommandCallBack callBack) {
        sendCommand(9408, callBack);
    }
    public static void getFirmwwareVersion(CommandCallBack callBack) {
        sendCommand(3012, callBack);
    }
    /**
     * Waits 600 ms, twice the pause of the other helpers, and sends through DeviceAllStatusCommand
     * instead of CommonCommand.
     */
    public static void getAllStatus(final CommandCallBack callback) {
        Observable.just("").observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Thread.sleep(600);
                new DeviceAllStatusCommand(3014, callback).send();
            }
        });
    }
    public static void getBatteryLevel(CommandCallBack callBack) {
        sendCommand(3019, callBack);
    }
    public static void getPhotoSelftimerCount(CommandCallBack callBack) {
        sendCommand(9007, callBack);
    }
    public static void getPhotoTimelapseState(CommandCallBack callBack) {
        sendCommand(9008, callBack);
    }
    public static void getPhotoAvailNum(CommandCallBack callBack) {
        sendCommand(1003, callBack);
    }

    //general function for many things
    public static void setSingleSettings(int command, int value, CommandCallBack callBack) {
        // The command and value are passed on unchecked, so callers must supply a pair the camera
        // accepts.
        sendCommandWithParam(command, value, callBack);
    }

    public static void getFileList(final Context context, final CommandCallBack callback) {
        Observable.just("").observeOn(Schedulers.io()).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Thread.sleep(300);
                new ListFileCommand(context, 3015, callback).send();
            }
        });
    }

    /**
     * Date and time go out as two separate asynchronous sends that share one callback. The
     * callback can fire twice, once for 3005 and once for 3006, in either order.
     */
    public static void setDateAndTime(String date, String time, CommandCallBack callBack) {
        sendCommandWithStr(3005, date, callBack);
        sendCommandWithStr(3006, time, callBack);
    }
    /**
     * Command 2015 uses 1 to start live view and 0 to stop it.
     */
    public static void startLiveView(CommandCallBack callBack) {
        sendCommandWithParam(2015, 1, callBack);
    }
    public static void stopLiveView(CommandCallBack callBack) {
        sendCommandWithParam(2015, 0, callBack);
    }
    public static void deleteOneFile(String fileName, CommandCallBack callBack) {
        sendCommandWithStr(4003, fileName, callBack);
    }
    public static void setWifiName(String name, CommandCallBack callBack) {
        sendCommandWithStr(3003, name, callBack);
    }
    public static void setWifiPwd(String pwd, CommandCallBack callBack) {
        sendCommandWithStr(3004, pwd, callBack);
    }
    public static void reConnectWifi(CommandCallBack callBack) {
        sendCommand(3018, callBack);
    }

    /**
     * set the Wi-Fi name and the Wi-Fi password together here
     * @param name ssid and password
     * @param callBack callback
     */
    public static void setSSIDAndPwd(String name, CommandCallBack callBack) {
        // Unlike the helpers above, this sends on the calling thread with no delay. The same
        // applies to setStationMode.
        new CommonCommand(3032, name, callBack).send();
    }
    public static void setStationMode(CommandCallBack callBack) {
        new CommonCommand(3033, 1, callBack).send();
    }
}
