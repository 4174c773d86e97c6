package com.peldarel;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Parcel;
import android.view.View;

import com.peldarel.gitupaction.ui.activity.GitupLiveViewActivity;
import com.peldarel.gitupcar.socket.CommandConnectorManager;
import com.peldarel.gitupcar.socket.DataConnectorManager;
import com.peldarel.gitupcar.ui.activity.BaseFileListActivity;
import com.peldarel.gitupcar.ui.activity.F1LiveViewActivity;
import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.survey3.R;
import com.peldarel.ui.activity.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.F1Camera;

/**
 * Test helpers: runs the paused main looper while real sockets answer, follows the app's intents
 * as the system would, and takes the launcher's way to the two live views.
 */
public final class Flow {
    private Flow() {
    }

    /** Runs the main looper (clock included) until done holds; fails after 20 s. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for the given time, for work that shows no sign of its end. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        await(() -> System.currentTimeMillis() >= end);
    }

    /**
     * Waits until the activity starts another one and starts that one as the system would, with
     * the intent parcelled (the extras are copies, not the caller's objects).
     */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent[] intent = new Intent[1];
        await(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), intent[0].getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        intent[0].writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Robolectric.buildActivity(expected, Intent.CREATOR.createFromParcel(parcel)).setup().get();
    }

    /** Home as the launcher starts it; its media permission request is left unanswered. */
    public static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(home).getNextStartedActivity();
        return home;
    }

    /** The phone joins the Wi-Fi network of that name. */
    public static void joinWifi(String ssid) {
        Context context = RuntimeEnvironment.getApplication();
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    /** Home -> Connect -> the Git3 live view, once its start-up sync is done and a tap counts again. */
    public static GitupLiveViewActivity git3LiveView() {
        HomeActivity home = home();
        home.findViewById(R.id.home_connect_device).performClick();
        GitupLiveViewActivity live = next(home, GitupLiveViewActivity.class);
        settle(900);
        await(() -> live.binding.contentHome.progressBar.getVisibility() != View.VISIBLE);
        return live;
    }

    /** On the F1 camera's Wi-Fi: Home -> Connect -> the F1 live view, once it shows the camera's battery. */
    public static F1LiveViewActivity f1LiveView() {
        joinWifi(Constant_F1.WIFI_SSID_PREFIX + "cam");
        HomeActivity home = home();
        home.findViewById(R.id.home_connect_device).performClick();
        F1LiveViewActivity live = next(home, F1LiveViewActivity.class);
        await(() -> live.binding.contentHome.ivBattery.getDrawable() != null);
        return live;
    }

    /** Ends the app's F1 sessions (data and command sockets), then the camera stand-in. */
    public static void close(F1Camera camera) throws IOException {
        DataConnectorManager.getInstance().disconnect();
        CommandConnectorManager.getInstance().disconnect();
        camera.close();
    }

    /** The grid item at that position in an album. */
    public static View item(BaseFileListActivity album, int position) {
        return album.binding.contentAlbum.rcvAlbum.findViewHolderForAdapterPosition(position).itemView;
    }
}
