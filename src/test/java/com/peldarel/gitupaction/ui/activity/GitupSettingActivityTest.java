package com.peldarel.gitupaction.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.aigestudio.wheelpicker.WheelPicker;
import com.peldarel.Flow;
import com.peldarel.gitupaction.command.Constant_Git3;
import com.peldarel.gitupaction.ui.data.SettingDatas;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ContentSettingsBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Git3Camera;

/** The Git3 settings screen reached from the launcher through the live view. */
@RunWith(RobolectricTestRunner.class)
public class GitupSettingActivityTest {
    private Git3Camera camera;

    @Before
    public void startCamera() throws Exception {
        camera = new Git3Camera();
        Constant_Git3.SERVER_IP = camera.address();
    }

    @After
    public void stopCamera() throws Exception {
        camera.close();
    }

    /** Home -> Connect -> live view, synced -> its settings button. */
    private GitupSettingActivity open() {
        GitupLiveViewActivity live = Flow.git3LiveView();
        live.binding.titleBar.titleRight.performClick();
        return Flow.next(live, GitupSettingActivity.class);
    }

    private static String text(TextView v) {
        return v.getText().toString();
    }

    /** Taps a confirm-dialog row and confirms. */
    private static void confirm(View row) {
        row.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    @Test
    public void photoRowsShowTheCameraAndAPickIsSent() {
        camera.settings.put(9010, 2);
        // 21 << 16 is 1,376,256 bytes of photo on the card; with it, the available-count row is
        // expected to reach 1003.
        camera.files.put("A:\\DCIM\\PHOTO\\A.JPG", new byte[21 << 16]);
        ContentSettingsBinding c = open().binding.contentSettings;
        assertEquals(SettingDatas.WB.get(2), text(c.itemWhiteBalance.itemRightText));
        // The count is filled in after the screen opens, so it is awaited rather than read at
        // once.
        Flow.await(() -> text(c.itemAvailableLeft.itemRightText).equals("1003"));

        c.itemWhiteBalance.setItem.performClick();
        Dialog wheel = ShadowDialog.getLatestDialog();
        ((WheelPicker) wheel.findViewById(R.id.wheelPicker)).setSelectedItemPosition(3);
        // Wheel position 3 is chosen before OK, so the label should become WB entry 3 and setting
        // 9010 should become 3.
        wheel.findViewById(R.id.btn_ok).performClick();
        Flow.await(() -> text(c.itemWhiteBalance.itemRightText).equals(SettingDatas.WB.get(3)));
        assertEquals(3, (int) camera.settings.get(9010));
    }

    @Test
    public void videoSettingsStopLiveViewAndSwitchesAreSent() {
        camera.mode = 3;
        ContentSettingsBinding c = open().binding.contentSettings;
        // In video mode, opening settings is expected to set 2015 to 0, the live-view stop named
        // in the test.
        Flow.await(() -> camera.settings.get(2015) == 0);
        assertTrue(c.itemBeep.itemSwitch.isChecked());
        // The beep switch starts checked, and each tap sends the new state, so 9403 goes from 1 to
        // 0 and back to 1.
        c.itemBeep.itemSwitch.performClick();
        Flow.await(() -> camera.settings.get(9403) == 0);
        c.itemBeep.itemSwitch.performClick();
        Flow.await(() -> camera.settings.get(9403) == 1);
    }

    @Test
    public void confirmedClockFormatAndReset() {
        camera.files.put("A:\\DCIM\\PHOTO\\A.JPG", new byte[10]);
        camera.settings.put(9010, 2);
        GitupSettingActivity s = open();
        ContentSettingsBinding c = s.binding.contentSettings;
        confirm(c.itemSetDeviceTime.setItem);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The clock is sent as strings: today's date in yyyy-MM-dd as 3005, together with a value
        // for 3006.
        Flow.await(() -> today.equals(camera.strings.get(3005)) && camera.strings.get(3006) != null);
        confirm(c.itemFormatMemoryCard.setItem);
        Flow.await(camera.files::isEmpty);
        confirm(c.itemResetCameraSettings.setItem);
        // A confirmed reset finishes the screen at once, and setting 9010 returns to 0 on the
        // camera afterwards.
        assertTrue(s.isFinishing());
        Flow.await(() -> camera.settings.get(9010) == 0);
    }

    @Test
    public void wifiPasswordNeedsEightCharacters() {
        GitupSettingActivity s = open();
        s.binding.contentSettings.itemWifiPwdSet.setItem.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText pwd = dialog.findViewById(R.id.et_wifi_pwd);
        pwd.setText("1234567");
        // Seven characters are rejected: the dialog stays open, the tip turns red and no string
        // 3004 is sent.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(dialog.isShowing());
        assertEquals(Color.RED, ((TextView) dialog.findViewById(R.id.passwordTips)).getCurrentTextColor());
        assertNull(camera.strings.get(3004));

        pwd.setText("1234&#78");
        // Eight characters, including & and #, pass: the password arrives unchanged as string
        // 3004, and the camera's Wi-Fi restarts once.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Flow.await(s::isFinishing);
        assertEquals("1234&#78", camera.strings.get(3004));
        Flow.await(() -> camera.wifiRestarts == 1);
    }
}
