/*
 * Callbacks for socket events: connection success, failure or break, received data, and completed
 * sends.
 */
package com.peldarel.gitupcar.ui.listener;

public interface SocketListener {

    public void onConnectSuccess();

    public void onConnectFailed();

    public void onConnectBreak();

    public void onReceive(int type, byte[] data, int length);

    public void onSendSuccess();

}
