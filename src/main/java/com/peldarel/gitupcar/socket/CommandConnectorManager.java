/*
 * Singleton client on the command port that turns incoming text into Command objects published on
 * a shared Observable. connect() must run first: it creates the Gson, the buffer and the
 * observable, then opens the socket through the base class. Once connected, afterConnected sends
 * START_SESSION. Each chunk from onReceive goes to handleData, which buffers chunks until they
 * parse. disconnect closes the socket and clears the singleton, so the next getInstance builds a
 * new instance that needs connect() again.
 */
package com.peldarel.gitupcar.socket;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.gitupcar.ui.model.Command;

import io.reactivex.Emitter;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

public class CommandConnectorManager extends ConnectorManager {

    private static final String TAG = "CommandConnectorManager";
    private static CommandConnectorManager instance;
    private Observable<Command> observable;
    private Emitter<Command> emitter;
    private Gson gson;
    private StringBuilder sb;
    /**
     * Stays 0 until a caller stores a value with setSession.
     */
    private int session = 0;

    public static CommandConnectorManager getInstance() {
        if (instance == null) {
            synchronized (CommandConnectorManager.class) {
                if (instance == null) instance = new CommandConnectorManager();
            }
        }
        return instance;
    }

    public void connect() {
        gson = new Gson();
        sb = new StringBuilder();
        createObservable();
        createConnect(Constant_F1.COMMAND_SERVICE_PORT);
    }

    public int getSession() {
        return session;
    }

    public void setSession(int session) {
        this.session = session;
    }

    @Override
    public void disconnect() {
        super.disconnect();
        instance = null;
    }

    public Observable<Command> getCommandObservable() {
        return observable;
    }

    @Override
    public void createObservable() {
        // The emitter is captured only when someone subscribes, and share() keeps one upstream
        // subscription for every subscriber. A subscriber must therefore exist before data
        // arrives, or handleData has no emitter.
        observable = Observable.create(new ObservableOnSubscribe<Command>() {
            @Override
            public void subscribe(ObservableEmitter<Command> emitter) throws Exception {
                CommandConnectorManager.this.emitter = emitter;
            }
        }).share();
    }

    /**
     * Chunks accumulate until the whole buffer parses as a Command. The buffer is cleared after a
     * successful parse, so a partial message waits for the next chunk. A buffer that a whole message
     * cannot complete (a malformed or lost message before it) is dropped, and that message is kept.
     */
    private synchronized void handleData(String received) {
        sb.append(received);
        String s = sb.toString();
        try {
            JSONObject object = new JSONObject(s);
            int msg_id = object.getInt("msg_id");
            // Every occurrence of "param" in the text, keys and values alike, becomes "listing"
            // before Gson parses it.
            if (msg_id == Constant_F1.GET_ALL_CURRENT_SETTINGS) {
                s = s.replace("param", "listing");
            }
        } catch (JSONException e) {
            // Incomplete JSON only logs here; the Gson attempt below still runs on the same text.
            e.printStackTrace();
        }
        try {
            Log.e(TAG, "onNext-->" + s);
            Command command = gson.fromJson(s, Command.class);
            emitter.onNext(command);
            sb.setLength(0);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, "---->not json");
            try {
                // After the reset the buffer equals received, so the recursive call recurses no
                // further.
                if (sb.length() > received.length() && new JSONObject(received).has("msg_id")) {
                    sb.setLength(0);
                    handleData(received);
                }
            } catch (JSONException notWhole) {
            }
        }
    }

    @Override
    public void onReceive(int type, byte[] bytes, int length) {
        // Bytes are decoded with the platform default charset, and trim strips surrounding
        // whitespace before buffering.
        String received = new String(Arrays.copyOf(bytes, length)).trim();
        handleData(received);
    }

    @Override
    public void afterConnected() {
        Command command = new Command();
        command.setMsg_id(Constant_F1.START_SESSION);
        command.send();
    }
}
