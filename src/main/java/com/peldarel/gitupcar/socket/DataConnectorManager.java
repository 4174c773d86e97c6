/*
 * Singleton client on the data port that writes each received chunk to an OutputStream the caller
 * sets, then emits the chunk's length. Once connected, it sends SET_CLIENT_INFO with type "TCP"
 * and the socket's local address. disconnect closes the socket, closes and clears the stream, and
 * resets the singleton.
 */
package com.peldarel.gitupcar.socket;

import android.util.Log;

import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.gitupcar.ui.model.Command;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.io.IOException;
import java.io.OutputStream;

public class DataConnectorManager extends ConnectorManager {

    private static final String TAG = "DataConnectorManager";
    private Observable<Integer> observable;
    private Emitter<Integer> emitter;
    private OutputStream output;
    private static DataConnectorManager instance;

    public static DataConnectorManager getInstance() {
        if (instance == null) {
            synchronized (DataConnectorManager.class) {
                if (instance == null) instance = new DataConnectorManager();
            }
        }
        return instance;
    }

    public void connect() {
        createObservable();
        createConnect(Constant_F1.DATA_SERVICE_PORT);
    }

    @Override
    public void disconnect() {
        super.disconnect();
        if (output != null) {
            try {
                output.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            output = null;
        }
        instance = null;
    }

    public Observable<Integer> getDataObservable() {
        return observable;
    }

    @Override
    public void createObservable() {
        // Without share(), each new subscriber replaces the emitter, so only the latest one
        // receives lengths.
        observable = Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                DataConnectorManager.this.emitter = emitter;
            }
        });
    }

    @Override
    public void afterConnected() {
        Command command = new Command();
        command.setMsg_id(Constant_F1.SET_CLIENT_INFO);
        command.setType("TCP");
        // getLocalAddress needs the TcpClient that createConnect has already built.
        command.setParam(getLocalAddress());
        command.send();
    }

    public OutputStream getOutputStream() {
        return output;
    }

    /**
     * The stream can be swapped at any time; disconnect closes whichever stream is set at that
     * moment.
     */
    public void setOutputStream(OutputStream output) {
        this.output = output;
    }

    @Override
    public void onReceive(int type, byte[] array, int length) {
        saveJpg(array, length);
    }

    /**
     * A chunk that arrives while no stream is set is logged and dropped. The length is emitted
     * only after write and flush succeed, so the sum of the emitted values equals the bytes
     * written; a subscriber must exist, since emitter is set only on subscription.
     */
    private void saveJpg(byte[] array, int length) {
        if (output != null) {
            try {
                output.write(array, 0, length);
                output.flush();
                emitter.onNext(length);
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(TAG, e.getMessage());
            }
        } else {
            Log.e(TAG, "out == null");
        }
    }

}
