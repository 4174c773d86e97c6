/*
 * Opens the F1 settings screen through the live view's settings button and drives its rows against
 * an F1Camera. open reuses openLiveView and tap from F1LiveViewActivityTest, whose static replies
 * list and ids() hold each reply after the live view opened. It returns only once the 265 reply is
 * in, so the screen has its values. confirm clicks a row and then the confirm button of the
 * SweetAlert dialog that row raises. Each test checks both the screen and the setting the camera
 * stored.
 */
package com.peldarel.gitupcar.ui.activity;

import static com.peldarel.gitupcar.ui.activity.F1LiveViewActivityTest.ids;
import static com.peldarel.gitupcar.ui.activity.F1LiveViewActivityTest.replies;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.aigestudio.wheelpicker.WheelPicker;
import com.peldarel.Flow;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ContentSettingsBinding;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.F1Camera;

/** The F1 settings screen reached from the launcher through the live view's settings button. */
@RunWith(RobolectricTestRunner.class)
public class F1SettingsActivityTest {
    private F1Camera camera;

    @Before
    public void start() throws Exception {
        camera = new F1Camera();
    }

    @After
    public void stop() throws Exception {
        Flow.close(camera);
    }

    private F1SettingsActivity open() {
        F1LiveViewActivity live = F1LiveViewActivityTest.openLiveView(camera);
        F1LiveViewActivityTest.tap(live.binding.titleBar.titleRight);
        F1SettingsActivity s = Flow.next(live, F1SettingsActivity.class);
        Flow.await(() -> ids().contains(265)); // a user acts once the screen has filled in
        return s;
    }

    private static void confirm(View row) {
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    @Test
    public void openShowsTheTimeLeftStabilizationHidesRowsAndCloseRestartsTheViewFinder() {
        F1SettingsActivity s = open();
        ContentSettingsBinding c = s.binding.contentSettings;
        // Opening settings yields only 260 and 265, so nothing else is sent before the user acts.
        assertEquals(List.of(260, 265), ids());
        // The time-left row fills in only after the screen opens, hence the wait.
        Flow.await(() -> "23m : 0s".contentEquals(c.itemAvailableLeft.itemRightText.getText()));
        assertEquals(View.VISIBLE, c.itemZoom.setItem.getVisibility());
        // Turning stabilization on hides the zoom and fisheye rows at once, before the camera has
        // confirmed video_eis.
        c.itemVideoStabilization.itemSwitch.performClick();
        assertEquals(View.GONE, c.itemZoom.setItem.getVisibility());
        assertEquals(View.GONE, c.itemRemoveFisheye.setItem.getVisibility());
        Flow.await(() -> "On".equals(camera.setting("video_eis")));
        s.binding.titleBar.titleLeft.performClick();
        assertTrue(s.isFinishing());
        // The finishing activity is destroyed by hand so that its onDestroy runs; the 259 reply
        // awaited afterwards shows that the view finder restarted.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(s);
        Flow.await(() -> ids().contains(259));
    }

    @Test
    public void optionRowSendsThePickAndShowsIt() {
        ContentSettingsBinding c = open().binding.contentSettings;
        c.itemVideoResolution.setItem.performClick();
        Dialog[] wheel = new Dialog[1];
        Flow.await(() -> (wheel[0] = ShadowDialog.getLatestDialog()) != null && wheel[0].findViewById(R.id.wheelPicker) != null);
        ((WheelPicker) wheel[0].findViewById(R.id.wheelPicker)).setSelectedItemPosition(1);
        wheel[0].findViewById(R.id.btn_ok).performClick();
        Flow.await(() -> "3840x2160 30P".contentEquals(c.itemVideoResolution.itemRightText.getText()));
        assertEquals("3840x2160 30P", camera.setting("video_resolution"));
        // At that resolution the stabilization row is hidden.
        assertEquals(View.GONE, c.itemVideoStabilization.setItem.getVisibility());
    }

    @Test
    public void statusLedSwitchThenResetToDefaults() {
        F1SettingsActivity s = open();
        ContentSettingsBinding c = s.binding.contentSettings;
        // The LED switch starts checked, matching the On that the reset restores below.
        assertTrue(c.itemStatusLed.itemSwitch.isChecked());
        c.itemStatusLed.itemSwitch.performClick();
        Flow.await(() -> "Off".equals(camera.setting("led_status")));
        confirm(c.itemResetCameraSettings.setItem);
        // The reset finishes the screen at once, before the camera has put led_status back.
        assertTrue(s.isFinishing());
        Flow.await(() -> "On".equals(camera.setting("led_status")));
    }

    @Test
    public void clockAndFormatAfterConfirm() {
        // The photo is taken before opening so that the format has a file to erase.
        String photo = camera.takePhoto();
        ContentSettingsBinding c = open().binding.contentSettings;
        confirm(c.itemSetDeviceTime.setItem);
        // The clock reply is found by its type, camera_clock, rather than by msg_id.
        Flow.await(() -> replies.stream().anyMatch(r -> "camera_clock".equals(r.getType()) && r.isCommandSuccess()));
        confirm(c.itemFormatMemoryCard.setItem);
        Flow.await(() -> !camera.hasFile(photo));
    }

    @Test
    public void wifiPasswordIsSetThenTheCameraRestartsItsWifi() {
        F1SettingsActivity s = open();
        s.binding.contentSettings.itemWifiPwdSet.setItem.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_wifi_pwd)).setText("abcdefgh");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.await(() -> "abcdefgh".equals(camera.wifiPassword()));
        assertTrue(s.isFinishing());
        // After the password is set, the last reply is 1537, the camera restarting its Wi-Fi.
        assertEquals(1537, (int) ids().get(ids().size() - 1));
    }
}
