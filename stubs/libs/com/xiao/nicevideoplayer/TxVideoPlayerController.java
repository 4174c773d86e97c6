// Small replacement for the NiceVideoPlayer library's controller (com.xiao.nicevideoplayer): thumbnail plus a play button.
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TxVideoPlayerController extends FrameLayout {

    private final ImageView imageView;
    private NiceVideoPlayer player;

    public TxVideoPlayerController(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView play = new TextView(context);
        play.setText("Play");
        play.setTextColor(Color.WHITE);
        play.setTextSize(20);
        play.setBackgroundColor(0xCC1F3A5F);
        play.setPadding(48, 24, 48, 24);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // Only a tap on play is handled here; the library's controller also offers pause, seeking
        // and full-screen controls.
        play.setOnClickListener(v -> player.play());
    }

    void setNiceVideoPlayer(NiceVideoPlayer player) {
        this.player = player;
    }

    /** The thumbnail shown before playing. */
    public ImageView imageView() {
        return imageView;
    }
}
