/*
 * Base for live-view screens. onCreate inflates the live-view layout through data binding and
 * registers a connectivity receiver, which closes the screen when the network drops. initView
 * creates an IjkVideoView for a stream URL and sizes its container. Orientation decides where the
 * player sits: in landscape it is attached over the whole window content, in portrait inside the
 * layout's container. A one-second Rx timer shows elapsed recording time until it is stopped or
 * the activity is destroyed. Subclasses must call initView before any orientation change moves the
 * player.
 */
package com.peldarel.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.peldarel.gitupaction.util.ToolUtil;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ActivityLiveviewBinding;
import com.peldarel.ui.model.PhotoSettingModel;
import com.peldarel.ui.model.VideoSettingModel;
import com.michael.mtool.MTool;
import com.xiao.ijkmedia.IjkVideoView;
import com.xiao.nicevideoplayer.LogUtil;
import com.xiao.nicevideoplayer.NiceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class BaseLiveViewActivity extends BaseActivity {
    /**
     * Id of the Wi-Fi network in use when the screen opened. disconnectWifi reads 0 as meaning no
     * id was recorded.
     */
    private int networkId = 0;
    public ActivityLiveviewBinding binding;
    public IjkVideoView ijkplayer;
    public VideoSettingModel videoSettingModel;
    public PhotoSettingModel photoSettingModel;
    /**
     * Handle of the running recording timer. It is set in doOnSubscribe and disposed on restart,
     * on stop and in onDestroy.
     */
    private Disposable recordingTimeDisposable;

    private BroadcastReceiver NetworkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // "networkInfo" is the key ConnectivityManager uses for its EXTRA_NETWORK_INFO
                // extra.
                Parcelable parcelableExtra = intent.getParcelableExtra("networkInfo");
                if (null != parcelableExtra) {
                    NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                    NetworkInfo.State state = networkInfo.getState();
                    // Only a fully DISCONNECTED state closes the screen. CONNECTING, SUSPENDED and
                    // other states are ignored.
                    if (state == NetworkInfo.State.DISCONNECTED) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.device_disconnect), Toast.LENGTH_LONG).show();
                        finish();
                    }
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding fields are used by every layout method below, so this must run before any of
        // them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_liveview);
        setToolBar(binding.toolbar, getString(R.string.Live_View),
                R.drawable.ic_left, R.drawable.ic_setup);
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onDestroy. Removing either side would leak the
        // receiver or throw on unregister.
        registerReceiver(NetworkReceiver, filter);
        getNetWorkId();
        videoSettingModel = new VideoSettingModel();
        photoSettingModel = new PhotoSettingModel();
    }


    /**
     * Creates the player for the given URL and sets the container height to 12/16 of one dimension
     * of the returned point. For example, in portrait a point.x of 1080 gives 1080*12/16 = 810.
     * Multiplying before dividing keeps integer truncation small. If the orientation is neither
     * landscape nor portrait, the player is not attached.
     */
    public void initView(String LiveviewUrl) {
        ijkplayer = new IjkVideoView(this);
        ijkplayer.setVideoURI(Uri.parse(LiveviewUrl));
        Point point = MTool.getWindowScreenSize(this);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.contentHome.liveViewLayout.getLayoutParams();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutParams.height = point.y * 12 / 16;
            enterFullScreen();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutParams.height = point.x * 12 / 16;
            exitFullScreen();
        }
        binding.contentHome.liveViewLayout.setLayoutParams(layoutParams);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-attaches the player for the new orientation. The container height set in initView is
        // not recomputed here.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            enterFullScreen();
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            exitFullScreen();
        }
    }

    /**
     * Base value for the timer. It is set from mediaCreateTime and read inside map on each tick.
     */
    private long startTime = 0;

    public void showRecordingStatusAndTime(long mediaCreateTime) {
        // A timer already running is stopped, so only one writes the time.
        if (recordingTimeDisposable != null)
            recordingTimeDisposable.dispose();
        startTime = mediaCreateTime;
        // interval emits 0, 1, 2 … once per second, starting at once, and map adds each tick to
        // startTime. A mediaCreateTime of 65 therefore displays 65, 66, 67 …, formatted by
        // ToolUtil.secFormatToTime. That makes mediaCreateTime a count of seconds.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return startTime + aLong;
                    }

                })
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // doOnSubscribe runs on the subscribing thread before the first tick. That
                        // stores the handle and shows the views at once, so this method should be
                        // called from the main thread.
                        recordingTimeDisposable = disposable;
                        binding.contentHome.pbRecordingOn.setVisibility(View.VISIBLE);
                        binding.contentHome.tvRecordingTime.setVisibility(View.VISIBLE);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        binding.contentHome.tvRecordingTime.setText(ToolUtil.secFormatToTime(aLong));
                    }
                });
    }

    public void stopRecordingTimeCount() {
        // The null check lets this run even if no timer was ever started. The views are hidden
        // either way.
        if (recordingTimeDisposable != null)
            recordingTimeDisposable.dispose();
        binding.contentHome.pbRecordingOn.setVisibility(View.GONE);
        binding.contentHome.tvRecordingTime.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy has already cleared socketDisposables and dismissed the dialog. The
        // timer is disposed here so it cannot touch the binding afterwards.
        if (recordingTimeDisposable != null)
            recordingTimeDisposable.dispose();
        unregisterReceiver(NetworkReceiver);
    }

    private void getNetWorkId() {
        // Reads the id of the Wi-Fi network currently connected and keeps it in networkId.
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        WifiInfo wifiinfo = wm.getConnectionInfo();
        if (wifiinfo != null)
            networkId = wifiinfo.getNetworkId();
    }

    /**
     * disableNetwork stops the saved network from being rejoined on its own. disconnect then drops
     * the current link.
     */
    private void disconnectWifi() {
        if (networkId == 0)
            return;
        WifiManager wm = (WifiManager) getApplicationContext().getSystemService(
                Context.WIFI_SERVICE);
        wm.disableNetwork(networkId);
        wm.disconnect();
    }

    public void enterFullScreen() {
        // A view can have only one parent, so removePlayer must detach the player before addView.
        // Otherwise addView throws IllegalStateException. The player is added to the window's
        // content root with MATCH_PARENT, so it covers the whole layout.
        NiceUtil.hideActionBar(this);
        ViewGroup contentView = NiceUtil.scanForActivity(this)
                .findViewById(android.R.id.content);
        removePlayer();
        contentView.addView(ijkplayer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LogUtil.d("MODE_FULL_SCREEN");
    }

    public boolean exitFullScreen() {
        NiceUtil.showActionBar(this);
        removePlayer();
        // Index 0 places the player first in liveViewLayout, so the container's other children are
        // drawn above it. The method always returns true.
        binding.contentHome.liveViewLayout.addView(ijkplayer, 0, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        LogUtil.d("MODE_NORMAL");
        return true;
    }

    private void removePlayer() {
        // Does nothing when the player has not been created or is not attached.
        if (ijkplayer != null) {
            ViewGroup viewGroup = (ViewGroup) ijkplayer.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(ijkplayer);
            }
        }
    }
}
