/*
 * Opens the large viewer from both camera albums, a Git3Camera behind GitupAlbumActivity and an
 * F1Camera behind ShowFilesInCameraActivity, and checks what it shows, downloads and deletes. tap
 * starts the viewer from a grid item and waits for its title to show that item's name. confirm
 * accepts the latest SweetAlert dialog, and back presses the viewer's back and hands its result to
 * the album through receiveResult. On return, each album drops the deleted file and the camera
 * loses it. LocalFilesActivityTest uses the same helpers.
 */
package com.peldarel.gitupcar.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.github.piasy.biv.view.BigImageView;
import com.peldarel.Flow;
import com.peldarel.gitupaction.command.Constant_Git3;
import com.peldarel.gitupaction.ui.activity.GitupAlbumActivity;
import com.peldarel.gitupaction.ui.activity.GitupLiveViewActivity;
import com.peldarel.gitupaction.util.ToolUtil;
import com.peldarel.gitupcar.ui.constant.Constant_F1;
import com.peldarel.survey3.R;

import java.nio.file.Files;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.F1Camera;
import standin.Git3Camera;

/** The large viewer's title, download, delete and the indexes it returns, opened from the camera albums. */
@RunWith(RobolectricTestRunner.class)
public class ShowLargePicActivityTest {
    private Git3Camera git3;
    private F1Camera f1;

    @After
    public void stopCameras() throws Exception {
        // Each field is set only by the test that uses that camera, so the other one stays null.
        if (git3 != null) git3.close();
        if (f1 != null) Flow.close(f1);
    }

    /** Taps a grid item and opens the viewer it starts. */
    static ShowLargePicActivity tap(BaseFileListActivity album, int position) {
        // The short settle lets the grid lay out before the item is clicked.
        Flow.settle(100);
        Flow.item(album, position).performClick();
        ShowLargePicActivity viewer = Flow.next(album, ShowLargePicActivity.class);
        String name = album.fileDataList.get(position).getFileName();
        Flow.await(() -> name.contentEquals(((TextView) viewer.findViewById(R.id.title_name)).getText()));
        return viewer;
    }

    /** Confirms the delete dialog. */
    static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    /** Back on the viewer; its result goes to the album that opened it. */
    static void back(Activity album, Activity viewer) {
        viewer.findViewById(R.id.title_left).performClick();
        ShadowActivity.IntentForResult opened = shadowOf(album).getNextStartedActivityForResult();
        // Passing the viewer's result code and intent to the album runs the album's result
        // handling, where the viewer's deletes take effect.
        shadowOf(album).receiveResult(opened.intent, shadowOf(viewer).getResultCode(), shadowOf(viewer).getResultIntent());
    }

    @Test
    public void git3AlbumViewerDownloadsDeletesAndTheAlbumDeletesOnReturn() throws Exception {
        Git3Camera camera = git3 = new Git3Camera();
        // The app reaches the Git3 camera at this address.
        Constant_Git3.SERVER_IP = camera.address();
        // Keys are the camera's own drive-style paths, and the album lists these files.
        camera.files.put("A:\\DCIM\\PHOTO\\P1.JPG", "p1".getBytes());
        camera.files.put("A:\\DCIM\\PHOTO\\P2.JPG", "p2".getBytes());
        GitupLiveViewActivity live = Flow.git3LiveView();
        live.binding.contentHome.ivAlbum.performClick();
        GitupAlbumActivity album = Flow.next(live, GitupAlbumActivity.class);

        ShowLargePicActivity viewer = tap(album, 1);
        String name = album.fileDataList.get(1).getFileName();
        viewer.findViewById(R.id.iv_download_select).performClick();
        Flow.await(() -> "Download completed".equals(ShadowToast.getTextOfLatestToast()));
        // The downloaded bytes match what the camera holds for the file shown.
        assertArrayEquals(camera.files.get("A:\\DCIM\\PHOTO\\" + name), Files.readAllBytes(ToolUtil.getDownloadFile(name).toPath()));
        viewer.findViewById(R.id.iv_delete_select).performClick();
        confirm();
        assertNull(shadowOf(viewer).getLastIntentSenderRequest()); // no media store request for a camera file
        back(album, viewer);
        // The grid drops the file on return, before the camera has finished deleting it, hence the
        // wait below.
        assertEquals(1, album.cameraFilesAdapter.getItemCount());
        Flow.await(() -> camera.files.size() == 1);
        assertNull(camera.files.get("A:\\DCIM\\PHOTO\\" + name));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodes and draws as a phone does
    public void f1AlbumViewerShowsTheResolutionAndTheAlbumDeletesOnReturn() throws Exception {
        F1Camera camera = f1 = new F1Camera();
        Constant_F1.serverIP = camera.host;
        camera.takePhoto();
        camera.takePhoto();
        F1LiveViewActivity live = Flow.f1LiveView();
        F1LiveViewActivityTest.tap(live.binding.contentHome.ivAlbum);
        ShowFilesInCameraActivity album = Flow.next(live, ShowFilesInCameraActivity.class);

        ShowLargePicActivity viewer = tap(album, 0);
        String path = album.fileDataList.get(0).getFullPathInCamera();
        TextView resolution = viewer.findViewById(R.id.resolution);
        // The resolution label fills in once the photo has loaded.
        Flow.await(() -> "1280x960".contentEquals(resolution.getText()));
        BigImageView photo = viewer.findViewById(R.id.mBigImage);
        View window = viewer.getWindow().getDecorView();
        // Drawing the window into this bitmap on each poll drives the view as screen frames would,
        // until the image view is ready.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        Flow.await(() -> {
            window.draw(canvas);
            return photo.getSSIV() != null && photo.getSSIV().isReady(); // the photo is decoded for display
        });
        viewer.findViewById(R.id.iv_delete_select).performClick();
        confirm();
        back(album, viewer);
        Flow.await(() -> album.cameraFilesAdapter.getItemCount() == 1);
        // Deleting in the viewer and returning removes the file from the F1 camera as well.
        assertFalse(camera.hasFile(path));
    }
}
