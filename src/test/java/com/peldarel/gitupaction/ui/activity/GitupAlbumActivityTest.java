package com.peldarel.gitupaction.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.peldarel.Flow;
import com.peldarel.gitupaction.command.Constant_Git3;
import com.peldarel.gitupaction.util.ToolUtil;
import com.peldarel.gitupcar.ui.activity.LocalFilesActivity;
import com.peldarel.gitupcar.ui.activity.ShowLargePicActivity;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.survey3.R;
import com.peldarel.survey3.databinding.ContentAlbumBinding;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import standin.Git3Camera;

/** The Git3 album reached from the launcher through the live view's album button. */
@RunWith(RobolectricTestRunner.class)
public class GitupAlbumActivityTest {
    private Git3Camera camera;

    @Before
    public void startCamera() throws Exception {
        camera = new Git3Camera();
        Constant_Git3.SERVER_IP = camera.address();
        // Three files are seeded, two photos and one movie; for example, PHOTO\P3.JPG is stored as
        // the bytes of the string "PHOTO\P3.JPG".
        for (String f : new String[]{"PHOTO\\P1.JPG", "MOVIE\\M2.MP4", "PHOTO\\P3.JPG"}) {
            camera.files.put("A:\\DCIM\\" + f, f.getBytes());
        }
    }

    @After
    public void stopCamera() throws Exception {
        camera.close();
    }

    /** Home -> Connect -> live view, synced -> its album button. */
    private GitupAlbumActivity open() {
        GitupLiveViewActivity live = Flow.git3LiveView();
        live.binding.contentHome.ivAlbum.performClick();
        return Flow.next(live, GitupAlbumActivity.class);
    }

    @Test
    public void gridOfCameraFilesWithThumbnailsAndLocalFilesButton() throws Exception {
        GitupAlbumActivity a = open();
        assertEquals(3, a.cameraFilesAdapter.getItemCount());
        // The last-seeded photo is expected at the head of the list, so the grid is not in seeding
        // order, and the positions used below depend on it: 0 is P3.JPG, 1 is M2.MP4 and 2 is
        // P1.JPG.
        assertEquals("P3.JPG", a.fileDataList.get(0).getFileName());
        // A movie's thumbnail is cached under its base name with a .jpg extension, so M2.MP4 maps
        // to M2.jpg.
        File videoThumb = ToolUtil.getThumbCacheFile("M2.jpg");
        Flow.await(() -> a.fileDataList.stream().allMatch(f -> f.getThumbPath() != null && new File(f.getThumbPath()).length() > 0));
        assertEquals(videoThumb.getAbsolutePath(), a.fileDataList.get(1).getThumbPath());
        // A first byte of 0xFF is the start marker of a JPEG stream, so the cache holds image data
        // rather than the movie's own bytes.
        assertEquals((byte) 0xFF, Files.readAllBytes(videoThumb.toPath())[0]);

        a.binding.titleBar.titleRight.performClick();
        assertEquals(LocalFilesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aThumbnailTheCameraCannotGiveEndsTheFetching() {
        camera.files.put("A:\\DCIM\\MOVIE\\M4.MP4", new byte[0]); // a recording cut short: no thumbnail
        GitupAlbumActivity a = open();
        // Only the three original files can get thumbnails, so a count of 3 means fetching has
        // gone as far as it can.
        Flow.await(() -> a.fileDataList.stream().filter(f -> f.getThumbPath() != null && new File(f.getThumbPath()).length() > 0).count() == 3);
        Flow.settle(1000);
        // The request count is compared across a further second; if it is unchanged, the app has
        // stopped asking for the missing thumbnail instead of retrying.
        int asked = camera.thumbnailRequests;
        Flow.settle(1000);
        assertEquals(asked, camera.thumbnailRequests);
    }

    @Test
    public void selectAllThenDeleteConfirmed() {
        GitupAlbumActivity a = open();
        ContentAlbumBinding c = a.binding.contentAlbum;
        c.ivSelectOpen.performClick();
        c.ivSelectAll.performClick();
        // Settling lets the grid lay out, so findViewHolderForAdapterPosition returns a holder
        // that can be tapped.
        Flow.settle(100);
        // After select-all, tapping item 0 unselects it, which leaves 2 of the 3 files selected.
        Flow.item(a, 0).performClick();
        assertFalse(a.fileDataList.get(0).isSelected());
        assertEquals(2, a.selectedFileList.size());
        c.ivDeleteSelect.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The grid drops both selected items at once (3 - 2 = 1), but the camera-side deletes
        // finish later, hence the await that follows.
        assertEquals(1, a.cameraFilesAdapter.getItemCount());
        Flow.await(() -> camera.files.size() == 1);
        // The survivor is P3.JPG, the file at position 0 that was unselected before the delete.
        assertTrue(camera.files.containsKey("A:\\DCIM\\PHOTO\\P3.JPG"));
    }

    @Test
    public void downloadSelectedSkipsPresentFiles() throws Exception {
        GitupAlbumActivity a = open();
        File present = ToolUtil.getDownloadFile("P1.JPG");
        // P1.JPG already exists locally with the content "old", so the download should skip it and
        // leave it untouched.
        Files.write(present.toPath(), "old".getBytes());
        ContentAlbumBinding c = a.binding.contentAlbum;
        c.ivSelectOpen.performClick();
        Flow.settle(100);
        Flow.item(a, 0).performClick();
        // Positions 0 and 2 select P3.JPG and P1.JPG, so only P3.JPG should actually be fetched.
        Flow.item(a, 2).performClick();
        c.ivDownloadSelect.performClick();
        File got = ToolUtil.getDownloadFile("P3.JPG");
        // The media scanner records each saved download, and that record marks the moment P3.JPG
        // has been written.
        Flow.await(() -> ShadowMediaScannerConnection.getSavedPaths().contains(got.getAbsolutePath()));
        assertArrayEquals("PHOTO\\P3.JPG".getBytes(), Files.readAllBytes(got.toPath()));
        assertEquals("old", new String(Files.readAllBytes(present.toPath())));
        // A single scanned path confirms that the skipped P1.JPG was neither rewritten nor
        // rescanned.
        assertEquals(1, ShadowMediaScannerConnection.getSavedPaths().size());
        // The selection is cleared once the download has run.
        assertTrue(a.selectedFileList.isEmpty());
    }

    @Test
    public void tapOpensViewerAndItsDeleteIsPerformed() {
        GitupAlbumActivity a = open();
        Flow.settle(100);
        Flow.item(a, 1).performClick();
        Intent viewer = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(ShowLargePicActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer gets the tapped position 1 along with the whole list of 3 files.
        assertEquals(1, viewer.getIntExtra("currentPosition", -1));
        assertEquals(3, ((List<FileData>) viewer.getSerializableExtra("fileList")).size());

        // A result listing position 1 under clickDeleteButton asks the album to delete M2.MP4,
        // which leaves 2 items on screen and 2 files on the camera.
        shadowOf(a).receiveResult(viewer, Activity.RESULT_OK,
                new Intent().putExtra("clickDeleteButton", new ArrayList<>(Arrays.asList(1))));
        assertEquals(2, a.cameraFilesAdapter.getItemCount());
        Flow.await(() -> !camera.files.containsKey("A:\\DCIM\\MOVIE\\M2.MP4"));
        assertEquals(2, camera.files.size());
    }
}
