/*
 * Covers the F1 camera album opened by the live view's album button. start has the F1Camera take
 * two photos, first and then second, and open waits until every listed file has a thumbnail path,
 * since thumbnails arrive over the data socket after the listing. The tests check the grid and its
 * thumbnails, a delete after confirming, the download of a full selection into the download
 * folder, and the intent that starts the large viewer.
 */
package com.peldarel.gitupcar.ui.activity;

import static com.peldarel.gitupcar.ui.activity.F1LiveViewActivityTest.ids;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.peldarel.Flow;
import com.peldarel.gitupaction.util.ToolUtil;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ContentAlbumBinding;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.F1Camera;

/** The F1 camera album reached from the launcher through the live view's album button. */
@RunWith(RobolectricTestRunner.class)
public class ShowFilesInCameraActivityTest {
    private F1Camera camera;
    private String first, second;

    @Before
    public void start() throws Exception {
        camera = new F1Camera();
        first = camera.takePhoto();
        second = camera.takePhoto();
    }

    @After
    public void stop() throws Exception {
        Flow.close(camera);
    }

    private ShowFilesInCameraActivity open() {
        F1LiveViewActivity live = F1LiveViewActivityTest.openLiveView(camera);
        F1LiveViewActivityTest.tap(live.binding.contentHome.ivAlbum);
        ShowFilesInCameraActivity album = Flow.next(live, ShowFilesInCameraActivity.class);
        Flow.await(() -> album.fileDataList.stream().allMatch(f -> f.getThumbPath() != null));
        return album;
    }

    @Test
    public void gridShowsTheCameraFilesWithThumbnailsFromTheDataSocket() throws Exception {
        ShowFilesInCameraActivity a = open();
        assertEquals(2, a.cameraFilesAdapter.getItemCount());
        // The list runs newest first, so the second photo comes first.
        assertEquals(second, a.fileDataList.get(0).getFullPathInCamera());
        for (FileData f : a.fileDataList) {
            byte[] jpeg = Files.readAllBytes(new File(f.getThumbPath()).toPath());
            // Each thumbnail file must be a real JPEG, starting with the 0xFF 0xD8 marker.
            assertTrue(jpeg.length > 100 && (jpeg[0] & 0xff) == 0xff && (jpeg[1] & 0xff) == 0xd8);
        }
        // The listing (1282), data connection (261) and thumbnail (1025) replies have all
        // appeared.
        assertTrue(ids().containsAll(java.util.List.of(1282, 261, 1025)));
        // Item 1's loading view hides once its thumbnail is in place.
        Flow.await(() -> Flow.item(a, 1).findViewById(R.id.loading).getVisibility() == View.GONE);
    }

    @Test
    public void selectedFileIsDeletedAfterConfirm() {
        ShowFilesInCameraActivity a = open();
        ContentAlbumBinding c = a.binding.contentAlbum;
        c.ivSelectOpen.performClick();
        // Because the list runs newest first, position 1 is the first photo.
        Flow.item(a, 1).performClick();
        assertTrue(c.ivDeleteSelect.isEnabled());
        c.ivDeleteSelect.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Flow.await(() -> a.cameraFilesAdapter.getItemCount() == 1);
        assertFalse(camera.hasFile(first));
        assertTrue(camera.hasFile(second));
        // With the selection gone, delete is disabled again.
        assertFalse(c.ivDeleteSelect.isEnabled());
    }

    @Test
    public void selectedFilesAreDownloaded() throws Exception {
        ShowFilesInCameraActivity a = open();
        ContentAlbumBinding c = a.binding.contentAlbum;
        c.ivSelectOpen.performClick();
        c.ivSelectAll.performClick();
        c.ivDownloadSelect.performClick();
        // The local name is the camera path's last segment, as getDownloadFilePath does for URLs.
        File photo = ToolUtil.getDownloadFilePath(first);
        Flow.await(() -> photo.length() > 0 && ToolUtil.getDownloadFilePath(second).length() > 0);
        // A finished download also clears the selection.
        assertTrue(a.selectedFileList.isEmpty());
    }

    @Test
    public void tapOpensTheLargeViewerAndTitleRightTheLocalFiles() {
        ShowFilesInCameraActivity a = open();
        Flow.item(a, 1).performClick();
        Intent large = shadowOf(a).getNextStartedActivity();
        assertEquals(ShowLargePicActivity.class.getName(), large.getComponent().getClassName());
        // The viewer receives the tapped position and the whole file list.
        assertEquals(1, large.getIntExtra("currentPosition", -1));
        assertEquals(a.fileDataList, large.getSerializableExtra("fileList"));
        a.binding.titleBar.titleRight.performClick();
        // The title's right button leads on to the local files screen.
        Flow.next(a, LocalFilesActivity.class);
    }
}
