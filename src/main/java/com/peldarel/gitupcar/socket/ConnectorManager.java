/*
 * Base for the TCP managers. createConnect builds a TcpClient for a port, registers this object as
 * its listener and connects. onConnectSuccess hands off to the subclass's afterConnected; the
 * other callbacks only log, and onReceive is empty for subclasses to override. sendMessage and
 * disconnect do nothing before createConnect, while getLocalAddress requires it to have run.
 */
package com.peldarel.gitupcar.socket;

import android.util.Log;

import com.peldarel.gitupcar.ui.listener.SocketListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

public abstract class ConnectorManager implements SocketListener {

    private static final String TAG = "ConnectorManager";
    private TcpClient tcpClient;

    public final void createConnect(int port){
        tcpClient = new TcpClient(port);
        tcpClient.setSocketListener(this);
        tcpClient.connect();
    }

    public void sendMessage(String message) {
        if (tcpClient != null) {
            tcpClient.sendMessage(message);
        }
    }

    public void disconnect() {
        if (tcpClient != null) {
            tcpClient.closeSocket();
        }
    }

    public String getLocalAddress() {
        return tcpClient.getLocalAddress();
    }

    public abstract void createObservable();

    @Override
    public void onConnectSuccess() {
        Log.e(TAG, "onConnectSuccess--->");
        // Emitting one value observed on AndroidSchedulers.mainThread() makes afterConnected run
        // on the main thread, whatever thread reported success.
        Observable.just("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object s) throws Exception {
                        afterConnected();
                    }
                });

    }

    @Override
    public void onConnectFailed() {
        Log.d(TAG, "onConnectFailed--->");
    }

    @Override
    public void onConnectBreak() {
        Log.d(TAG, "onConnectBreak--->");
    }

    @Override
    public void onSendSuccess() {
        Log.d(TAG, "onSendSuccess--->");
    }

    @Override
    public void onReceive(int type, byte[] buffer, int length) {
    }


    public abstract void afterConnected();

}
