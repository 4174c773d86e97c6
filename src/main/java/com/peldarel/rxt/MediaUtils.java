/*
 * Lists images and videos stored under a path prefix by querying MediaStore, and deletes them
 * through the system confirmation dialog. The three get methods differ only in the table they pass
 * to query. query builds the projection and selection for that table, reads each row into a
 * MediaItem, and always closes the cursor. getMedias merges the image and video lists, sorts them
 * by date, and converts them to FileData that keeps each item's content URI as a string. delete
 * parses those strings back into URIs, and remove sends a delete request through a headless
 * ActivityResultFragment that reports the user's answer.
 */
package com.peldarel.rxt;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.format.Formatter;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.peldarel.gitupaction.util.ToolUtil;
import com.peldarel.gitupcar.ui.model.FileData;
import com.peldarel.utils.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MediaUtils {

    /**
     * Type codes that pick the projection, the selection and how isVideo is set in query.
     */
    private static int QUERY_TYPE_ALL = 1;
    private static int QUERY_TYPE_VIDEO = 2;
    private static int QUERY_TYPE_IMAGE = 3;
    /**
     * The Files table also holds non-media files, so this selection limits rows to images and
     * videos as well as matching the path prefix.
     */
    private static String SELECTION = "_data like ? AND (media_type=" +
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + " OR media_type=" + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
    /**
     * Sorts newest first, so query returns items in descending order of date added.
     */
    private static String SORT_ORDER = MediaStore.Files.FileColumns.DATE_ADDED + " desc";

    public static List<MediaItem> getAllMedia(Context context, String path) {
        return query(context, MediaStore.Files.getContentUri("external"), path, QUERY_TYPE_ALL);
    }

    public static List<MediaItem> getImages(Context context, String path) {
        return query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, path, QUERY_TYPE_IMAGE);
    }

    public static List<MediaItem> getVideos(Context context, String path) {
        return query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, path, QUERY_TYPE_VIDEO);
    }

    /**
     * Results depend on the path prefix matched by LIKE, for example "/sdcard/DCIM/" matches
     * "/sdcard/DCIM/a.jpg". A null cursor gives an empty list, and an error while reading returns
     * the items read so far.
     */
    public static List<MediaItem> query(Context context, Uri uri, String path, int type) {
        String[] projection = null;
        if (type == QUERY_TYPE_ALL)
            projection = new String[]{MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATA,
                    MediaStore.Files.FileColumns.DATE_ADDED, MediaStore.Files.FileColumns.DISPLAY_NAME, MediaStore.Files.FileColumns.SIZE, MediaStore.Files.FileColumns.MEDIA_TYPE};
        else if (type == QUERY_TYPE_VIDEO)
            projection = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        else
            projection = new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DATE_ADDED, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE};

        // Restrict results to files under the given path prefix
        // An empty path gives "%", which lists all media.
        String[] selectArgs = new String[]{path + "%"};
        // The Images and Video tables each hold one media type, so their queries filter only by
        // path.
        String selection = type == QUERY_TYPE_ALL ? SELECTION : MediaStore.Video.Media.DATA + " like ?";
        Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectArgs, SORT_ORDER);

        if (cursor == null) {
            LogUtils.d("123->", "cursor == null");
            return new ArrayList<>();
        }
        List<MediaItem> items = new ArrayList<>();
        try {
            // Image queries keep this false, video queries keep it true, and Files queries set it
            // per row below.
            boolean isVideo = type == QUERY_TYPE_VIDEO;
            // Video and Files column names share the same underlying names ("_id", "_data",
            // "_size" and so on), so these lookups resolve in all three projections.
            int columnIndexId = cursor.getColumnIndex(MediaStore.Video.Media._ID);
            int columnIndexPath = cursor.getColumnIndex(MediaStore.Video.Media.DATA);
            int columnIndexDate = cursor.getColumnIndex(MediaStore.Video.Media.DATE_ADDED);
            int columnIndexName = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME);
            int columnIndexSize = cursor.getColumnIndex(MediaStore.Video.Media.SIZE);
            // Declared outside the loop and left at 0 unless this is a video query.
            int duration = 0;
            while (cursor.moveToNext()) {
                long id = cursor.getLong(columnIndexId);
                String filePath = cursor.getString(columnIndexPath);
                long date = cursor.getLong(columnIndexDate);
                String name = cursor.getString(columnIndexName);
                final long size = cursor.getLong(columnIndexSize);
                LogUtils.d("123->", "cursor.moveToNext()  path=" + filePath);
                if (type == QUERY_TYPE_VIDEO) {
                    duration = cursor.getInt(cursor.getColumnIndex(MediaStore.Video.Media.DURATION));
                }
                // The video projection has no media_type, so the index is -1 and isVideo stays true.
                // For the Files query, media_type decides.
                if (type == QUERY_TYPE_VIDEO || type == QUERY_TYPE_ALL) {
                    int mediaTypeIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
                    if (mediaTypeIndex != -1) {
                        int mediaType = cursor.getInt(mediaTypeIndex);
                        isVideo = mediaType == MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
                    }
                }
                // The row id is appended to the queried table URI, so id 42 from the Video table
                // becomes that table's URI ending in "/42". The date is multiplied by 1000 below,
                // so 1000 seconds becomes 1000000 ms.
                Uri uriItem = ContentUris.withAppendedId(uri, id);
                // date_added is in seconds
                items.add(new MediaItem(uriItem, filePath, name, size, date * 1000, duration, isVideo));
            }
        } catch (Exception e) {
            // Exceptions are swallowed here and the partly filled list is still returned.
            e.printStackTrace();
        } finally {
            // The cursor is closed whether reading succeeded or not. A failure while closing is
            // only logged.
            try {
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return items;
    }

    /**
     * Images and videos come from their own tables, so each item's URI points into the Images or
     * Video table rather than the Files table.
     */
    public static List<FileData> getMedias(Context context, String path) {
        List<MediaItem> all = new ArrayList();
        List<MediaItem> images = getImages(context, path);
        List<MediaItem> videos = getVideos(context, path);
        all.addAll(images);
        all.addAll(videos);

        // Sorts in ascending order: dates 2000 and 1000 are ordered 1000 then 2000, so the oldest
        // item comes first, unlike query's newest-first order.
        Collections.sort(all, (p1, p2) -> Long.compare(p1.getDate(), p2.getDate()));
        return mapToFiles(context, all);
    }

    /**
     * Builds one FileData per item in the same order. The size is formatted for display, for
     * example 1536 bytes becomes roughly "1.5 kB", and the thumbnail path is the absolute path of
     * the File that ToolUtil returns for the media path.
     */
    private static List<FileData> mapToFiles(Context context, List<MediaItem> items) {
        List<FileData> fileData = new ArrayList<>();
        for (MediaItem item : items) {
            FileData data = new FileData();
            data.setFileName(item.getName());
            data.setFileSize(Formatter.formatFileSize(context, item.getLength()));
            data.setUrl(item.getPath());
            // MediaUtils.delete later parses this string back into the uri sent to the delete request.
            data.setUriString(item.getUri().toString());
            String thumbPath = ToolUtil.getThumbFilePathAccordingUrl(item.getPath()).getAbsolutePath();
            data.setThumbPath(thumbPath);
            fileData.add(data);
        }
        return fileData;
    }

    public interface DeleteResult {
        void onDeleteResult(Boolean isDeleted);
    }

    /**
     * Reuses the fragment tagged NAME if one exists, otherwise adds one, then replaces its
     * callback so only this call's deleteResult hears the outcome. Success is reported only when
     * the result is RESULT_OK and carries REQUEST_CODE.
     */
    public static void remove(FragmentActivity activity, List<Uri> urls, DeleteResult deleteResult) {
        System.out.println("123-> remove  " + urls.toString());
        FragmentManager fm = activity.getSupportFragmentManager();
        ActivityResultFragment fragment = (ActivityResultFragment) fm.findFragmentByTag(ActivityResultFragment.NAME);
        if (fragment == null) {
            fragment = new ActivityResultFragment();
            // Committing immediately attaches the fragment before startIntentSenderForResult is
            // called on it. The state-loss variant avoids an exception if the activity has already
            // saved its state.
            fm.beginTransaction().add(fragment, ActivityResultFragment.NAME).commitNowAllowingStateLoss();
        }
        fragment.setCallback((requestCode, resultCode, data) -> deleteResult.onDeleteResult(resultCode == Activity.RESULT_OK && requestCode == ActivityResultFragment.REQUEST_CODE));
        try {
            // Ask the user to confirm deletion of the media items
            PendingIntent pi = MediaStore.createDeleteRequest(activity.getContentResolver(), urls);
            // The user's answer comes back through the fragment's onActivityResult, which calls
            // and then clears the callback set above.
            fragment.startIntentSenderForResult(pi.getIntentSender(), ActivityResultFragment.REQUEST_CODE, null, 0, 0, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
            // On failure the callback is cleared and false is reported right away, inside this
            // call.
            fragment.setCallback(null);
            deleteResult.onDeleteResult(false);
        }
    }

    /**
     * Each entry's stored URI string is parsed back into the content URI made by query. All of
     * them are then sent as one delete request, so a single confirmation covers the whole list.
     */
    public static void delete(FragmentActivity activity, List<FileData> list, DeleteResult deleteResult) {
        List<Uri> uris = new ArrayList<>();
        for (int i = 0; i < list.size(); ++i) {
            LogUtils.d("123->", " getUri=" + list.get(i).getUriString());
            uris.add(Uri.parse(list.get(i).getUriString()));
        }
        remove(activity, uris, deleteResult);
    }
}
