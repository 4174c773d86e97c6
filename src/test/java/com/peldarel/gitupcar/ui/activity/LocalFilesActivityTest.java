/*
 * Runs the local files screen and its viewer over a content provider registered under the "media"
 * authority. On each query the provider copies every file in the download folder into an in-memory
 * SQLite table, then runs the query there. Before each test, A.JPG (older) and B.MP4 (newer) are
 * written to that folder and the screen is opened from Home's Media menu. Deletes go through the
 * system's confirmation: the provider's call returns a PendingIntent, and answerDeleteRequest
 * feeds the user's answer back as an activity result, after which the list keeps or drops the
 * file.
 */
package com.peldarel.gitupcar.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldarel.Flow;
import com.peldarel.gitupaction.util.ToolUtil;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.rxt.MediaUtils;
import com.peldarel.survey3.R;
import com.peldarel.ui.activity.HomeActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Local files and their viewer from the launcher's Media menu, over a media store that holds the files under DCIM/PELDAREL. */
@RunWith(RobolectricTestRunner.class)
public class LocalFilesActivityTest {
    private LocalFilesActivity local;

    /** In place of the system media store ("media"): a row per file under DCIM/PELDAREL, as the scanner adds them, queried with SQLite. */
    public static class MediaStoreStandIn extends ContentProvider {
        /**
         * create(null) gives an in-memory database that lives as long as the provider.
         */
        private final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override
        public boolean onCreate() {
            // _data is unique, so re-adding a file that is already listed is skipped by the insert
            // or ignore in query.
            db.execSQL("create table files(_id integer primary key, _data text unique, _display_name, _size, date_added, duration, media_type)");
            return true;
        }

        /** The images and video collections hold only their media type. */
        private static String where(Uri uri, String selection) {
            String c = uri.getPathSegments().get(1);
            // The caller's selection is wrapped in parentheses so that an "or" inside it cannot
            // escape the media_type clause.
            return (c.equals("images") ? "media_type=1 and " : c.equals("video") ? "media_type=3 and " : "") + "(" + selection + ")";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Rows are added on every query, so files written after the provider was set up are
            // listed; a row is removed only by delete.
            for (File f : ToolUtil.getDownloadDir().listFiles(File::isFile)) {
                // date_added is in seconds, and .MP4 files get media_type 3 (video) while all
                // others get 1 (image).
                db.execSQL("insert or ignore into files values(null, ?, ?, ?, ?, 0, ?)",
                        new Object[]{f.getPath(), f.getName(), f.length(), f.lastModified() / 1000, f.getName().endsWith(".MP4") ? 3 : 1});
            }
            return db.query("files", projection, where(uri, selection), args, null, null, order);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Only the table row is removed; the file on disk is left alone.
            return db.delete("files", where(uri, selection), args);
        }

        /** MediaStore.createDeleteRequest: the intent of the system's confirmation. */
        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            Bundle result = new Bundle();
            // The request is answered through answerDeleteRequest rather than by sending this
            // broadcast.
            result.putParcelable("result", PendingIntent.getBroadcast(getContext(), 0, new Intent(method), PendingIntent.FLAG_IMMUTABLE));
            return result;
        }

        @Override public Uri insert(Uri uri, ContentValues values) { return null; }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override public String getType(Uri uri) { return null; }
    }

    @Before
    public void openFromMediaMenu() throws Exception {
        Robolectric.setupContentProvider(MediaStoreStandIn.class, "media");
        for (String name : new String[]{"A.JPG", "B.MP4"}) {
            File f = ToolUtil.getDownloadFile(name);
            Files.write(f.toPath(), name.getBytes());
            // 1.6e12 ms against 1.7e12 ms makes A older than B, which fixes the oldest-first
            // order.
            f.setLastModified(name.startsWith("A") ? 1_600_000_000_000L : 1_700_000_000_000L);
        }
        HomeActivity home = Flow.home();
        // title_left opens a popup whose menu_media entry starts LocalFilesActivity.
        home.findViewById(R.id.title_left).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_media).performClick();
        local = Flow.next(home, LocalFilesActivity.class);
    }

    private List<String> names() {
        return local.fileDataList.stream().map(FileData::getFileName).collect(Collectors.toList());
    }

    /** The user answers the system's delete confirmation. */
    static void answerDeleteRequest(Activity activity, int resultCode) {
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        shadowOf(activity).callOnActivityResult(request.requestCode, resultCode, null);
    }

    @Test
    public void mediaListedOldestFirstAndSelectionDeletedOnceTheSystemConfirms() {
        assertEquals(List.of("A.JPG", "B.MP4"), names());
        assertEquals(2, MediaUtils.getMedias(local, "").size()); // an empty path lists all media
        assertTrue(local.fileDataList.get(0).isPhoto());
        assertFalse(local.fileDataList.get(1).isPhoto());
        assertEquals(View.GONE, local.binding.titleBar.titleRight.getVisibility());
        local.binding.contentAlbum.ivSelectOpen.performClick();
        // The short settle lets the grid enter selection mode before item 1 is tapped.
        Flow.settle(100);
        Flow.item(local, 1).performClick();
        // Canceling first must keep B.MP4, and OK then removes it; the same selection serves both
        // rounds.
        for (int answer : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            local.binding.contentAlbum.ivDeleteSelect.performClick();
            ShowLargePicActivityTest.confirm();
            answerDeleteRequest(local, answer);
            assertEquals(answer == Activity.RESULT_OK ? List.of("A.JPG") : List.of("A.JPG", "B.MP4"), names());
        }
        // A confirmed delete also empties the selection.
        assertTrue(local.selectedFileList.isEmpty());
    }

    @Test
    public void viewerDeletesThroughTheSystemAndTheListDropsTheFileOnReturn() {
        ShowLargePicActivity viewer = ShowLargePicActivityTest.tap(local, 1);
        // Download is disabled for a file that is already stored locally.
        assertFalse(viewer.findViewById(R.id.iv_download_select).isEnabled());
        TextView title = viewer.findViewById(R.id.title_name);
        ((RecyclerView) viewer.findViewById(R.id.rcv_large_image)).smoothScrollToPosition(0); // as a swipe back to the photo
        Flow.await(() -> "A.JPG".contentEquals(title.getText()));
        viewer.findViewById(R.id.iv_delete_select).performClick();
        ShowLargePicActivityTest.confirm();
        answerDeleteRequest(viewer, Activity.RESULT_OK);
        Flow.await(() -> "B.MP4".contentEquals(title.getText())); // the video page that slid in
        ShowLargePicActivityTest.back(local, viewer);
        // The list drops the deleted photo on return, and the file is gone from disk too.
        assertEquals(List.of("B.MP4"), names());
        assertFalse(ToolUtil.getDownloadFile("A.JPG").exists());
    }
}
