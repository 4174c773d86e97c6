/*
 * Holds read-only data for one media file as returned by a MediaStore query. MediaUtils builds it
 * with the date in milliseconds and the size in bytes. Duration is filled only for video-table
 * queries, and isVideo tells whether the entry is a video.
 */
package com.peldarel.rxt;

import android.net.Uri;

public class MediaItem {
    private Uri uri;
    private String path;
    private String name;
    private long length;
    private long date;
    /**
     * Stays 0 for items built from image or Files queries.
     */
    private int duration;
    private boolean isVideo;

    public MediaItem(Uri uri, String path, String name, long length, long date, int duration, boolean isVideo) {
        this.uri = uri;
        this.path = path;
        this.name = name;
        this.length = length;
        this.date = date;
        this.duration = duration;
        this.isVideo = isVideo;
    }

    public Uri getUri() {
        return uri;
    }

    public String getPath() {
        return path;
    }

    public String getName() {
        return name;
    }

    public long getLength() {
        return length;
    }

    public long getDate() {
        return date;
    }

    public int getDuration() {
        return duration;
    }

    public boolean isVideo() {
        return isVideo;
    }
}
