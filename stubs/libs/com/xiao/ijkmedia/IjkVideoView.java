// Small replacement for the ijkplayer video view (com.xiao.ijkmedia): plays a stream through the framework's VideoView.
package com.xiao.ijkmedia;

import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * The view owns its player, so it is itself the IMediaPlayer handed to the listeners.
 */
public class IjkVideoView extends FrameLayout implements IMediaPlayer {

    private final VideoView videoView;

    public IjkVideoView(Context context) {
        super(context);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** Opens the stream and plays it as soon as it is prepared. */
    public void setVideoURI(Uri uri) {
        videoView.setVideoURI(uri);
        videoView.start();
    }

    public void setOnCompletionListener(final IMediaPlayer.OnCompletionListener listener) {
        videoView.setOnCompletionListener(mp -> listener.onCompletion(this));
    }

    public void setOnErrorListener(final IMediaPlayer.OnErrorListener listener) {
        videoView.setOnErrorListener((mp, what, extra) -> listener.onError(this, what, extra));
    }

    /** Frees the player; the framework view always drops its pending play state with it. */
    public void release(boolean clearTargetState) {
        videoView.stopPlayback();
    }

    /** Opens the last stream again and plays it. */
    public void resume() {
        videoView.resume();
        videoView.start();
    }

    public void stopPlayback() {
        videoView.stopPlayback();
    }
}
