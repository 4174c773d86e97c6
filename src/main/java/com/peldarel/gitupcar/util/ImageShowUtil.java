/*
 * Loads images into views through Glide and BigImageView, skipping paths that end in ".MP4".
 * setImageUrl shows a loading drawable while the request runs and when it fails. On failure it
 * also deletes the file at the given string. showLargeImage uses a bundled asset as the thumbnail
 * and chooses a remote or local source from the path's prefix.
 */
package com.peldarel.gitupcar.util;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.github.piasy.biv.view.BigImageView;
import com.peldarel.ui.view.ImageProgressIndicator;

import java.io.File;

public class ImageShowUtil {

    /**
     * Asset URI passed to BigImageView as the thumbnail shown before the full image arrives.
     */
    private static final String defImg = "file:///android_asset/def_loading_1.png";

    public static void setImageUrl(ImageView iv, String url) {
        // The suffix test is case-sensitive, so "clip.MP4" is skipped while "clip.mp4" is handed
        // to Glide. A null url passes this check and goes to Glide.
        if (url != null && url.endsWith(".MP4")) return;
        RequestBuilder requestBuilder = Glide.with(iv.getContext())
                .load(url)
                .placeholder(com.peldarel.survey3.R.drawable.def_loading_2)                    //占位图
                .error(com.peldarel.survey3.R.drawable.def_loading_2);
        requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Remove the local file that could not be decoded
                        if (!TextUtils.isEmpty(url)) {
                            new File(url).delete();
                        }
                        // Returning false lets Glide go on and show the error drawable set above.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the drawable on the view itself.
                        return false;
                    }
                })
                .into(iv);
    }

    public static void showLargeImage(BigImageView bigImageView, String path) {
        if (path == null || path.endsWith(".MP4")) return;
        if (path.startsWith("http://")) {
            bigImageView.setProgressIndicator(new ImageProgressIndicator());
            bigImageView.showImage(Uri.parse(defImg), Uri.parse(path));
        } else {
            bigImageView.showImage(Uri.parse(defImg), Uri.fromFile(new File(path)));
        }
    }
}
