/*
 * Walks the F1 live view as a user would, with a fresh F1Camera for each test. openLiveView points
 * Constant_F1.serverIP at the camera, opens the live view through Flow, subscribes the shared
 * replies list and then clears it, so ids() and reply() see only the replies that follow the
 * opening. tap waits out the fast-click pause before clicking, and pick waits for a popup entry to
 * appear. The helpers are static so that F1SettingsActivityTest, ShowFilesInCameraActivityTest and
 * ShowLargePicActivityTest can use them and the same replies list.
 */
package com.peldarel.gitupcar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldarel.Flow;
import com.peldarel.gitupcar.socket.CommandConnectorManager;
import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.gitupcar.ui.model.Command;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ContentLiveviewBinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.F1Camera;

/** The F1 live view from the launcher: Home's Connect on the camera's Wi-Fi, then the live view's controls. */
@RunWith(RobolectricTestRunner.class)
public class F1LiveViewActivityTest {
    private F1Camera camera;
    /** Every reply the camera sent in the test, as the app's command observable hands it on. */
    static final List<Command> replies = new CopyOnWriteArrayList<>();
    private F1LiveViewActivity live;
    private ContentLiveviewBinding ui;

    /** The phone joins the camera's Wi-Fi, the user taps Connect on Home; the live view shows the camera's settings. */
    static F1LiveViewActivity openLiveView(F1Camera camera) {
        Constant_F1.serverIP = camera.host;
        F1LiveViewActivity live = Flow.f1LiveView();
        CommandConnectorManager.getInstance().getCommandObservable().subscribe(replies::add);
        // Clearing after subscribing drops the replies from opening the screen; for example,
        // settings then sees exactly 260 and 265.
        replies.clear();
        return live;
    }

    /** A tap after the app's fast-click pause. */
    static void tap(View view) {
        Flow.settle(850);
        view.performClick();
    }

    static List<Integer> ids() {
        return replies.stream().map(Command::getMsg_id).collect(Collectors.toList());
    }

    static Command reply(int msgId) {
        Command[] found = new Command[1];
        // peek records every match, so found ends on the last one; the filter keeps count from
        // being worked out without a pass, so peek runs on each element.
        Flow.await(() -> replies.stream().filter(c -> c.getMsg_id() == msgId).peek(c -> found[0] = c).count() > 0);
        return found[0];
    }

    @Before
    public void start() throws Exception {
        camera = new F1Camera();
    }

    @After
    public void stop() throws Exception {
        Flow.close(camera);
    }

    private void open() {
        live = openLiveView(camera);
        // contentHome holds the live view controls that the tests tap and read.
        ui = live.binding.contentHome;
    }

    /** Picks an entry of the mode popup (by id) or of the option popup's list (rcv1, by position) once it shows. */
    private static void pick(int id, int position) {
        View[] v = new View[1];
        // For rcv1 the RecyclerView must also have laid out the row at that position; any other id
        // only has to be found in the latest popup.
        Flow.await(() -> (v[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id)) != null
                && (id != R.id.rcv1 || (v[0] = ((RecyclerView) v[0]).getLayoutManager().findViewByPosition(position)) != null));
        v[0].performClick();
    }

    @Test
    public void connectOnTheF1WifiStartsTheSessionAndBackEndsIt() {
        camera.battery = "2";
        // The test waits for at least one answered keep-alive before pressing back.
        camera.keepAliveAfterMs = 300;
        open();
        // The first child of ijkplayer is a VideoView playing the camera's /live RTSP stream.
        assertEquals("rtsp://" + camera.host + "/live", shadowOf((VideoView) live.ijkplayer.getChildAt(0)).getVideoURIString());
        assertEquals("Normal", ui.tvCameraMode.getText().toString());
        assertEquals("1920x1080 30P", ui.tvResolution.getText().toString());
        // Battery level "2" shows as ic_battery_2.
        assertEquals(R.drawable.ic_battery_2, shadowOf(ui.ivBattery.getDrawable()).getCreatedFromResId());
        Flow.await(() -> camera.keepAliveAnswers() > 0);
        tap(live.binding.titleBar.titleLeft);
        Flow.await(live::isFinishing);
        // After back, the last reply is 258, which ends the session.
        assertEquals(258, (int) ids().get(ids().size() - 1));
    }

    @Test
    public void recordingCountsUpBlocksTheOtherButtonsAndResumesOnReturn() {
        open();
        tap(ui.ivRecord);
        // Comparing as strings works because mm:ss has a fixed width, so "00:01" <= text means at
        // least one second has passed.
        Flow.await(() -> "00:01".compareTo(ui.tvRecordingTime.getText().toString()) <= 0);
        assertTrue(ui.ivRecord.isSelected());
        tap(ui.ivAlbum);
        assertEquals("Please stop recording before doing other things", ShadowToast.getTextOfLatestToast());
        tap(live.binding.titleBar.titleLeft);
        Flow.await(live::isFinishing);
        open(); // the camera goes on recording: 1 says "record", 515 gives the seconds so far
        Flow.await(() -> ui.tvRecordingTime.getVisibility() == View.VISIBLE && "00:02".compareTo(ui.tvRecordingTime.getText().toString()) <= 0);
        tap(ui.ivRecord);
        Flow.await(() -> !ui.ivRecord.isSelected());
        // The 514 reply's param names the file the recording produced.
        assertTrue(camera.hasFile(reply(514).getParam()));
        assertEquals(View.GONE, ui.tvRecordingTime.getVisibility());
    }

    @Test
    public void photoModeAndTimerCountDownBeforeThePhoto() {
        open();
        tap(ui.ivModeChange);
        Flow.await(() -> ui.ivModeChange.isSelected() && "1280x960".contentEquals(ui.tvResolution.getText()));
        // The first four replies after the mode change come back in the order 260, 2, 259, 3.
        assertEquals(List.of(260, 2, 259, 3), ids().subList(0, 4));
        tap(ui.ivShowMenuMode);
        pick(R.id.rb_photo_selftimer, 0);
        Flow.await(() -> "Timer".contentEquals(ui.tvCameraMode.getText()));
        assertEquals("3s", ui.tvInterval.getText().toString());
        assertEquals("Timer", camera.setting("photo_mode"));
        tap(ui.ivRecord);
        Flow.await(() -> ui.tvRecordCount.length() > 0); // the countdown shows
        assertFalse(ui.ivRecord.isEnabled());
        // No 769 reply has arrived while the countdown shows; the photo reply comes only after it.
        assertFalse(ids().contains(769));
        assertTrue(camera.hasFile(reply(769).getParam()));
        Flow.await(() -> ui.ivRecord.isEnabled() && ui.progressBar.getVisibility() == View.GONE);
    }

    @Test
    public void videoModeAndItsParameterFromThePopups() {
        open();
        tap(ui.ivShowMenuMode);
        pick(R.id.rb_video_looping, 0);
        Flow.await(() -> "Looping".contentEquals(ui.tvCameraMode.getText()));
        assertEquals("3 min", ui.tvInterval.getText().toString());
        tap(ui.ivShowMenuParam);
        // Position 2 of the interval list is 5 min.
        pick(R.id.rcv1, 2);
        Flow.await(() -> "5 min".contentEquals(ui.tvInterval.getText()));
        assertEquals("5 min", camera.setting("video_loop"));
    }

    @Test
    public void albumWithoutCardHidesTheProgressAndTellsSo() {
        camera.cardInserted = false;
        open();
        tap(ui.ivAlbum);
        Flow.await(() -> live.getString(R.string.no_sd_card_tips).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, ui.progressBar.getVisibility());
        // Any dialog shown along the way, such as a loading one, must be dismissed again.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
    }
}
