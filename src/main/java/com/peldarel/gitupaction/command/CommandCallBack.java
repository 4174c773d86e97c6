package com.peldarel.gitupaction.command;

/**
 * 设备命令回调
 *
 * @param <T>
 */
public interface CommandCallBack<T> {
    /**
     * command is the command number the request was sent with.
     */
    void onSuccess(T data, int command);

    void onError(Exception e, int command);
}
