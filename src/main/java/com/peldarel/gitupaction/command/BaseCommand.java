/*
 * Sends one camera command as an HTTP GET and hands the reply text to a subclass parser. A
 * subclass picks a constructor and then calls send. getUrl builds the cmd value, plus par or str
 * when set. The asynchronous response goes to handleCommandResponse, while transport errors go
 * straight to callBack with the command number.
 */
package com.peldarel.gitupaction.command;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

abstract class BaseCommand {
    protected int command;
    protected CommandCallBack callBack;
    /**
     * -1 marks "no numeric parameter", so any value of zero or more is sent, including 0.
     */
    private int param = -1;
    private String stringParam = null;

    protected BaseCommand(int command, int param, CommandCallBack callBack) {
        this.command = command;
        this.param = param;
        this.callBack = callBack;
    }

    protected BaseCommand(int command, CommandCallBack callBack) {
        this.command = command;
        this.callBack = callBack;
    }

    protected BaseCommand(int command, String stringParam, CommandCallBack callBack) {
        this.command = command;
        this.stringParam = stringParam;
        this.callBack = callBack;
    }

    private String getUrl() {
        String baseUrl = Constant_Git3.GITUP_BASE_URL();
        // The numeric parameter wins over the string one; with command 3008 and param 0 the URL
        // ends in cmd=3008&par=0.
        if (param > -1) {
            return baseUrl + command + Constant_Git3.URL_PARAM_PREFIX + param;
        } else if (!TextUtils.isEmpty(stringParam)) {
            // &, #, %, + and spaces are escaped so the camera gets the whole value; the colons and
            // backslashes of times and file paths are sent as they are.
            return baseUrl + command + Constant_Git3.URL_STR_PREFIX + Uri.encode(stringParam, ":\\");
        } else {
            return baseUrl + command;
        }
    }

    protected void send() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();
        // The string parameter may carry a password, so it is left out of the log
        Log.e("url-----", TextUtils.isEmpty(stringParam) ? getUrl() : Constant_Git3.GITUP_BASE_URL() + command);
        // initClient replaces the library's shared client on every send, so the client built here,
        // with its 5-second connect timeout, serves this and later requests made through
        // OkHttpUtils.
        OkHttpUtils
                .initClient(client);

        // Tagging with this command object lets OkHttpUtils cancel the request by that tag; the
        // result arrives later through the callback, not as a return value.
        OkHttpUtils.get()
                .url(getUrl())
                .tag(this)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (callBack != null)
                            callBack.onError(e, command);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Only this exact declaration text is removed before logging and parsing;
                        // any other spelling of it stays in the string.
                        String resultFinal = response.replace("<?xml version=\"1.0\" encoding=\"UTF-8\" ?>", "");
                        Log.e("response-----", resultFinal);
                        if (callBack == null)
                            return;
                        if (response != null) {
                            handleCommandResponse(resultFinal);
                        } else {
                            callBack.onError(new NullPointerException("response is null"), command);
                        }
                    }
                });
    }

    abstract void handleCommandResponse(String response);
}
