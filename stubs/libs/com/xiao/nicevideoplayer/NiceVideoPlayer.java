// Small replacement for the NiceVideoPlayer library (com.xiao.nicevideoplayer): a video view played by the framework's VideoView.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

/**
 * Shows its controller (thumbnail and play button) until played; playing puts a VideoView under
 * it, and releasing takes the VideoView away and shows the controller again.
 */
public class NiceVideoPlayer extends FrameLayout {

    private TxVideoPlayerController controller;
    private VideoView videoView;
    private String url;
    private Map<String, String> headers;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) removeView(this.controller);
        this.controller = controller;
        controller.setNiceVideoPlayer(this);
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Sets what play() opens; a video of the previous source still playing is released. */
    public void setUp(String url, Map<String, String> headers) {
        release();
        this.url = url;
        this.headers = headers;
    }

    void play() {
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        videoView = new VideoView(getContext());
        videoView.setOnCompletionListener(mp -> release());
        addView(videoView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setVideoURI(Uri.parse(url), headers);
        videoView.start();
        controller.setVisibility(GONE);
    }

    boolean isPlaying() {
        return videoView != null;
    }

    public void release() {
        if (videoView == null) return;
        videoView.stopPlayback();
        removeView(videoView);
        videoView = null;
        if (controller != null) controller.setVisibility(VISIBLE);
    }
}
