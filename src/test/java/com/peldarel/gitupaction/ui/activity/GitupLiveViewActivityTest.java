package com.peldarel.gitupaction.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldarel.Flow;
import com.peldarel.gitupaction.command.Constant_Git3;
import com.peldarel.gitupaction.ui.data.SettingDatas;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ContentLiveviewBinding;
import com.peldarel.ui.model.VideoSettingModel;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import standin.Git3Camera;

/** The Git3 live view reached from Home's Connect, driven against the camera stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GitupLiveViewActivityTest {
    private Git3Camera camera;
    /**
     * live and screen are set only by open, so each test calls open before using them.
     */
    private GitupLiveViewActivity live;
    private ContentLiveviewBinding screen;

    @Before
    public void startCamera() throws Exception {
        camera = new Git3Camera();
        Constant_Git3.SERVER_IP = camera.address();
    }

    @After
    public void stopCamera() throws Exception {
        camera.close();
    }

    /** Home -> Connect -> live view, then waits for the start-up sync to fill the screen. */
    private void open() {
        live = Flow.git3LiveView();
        screen = live.binding.contentHome;
    }

    /** Waits for the screen's busy spinner to go (after the fast-click pause, so the next tap counts). */
    private void idle() {
        // Settling first also keeps a spinner that has not appeared yet from passing the
        // visibility check too early.
        Flow.settle(900);
        Flow.await(() -> screen.progressBar.getVisibility() != View.VISIBLE);
    }

    private void tap(View view) {
        view.performClick();
        idle();
    }

    private PopupWindow popup() {
        // The popup is shown by work that runs after the click, so the looper gets 100 ms before
        // the latest popup is read.
        Flow.settle(100);
        return shadowOf(live.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void startUpShowsTheCamerasModeResolutionIntervalBatteryAndStream() {
        camera.mode = 3;
        camera.settings.put(9201, 2);
        camera.settings.put(2002, 9);
        // Mode 3 with these values must show the time-lapse label, resolution entry 9 from setting
        // 2002, interval entry 2 from setting 9201, and battery icon 2.
        camera.battery = 2;
        open();
        assertEquals(SettingDatas.G3_TIME_LAPSE, screen.tvCameraMode.getText().toString());
        assertEquals(SettingDatas.mGitVideoResolutionList.get(9), screen.tvResolution.getText().toString());
        assertEquals(SettingDatas.mVideoIntervalList.get(2), screen.tvInterval.getText().toString());
        assertEquals(R.drawable.ic_battery_2, shadowOf(screen.ivBattery.getDrawable()).getCreatedFromResId());
        VideoView player = (VideoView) live.ijkplayer.getChildAt(0);
        // The stream first plays from the RTSP URL; a player error makes the view fall back to
        // HTTP on port 8192.
        assertEquals("rtsp://" + camera.address() + "/xxx.mov", shadowOf(player).getVideoURIString());
        shadowOf(player).getOnErrorListener().onError(null, 1, 0);
        assertEquals("http://" + camera.address() + ":8192", shadowOf(player).getVideoURIString());
    }

    @Test
    public void shutterTakesPhotoAndRecordsVideo() {
        open();
        tap(screen.ivRecord);
        // In the starting photo mode, one shutter tap stores one file on the camera.
        assertEquals(1, camera.files.size());
        tap(screen.ivModeChange);
        tap(screen.ivRecord);
        assertTrue(camera.recording);
        // The shutter's selected state follows recording: it is set while the camera records and
        // cleared when recording stops.
        assertTrue(screen.ivRecord.isSelected());
        tap(screen.ivRecord);
        assertFalse(camera.recording);
        assertFalse(screen.ivRecord.isSelected());
        assertEquals(2, camera.files.size());
    }

    @Test
    public void selfTimerCountsDownAfterTheShot() {
        // Setting 9004 at 1 is expected to give the self-timer label shown below.
        camera.settings.put(9004, 1);
        open();
        assertEquals(SettingDatas.G3_SELF_TIMER, screen.tvCameraMode.getText().toString());
        // This is clicked directly rather than through tap, because idle could wait past the
        // countdown the test needs to see.
        screen.ivRecord.performClick();
        Flow.await(() -> screen.tvRecordCount.length() > 0); // the countdown shows
        // The shutter stays disabled through the countdown; it becomes enabled again at the end,
        // with the count text cleared and one file stored.
        assertFalse(screen.ivRecord.isEnabled());
        Flow.await(() -> screen.ivRecord.isEnabled());
        assertEquals("", screen.tvRecordCount.getText().toString());
        assertEquals(1, camera.files.size());
    }

    @Test
    public void toggleSwitchesTheCameraAndTheScreenToVideo() {
        open();
        // The toggle is selected in photo mode, and switching to video clears it and sets the
        // camera to mode 3.
        assertTrue(screen.ivModeChange.isSelected());
        tap(screen.ivModeChange);
        assertEquals(3, camera.mode);
        assertFalse(screen.ivModeChange.isSelected());
        assertEquals(SettingDatas.mGitVideoResolutionList.get(camera.settings.get(2002)), screen.tvResolution.getText().toString());
    }

    @Test
    public void modeMenuPicksSelfTimerThenPhotoTimeLapseWhichTheShutterRuns() {
        open();
        // Each pick needs a fresh popup: self-timer first, then photo time-lapse.
        for (int mode : new int[]{R.id.rb_photo_selftimer, R.id.rb_photo_timelapse}) {
            tap(screen.ivShowMenuMode);
            popup().getContentView().findViewById(mode).performClick();
            idle();
        }
        // After both picks, setting 9003 ends at 1, the label reads time-lapse and the interval
        // row is shown.
        assertEquals(1, (int) camera.settings.get(9003));
        assertEquals(SettingDatas.G3_TIME_LAPSE, screen.tvCameraMode.getText().toString());
        assertEquals(View.VISIBLE, screen.llInterval.getVisibility());
        tap(screen.ivRecord);
        // The tip appears only after the camera's reply, so it is awaited rather than read right
        // after the tap.
        Flow.await(() -> screen.tvTimeLapseTip.getVisibility() == View.VISIBLE);
        assertEquals(live.getString(R.string.time_lapse_mode), screen.tvTimeLapseTip.getText().toString());
        assertTrue(camera.timeLapseRunning);
        tap(screen.ivRecord);
        Flow.await(() -> screen.tvTimeLapseTip.getVisibility() == View.GONE);
        assertFalse(camera.timeLapseRunning);
    }

    @Test
    public void parameterMenuPicksVideoResolution() {
        camera.mode = 3;
        open();
        tap(screen.ivShowMenuParam);
        View menu = popup().getContentView();
        menu.measure(View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The popup's content is measured at an exact width of 3000 px and laid out by hand, so
        // the RecyclerView has view holders to find.
        menu.layout(0, 0, 3000, menu.getMeasuredHeight());
        ((RecyclerView) menu.findViewById(R.id.rcv2)).findViewHolderForAdapterPosition(4).itemView.performClick();
        idle();
        // Position 4 of the second list sets resolution index 8, both on the camera and in the
        // label.
        assertEquals(8, (int) camera.settings.get(2002));
        assertEquals(SettingDatas.mGitVideoResolutionList.get(8), screen.tvResolution.getText().toString());
    }

    @Test
    public void settingsOpenWithTheModesDataButNotWhileRecording() {
        camera.mode = 3;
        camera.recording = true;
        open();
        tap(live.binding.titleBar.titleRight);
        assertEquals(live.getString(R.string.stop_recording_warning), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(live).getNextStartedActivity());
        // Stopping the recording with the shutter lets the settings button start the settings
        // screen.
        tap(screen.ivRecord);
        tap(live.binding.titleBar.titleRight);
        Intent settings = shadowOf(live).getNextStartedActivity();
        assertEquals(GitupSettingActivity.class.getName(), settings.getComponent().getClassName());
        // isPhotoMode set to false and a VideoSettingModel mean the settings screen gets the video
        // mode's data.
        assertFalse(settings.getBooleanExtra("isPhotoMode", true));
        assertTrue(settings.getSerializableExtra("mSettingDatas") instanceof VideoSettingModel);
    }

    @Test
    public void albumSwitchesToPlaybackAndPassesTheFileList() {
        camera.files.put("A:\\DCIM\\PHOTO\\P1.JPG", new byte[10]);
        open();
        screen.ivAlbum.performClick();
        Intent[] album = new Intent[1];
        Flow.await(() -> (album[0] = shadowOf(live).getNextStartedActivity()) != null);
        // Opening the album first switches the camera to mode 1, then passes the camera's file
        // list to the album.
        assertEquals(1, camera.mode);
        assertEquals(GitupAlbumActivity.class.getName(), album[0].getComponent().getClassName());
        List<FileData> files = (List<FileData>) album[0].getSerializableExtra("fileList");
        assertEquals("P1.JPG", files.get(0).getFileName());
    }

    @Test
    public void noCardAndNoCameraToastAndBackOrWifiLossLeave() throws Exception {
        open();
        // The card is removed only after open, so the start-up sync still succeeds.
        camera.noCard = true;
        tap(screen.ivRecord);
        assertEquals(live.getString(R.string.no_sd_card_tips), ShadowToast.getTextOfLatestToast());
        // Refusing command 9408 makes the mode query fail after the toggle; the spinner must still
        // clear, or idle would time out.
        camera.refused.add(9408);
        tap(screen.ivModeChange); // the spinner goes although the mode query is refused
        camera.close();
        tap(screen.ivRecord);
        assertEquals(live.getString(R.string.connect_fail), ShadowToast.getTextOfLatestToast());
        // A stream error triggers a status re-read that also fails; idle shows the spinner is
        // cleared in that case too.
        shadowOf((VideoView) live.ijkplayer.getChildAt(0)).getOnErrorListener().onError(null, 1, 0);
        idle(); // and when the status re-read after a stream error fails
        tap(live.binding.titleBar.titleLeft);
        assertTrue(live.isFinishing());
        // A second live view is built directly because the first one is already finishing after
        // the back button.
        GitupLiveViewActivity other = Robolectric.buildActivity(GitupLiveViewActivity.class).setup().get();
        Intent lost = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The broadcast carries a disconnected Wi-Fi NetworkInfo under the networkInfo extra; the
        // second view finishing shows it leaves on that loss.
        lost.putExtra("networkInfo", ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        live.sendBroadcast(lost);
        // 50 ms lets the broadcast be delivered on the main looper.
        Flow.settle(50);
        assertTrue(other.isFinishing());
    }
}
