/*
 * Drives the launcher through Robolectric as a user would. Clicks, back presses, permission
 * results and network callbacks go in, and the test checks started intents, popups, toasts and the
 * network bound to the process. JUnit makes a new test instance for each method, so every test
 * gets its own HomeActivity, built and resumed by the field initializers. The instance block then
 * drops the first started intent, so each later getNextStartedActivity call returns only what the
 * test's own actions launched. The connect test writes the static Constant_Git3.SERVER_IP, and the
 * guide test builds a separate GuideActivity.
 */
package com.peldarel.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Network;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.peldarel.Flow;
import com.peldarel.gitupaction.command.Constant_Git3;
import com.peldarel.gitupaction.ui.activity.GitupLiveViewActivity;
import com.peldarel.gitupaction.ui.activity.GuideActivity;
import com.peldarel.gitupcar.ui.activity.LocalFilesActivity;
import com.peldarel.survey3.R;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowToast;

import standin.Git3Camera;

/** The launcher and the guide, tapped as a user does. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * setup() takes the activity through create, start and resume before any test code runs, so
     * its views and its network callback already exist.
     */
    private final ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
    private final HomeActivity home = controller.get();

    {
        // This block runs after both fields because Java runs field initializers and instance
        // blocks in source order. Without it, a test reading the next started activity would get
        // this intent first.
        shadowOf(home).getNextStartedActivity(); // the permission request
    }

    /**
     * Each call taps the menu icon and returns the newest popup the application has shown. It
     * fails at once if that popup is not visible.
     */
    private PopupWindow openMenu() {
        home.findViewById(R.id.title_left).performClick();
        PopupWindow menu = shadowOf(home.getApplication()).getLatestPopupWindow();
        assertTrue(menu.isShowing());
        return menu;
    }

    @Test
    public void startShowsBannerToolbarAndAsksForMediaPermissions() {
        Point size = new Point();
        home.getWindowManager().getDefaultDisplay().getSize(size);
        // The banner height follows the screen width at 640:960, multiplying before the integer
        // division. A 320-pixel-wide display gives 320 * 960 / 640 = 480.
        assertEquals(size.x * 960 / 640, home.findViewById(R.id.banner).getLayoutParams().height);
        // Only the banner's drawable is waited for through Flow with a condition; the logo and
        // menu icon must already be set.
        Flow.await(() -> ((ImageView) home.findViewById(R.id.banner)).getDrawable() != null);
        assertNotNull(((ImageView) home.findViewById(R.id.title_logo)).getDrawable());
        assertNotNull(((ImageView) home.findViewById(R.id.title_left)).getDrawable());
        assertEquals(View.VISIBLE, home.findViewById(R.id.home_connect_device).getVisibility());
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).containsAll(Arrays.asList(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)));
        // Results pair with asked by index. Here one DENIED among them (the second) must send the
        // user to this app's details screen in system settings.
        home.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The details screen names the app by a package: URI built from its own package name.
        assertEquals("package:" + home.getPackageName(), settings.getDataString());
    }

    @Test
    public void menuOpensMediaAndSupportAndBackClosesItThenExitsOnSecondPress() {
        openMenu().getContentView().findViewById(R.id.menu_media).performClick();
        Intent media = shadowOf(home).getNextStartedActivity();
        assertEquals(LocalFilesActivity.class.getName(), media.getComponent().getClassName());
        // The default passed is true, so this fails both when the extra is true and when it is
        // missing.
        assertFalse(media.getBooleanExtra("show_icon", true));
        openMenu().getContentView().findViewById(R.id.menu_support).performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(home).getNextStartedActivity().getAction());
        PopupWindow menu = openMenu();
        menu.getContentView().findViewById(R.id.menu_close).performClick();
        assertFalse(menu.isShowing());
        // A tap on the popup's content area outside its buttons must also dismiss it.
        openMenu().getContentView().performClick();
        assertFalse(menu.isShowing());
        openMenu();
        // Back presses take effect in order: an open menu takes the first press, the next press
        // only shows the exit toast, and only the press after that finishes the activity.
        home.onBackPressed();
        assertFalse(menu.isShowing());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertEquals(home.getString(R.string.exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void connectOpensGuideWithoutCameraAndLiveViewWithOne() throws Exception {
        Constant_Git3.SERVER_IP = "127.0.0.1:1"; // no camera answers there
        // With nothing answering at SERVER_IP, the connect button must lead to the guide, not to
        // live view.
        home.findViewById(R.id.home_connect_device).performClick();
        Flow.next(home, GuideActivity.class);
        Git3Camera camera = new Git3Camera();
        // Once SERVER_IP points at the Git3Camera's address, the same button must lead to live
        // view.
        Constant_Git3.SERVER_IP = camera.address();
        home.findViewById(R.id.home_connect_device).performClick();
        Flow.next(home, GitupLiveViewActivity.class);
        camera.close();
    }

    @Test
    public void bindsToWifiWithoutInternetUntilLostAndUnregistersOnDestroy() {
        ConnectivityManager manager = home.getSystemService(ConnectivityManager.class);
        // The callback registered during setup is driven by hand. onAvailable must bind the whole
        // process to that network, onLost must clear the binding, and destroying the activity must
        // unregister the callback.
        ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
        Network wifi = ShadowNetwork.newInstance(7);
        callback.onAvailable(wifi);
        assertEquals(wifi, manager.getBoundNetworkForProcess());
        callback.onLost(wifi);
        assertNull(manager.getBoundNetworkForProcess());
        controller.destroy();
        assertTrue(shadowOf(manager).getNetworkCallbacks().isEmpty());
    }

    @Test
    public void guidePagesEndInWifiSettings() throws Exception {
        // The guide is built on its own, not reached from HomeActivity. Flow.settle(50) between
        // taps gives each page change time before the next click. Two continue taps, one
        // title_left tap, then two more continue taps must end by opening Wi-Fi settings and
        // finishing the guide.
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.btn_fragment_continue).performClick();
        Flow.settle(50);
        guide.findViewById(R.id.btn_fragment_continue).performClick();
        Flow.settle(50);
        guide.findViewById(R.id.title_left).performClick();
        Flow.settle(50);
        guide.findViewById(R.id.btn_fragment_continue).performClick();
        Flow.settle(50);
        guide.findViewById(R.id.btn_fragment_continue).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(guide).getNextStartedActivity().getAction());
        assertTrue(guide.isFinishing());
    }
}
