/*
 * Supplies the loading indicator that a BigImageView shows while an image loads; the start,
 * progress and finish callbacks leave the inflated bar exactly as the layout defines it.
 */
package com.peldarel.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import com.github.piasy.biv.indicator.ProgressIndicator;
import com.github.piasy.biv.view.BigImageView;
import com.peldarel.survey3.R;

/**
 * 描述：BigImageViewer 加载进度指示器
 */
public class ImageProgressIndicator implements ProgressIndicator {

    /**
     * 显示进度View
     * @param parent
     * @return
     */
    @Override
    public View getView(BigImageView parent) {
        // Inflated against the parent for layout params but not attached to it; the cast requires
        // the layout's root element to be a ProgressBar.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_bar_image, parent, false);
        return (ProgressBar) view;
    }

    /**
     * 图片加载完成
     */
    @Override
    public void onFinish() {

    }

    /**
     * 图片加载进度
     * @param progress
     */
    @Override
    public void onProgress(int progress) {

    }

    /**
     * 开始加载图片
     */
    @Override
    public void onStart() {

    }

}
