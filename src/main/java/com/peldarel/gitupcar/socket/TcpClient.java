package com.peldarel.gitupcar.socket;

import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.gitupcar.ui.listener.SocketListener;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One TCP connection to the F1 host on the given port. connect() opens it on its own thread,
 * which then reads and reports each chunk; messages are written one after another on a single
 * sender thread, so they leave in the order they were given.
 */
public class TcpClient {
    private final int port;
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private volatile Socket socket;
    private SocketListener socketListener;

    public TcpClient(int port) {
        this.port = port;
    }

    public void setSocketListener(SocketListener socketListener) {
        this.socketListener = socketListener;
    }

    public void connect() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    socket = new Socket(Constant_F1.serverIP, port);
                } catch (IOException e) {
                    socketListener.onConnectFailed();
                    return;
                }
                socketListener.onConnectSuccess();
                byte[] buffer = new byte[16 * 1024];
                try {
                    InputStream in = socket.getInputStream();
                    int length;
                    while ((length = in.read(buffer)) > 0) {
                        socketListener.onReceive(port, buffer, length);
                    }
                } catch (IOException e) {
                    // closed by closeSocket or by the camera
                }
                socketListener.onConnectBreak();
            }
        }).start();
    }

    public void sendMessage(final String message) {
        sender.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (socket == null) return; // not connected: the message is dropped
                    socket.getOutputStream().write(message.getBytes());
                    socketListener.onSendSuccess();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void closeSocket() {
        sender.shutdown();
        try {
            if (socket != null) socket.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public String getLocalAddress() {
        return socket.getLocalAddress().getHostAddress();
    }
}
