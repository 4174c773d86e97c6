/*
 * Listens for Wi-Fi Direct (Wi-Fi P2P) system broadcasts and turns two of them into asynchronous
 * WifiP2pManager requests. When the peer list changes it asks for the current peers, and when a
 * P2P connection comes up it asks for the connection details. Both requests go through the stored
 * channel, and their answers are delivered later to the listeners passed to the constructor, not
 * returned from onReceive.
 */
package com.peldarel.ui.broadcastreceiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pManager;
import android.util.Log;

public class WifiDirectBroadcastReceiver extends BroadcastReceiver {

    private WifiP2pManager mManager;
    private WifiP2pManager.Channel mChannel;
    private Activity mActivity;
    private WifiP2pManager.PeerListListener mPeerListListener;
    private WifiP2pManager.ConnectionInfoListener mInfoListener;

    /**
     * Only stores references, so the receiver does nothing until it is registered for the P2P
     * actions it checks; the channel is handed back on every manager request.
     */
    public WifiDirectBroadcastReceiver(WifiP2pManager manager, WifiP2pManager.Channel channel, Activity activity, WifiP2pManager.PeerListListener peerListListener, WifiP2pManager.ConnectionInfoListener infoListener) {
        super();
        this.mManager = manager;
        this.mChannel = channel;
        this.mPeerListListener = peerListListener;
        this.mActivity = activity;
        mInfoListener = infoListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action is logged before any branching, so broadcasts that match none of the branches
        // still appear in the log.
        String action = intent.getAction();
        Log.i("xyz", "action====" + action);
        if (WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION.equals(action)) {// 当wifi P2P状态改变时
            intent.getIntExtra(WifiP2pManager.EXTRA_WIFI_STATE, -1);// 获取wifi P2P状态的更新值
        } else if (WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION.equals(action)) {// 可用的peer列表发生了变化
            // 动态更新新的可用的peers
            mManager.requestPeers(mChannel, mPeerListListener);
        } else if (WifiP2pManager.WIFI_P2P_DISCOVERY_CHANGED_ACTION.equals(action)) {// Peer节点的扫描状态改变
            intent.getIntExtra(WifiP2pManager.EXTRA_DISCOVERY_STATE, -1);// 获取更新后的Peer节点扫描状态
        } else if (WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION.equals(action)) {// 当某个wifi P2P连接状态发生改变时
            // With a null manager the method returns here, before the extra is read or any request
            // is made.
            if (mManager == null) {
                return;
            }
            NetworkInfo networkInfo = intent.getParcelableExtra(WifiP2pManager.EXTRA_NETWORK_INFO);// 获取更新的网络信息
            // Only a connected state triggers requestConnectionInfo; mInfoListener then receives
            // the group details asynchronously, while a disconnect is just logged.
            if (networkInfo.isConnected()) {// 已经连接
                Log.i("xyz", "已连接");
                mManager.requestConnectionInfo(mChannel, mInfoListener);
            } else {// 断开连接
                Log.i("xyz", "断开连接");
            }
        } else if (WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION.equals(action)) {// 本设备的详细信息发生改变
        }
    }
}
