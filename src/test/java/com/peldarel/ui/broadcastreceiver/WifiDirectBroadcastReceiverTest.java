/*
 * Registers a WifiDirectBroadcastReceiver for the P2P peers-changed and connection-changed actions
 * and checks which manager queries those broadcasts set off. Both listener arguments append to one
 * list, so the list's order records the answers. One peers broadcast and two connection
 * broadcasts, DISCONNECTED then CONNECTED, must give exactly the peer list followed by a single
 * WifiP2pInfo, so the disconnected state asks for nothing.
 */
package com.peldarel.ui.broadcastreceiver;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pDeviceList;
import android.net.wifi.p2p.WifiP2pInfo;
import android.net.wifi.p2p.WifiP2pManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** The receiver asks the P2P manager for peers and connection details when the system reports changes. */
@RunWith(RobolectricTestRunner.class)
public class WifiDirectBroadcastReceiverTest {
    @Test
    public void peersAndConnectionChangesAreAnswered() {
        Context context = RuntimeEnvironment.getApplication();
        WifiP2pDeviceList peers = new WifiP2pDeviceList();
        // Robolectric's shadow answers requestConnectionInfo; it has no peer list, so the manager answers requestPeers here.
        WifiP2pManager manager = new WifiP2pManager(null) {
            @Override
            public void requestPeers(Channel c, PeerListListener listener) {
                listener.onPeersAvailable(peers);
            }
        };
        // The channel comes from Robolectric's shadow of initialize. setConnectionInfo ties info
        // to this channel, so requestConnectionInfo on it answers with info.
        WifiP2pManager.Channel channel = manager.initialize(context, getMainLooper(), null);
        WifiP2pInfo info = new WifiP2pInfo();
        info.groupFormed = true;
        shadowOf(manager).setConnectionInfo(channel, info);
        List<Object> answers = new ArrayList<>();
        IntentFilter filter = new IntentFilter(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION);
        filter.addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION);
        // The third constructor argument is null in this test.
        context.registerReceiver(new WifiDirectBroadcastReceiver(manager, channel, null, answers::add, answers::add), filter);

        context.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION));
        for (NetworkInfo.State state : new NetworkInfo.State[]{NetworkInfo.State.DISCONNECTED, NetworkInfo.State.CONNECTED}) {
            // Each intent carries a Wi-Fi P2P NetworkInfo whose only varying field is its state,
            // so the two broadcasts differ just by DISCONNECTED versus CONNECTED.
            context.sendBroadcast(new Intent(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION).putExtra(WifiP2pManager.EXTRA_NETWORK_INFO,
                    ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI_P2P, 0, true, state)));
        }
        // sendBroadcast delivers on the main looper, so nothing reaches the receiver until the
        // looper is idled here.
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(peers, info), answers);
    }
}
