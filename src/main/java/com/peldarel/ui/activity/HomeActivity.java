/*
 * Home screen. It sets up the toolbar, the banner image and a full-screen popup menu, requests
 * media permissions and listens for Wi-Fi networks. The network callback binds the whole process
 * to any Wi-Fi network that becomes available, including ones without internet, and unbinds it
 * when that network is lost. The connect button opens F1LiveViewActivity when
 * Utils.isConnectToTargetWiFi matches Constant_F1.WIFI_SSID_PREFIX. Otherwise it asks GitupTools
 * for the firmware version and opens the live view on success or the guide on error. Back closes
 * the menu first; otherwise it takes two presses within two seconds to finish.
 */
package com.peldarel.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peldarel.gitupaction.command.CommandCallBack;
import com.peldarel.gitupaction.command.GitupTools;
import com.peldarel.gitupaction.ui.activity.GitupLiveViewActivity;
import com.peldarel.gitupaction.ui.activity.GuideActivity;
import com.peldarel.gitupaction.ui.data.SettingDatas;
import com.peldarel.gitupcar.ui.activity.F1LiveViewActivity;
import com.peldarel.gitupcar.ui.activity.LocalFilesActivity;
import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.survey3.R;
import com.peldarel.utils.LogUtils;
import com.peldarel.utils.Utils;
import com.michael.mtool.MTool;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    private PopupWindow pw_menu;
    private final String TAG = "xxx";
    /**
     * Asset path loaded into the banner by Picasso.
     */
    private final String BANNER_PIC_1 = "file:///android_asset/home_peldarel.jpg";
    private ImageView banner;
    private final String URL_GITUP_SUPPORT = "http://www.vendor-support.example";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        initView();
        new SettingDatas(getApplicationContext());
        checkPermission();
        AddNetworkListener();
    }

    private void initView() {
        // A null title makes setToolBar show the logo. A right icon of 0 is passed through as
        // given.
        setToolBar(findViewById(R.id.toolbar), null,
                R.drawable.ic_menu, 0);
        findViewById(R.id.home_connect_device).setOnClickListener(this);
        initMenu();
        initBanner();
    }

    private void initBanner() {
        banner = findViewById(R.id.banner);
        Point point = MTool.getWindowScreenSize(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner.getLayoutParams();
        // The banner height is 960/640 = 1.5 times point.x, so 1080 gives 1620. Layout params are
        // set before Picasso's fit(), which scales the image into the measured view size.
        params.height = point.x * 960 / 640;
        banner.setLayoutParams(params);
        Picasso.with(this).load(BANNER_PIC_1).fit()
                .config(Bitmap.Config.ARGB_8888).
                into(banner);
    }

    // request the storage/media permissions that are not granted yet
    private void checkPermission() {
        List<String> permissionList = new ArrayList<>();
        // From Android 13 on, media reading is split into separate video, image and audio
        // permissions. Earlier versions request write access to external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionList.add(Manifest.permission.READ_MEDIA_VIDEO);
            permissionList.add(Manifest.permission.READ_MEDIA_IMAGES);
            permissionList.add(Manifest.permission.READ_MEDIA_AUDIO);
        } else {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        List<String> needRequestPermissionList = new ArrayList<>();
        for (String permission : permissionList) {
            if (ContextCompat.checkSelfPermission(this, permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(permission);
            }
        }
        // Nothing is requested when everything is already granted. Request code 0 is matched in
        // onRequestPermissionsResult.
        if (!needRequestPermissionList.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this,
                    needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]),
                    0
            );
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 0:
                // Any denied permission sends the user to the settings screen. An empty
                // grantResults, as when the request is interrupted, skips the loop and does
                // nothing.
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        goToSystemPermissionUi();
                        return;
                    }
                }
                break;
            default:
                break;
        }
    }

    private void goToSystemPermissionUi() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // This action string is the value of Settings.ACTION_APPLICATION_DETAILS_SETTINGS. The
        // "package" URI selects this app's own details page.
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package", this.getPackageName(), null));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the system from calling back into a destroyed activity. Setting the
        // field to null keeps the unregister from running twice.
        if (null != wifiNetworkCallback) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                connManager.unregisterNetworkCallback(wifiNetworkCallback);
                wifiNetworkCallback = null;
            }
        }
    }

    /**
     * Starts at 0, so the first back press always shows the toast, since the current time minus 0
     * exceeds 2000.
     */
    long exitTime;

    @Override
    public void onBackPressed() {
        if (pw_menu.isShowing()) {
            pw_menu.dismiss();
            pw_menu.setFocusable(false);
        } else {
            // Pressing back at time t shows the toast. A second press before t+2000 ms finishes
            // the activity. A later press shows the toast again and restarts the window.
            if (System.currentTimeMillis() - exitTime > 2000L) {
                Toast.makeText(this, getResources().getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
        }
    }

    private void showMenu() {
        // Toggles the popup. Menu items call this to close it before acting.
        if (pw_menu.isShowing()) {
            pw_menu.dismiss();
        } else {
            pw_menu.showAsDropDown(findViewById(R.id.toolbar), 0, 0);
        }
    }

    private void initMenu() {
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.menu_home, null);
        // MATCH_PARENT in both directions makes the popup cover the screen below the toolbar it
        // drops from.
        pw_menu = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        pw_menu.setBackgroundDrawable(new BitmapDrawable());
        pw_menu.setAnimationStyle(R.style.style_menu_window);
        pw_menu.setOutsideTouchable(false);
        contentView.findViewById(R.id.menu_home).setOnClickListener(this);
        contentView.findViewById(R.id.menu_media).setOnClickListener(this);
        contentView.findViewById(R.id.menu_support).setOnClickListener(this);
        contentView.findViewById(R.id.menu_close).setOnClickListener(this);
        // menu_layout has no case in onClick, so tapping it does nothing. Having a listener makes
        // it clickable, so it takes the tap instead of passing it to views behind it.
        contentView.findViewById(R.id.menu_layout).setOnClickListener(this);
        contentView.findViewById(R.id.pop_window).setOnClickListener(this);
    }

    private void goToUrl(String url) {
        // If no activity can handle the URL, the exception is caught and only printed, so the tap
        // has no visible effect.
        try {
            Intent launchBrowser = new Intent(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url);
            launchBrowser.addCategory(Intent.CATEGORY_DEFAULT);
            launchBrowser.addCategory(Intent.CATEGORY_BROWSABLE);
            launchBrowser.setData(content_url);
            startActivity(launchBrowser);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.menu_media:
                showMenu();
                // The menu is closed before LocalFilesActivity opens, with show_icon set to false.
                Intent localFileIntent = new Intent(this, LocalFilesActivity.class);
                localFileIntent.putExtra("show_icon", false);
                startActivity(localFileIntent);
                break;
            case R.id.menu_support:
                showMenu();
                goToUrl(URL_GITUP_SUPPORT);
                break;
            case R.id.menu_close:
            // These ids share the toggle, so the close item, the title's left icon, the home item
            // and the popup's background all open or close the menu.
            case R.id.title_left:
            case R.id.menu_home:
            case R.id.pop_window:
                showMenu();
                break;
            case R.id.home_connect_device:
                connectCamera();
                break;
        }
    }

    private void connectCamera() {
        if (Utils.isConnectToTargetWiFi(this, Constant_F1.WIFI_SSID_PREFIX)) {
            startActivity(new Intent(this, F1LiveViewActivity.class));
            return;
        }
        // The dialog stays up while the firmware query is in flight. Both callbacks dismiss it
        // before starting the next screen.
        showDialog();
        GitupTools.getFirmwareVersion(new CommandCallBack() {
            @Override
            public void onError(Exception e, int command) {
                dismissLoadingDialog();
                Intent guideIntent = new Intent(HomeActivity.this, GuideActivity.class);
                startActivity(guideIntent);
            }

            @Override
            public void onSuccess(Object returnObj, int command) {
                dismissLoadingDialog();
                Intent liveViewIntent = new Intent(HomeActivity.this, GitupLiveViewActivity.class);
                startActivity(liveViewIntent);
            }
        });
    }

    /**
     * Set only on M and later, together with wifiNetworkCallback. onDestroy checks the callback
     * for null before using this.
     */
    private ConnectivityManager connManager;
    private ConnectivityManager.NetworkCallback wifiNetworkCallback;

    private void AddNetworkListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkRequest.Builder builder = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)  // 表示 要连接的网络类型
                    .removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET); // 表示 要连接的网络是否能上网
            wifiNetworkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    LogUtils.d("home", "onAvailable:---" + network.toString());
                    // Binding routes all of the process's new sockets over this Wi-Fi network,
                    // even when another network is the system default. When several Wi-Fi networks
                    // match, the last one reported wins.
                    connManager.bindProcessToNetwork(network);
                }

                @Override
                public void onLost(Network network) {
                    LogUtils.d("home", "onLost");
                    // Passing null drops the binding, so traffic falls back to the system's
                    // default network.
                    connManager.bindProcessToNetwork(null);
                }

                @Override
                public void onUnavailable() {
                    LogUtils.d("home", "onUnavailable");
                }
            };
            // Registered for the activity's whole lifetime and removed in onDestroy.
            connManager.registerNetworkCallback(builder.build(), wifiNetworkCallback);
        }
    }
}
