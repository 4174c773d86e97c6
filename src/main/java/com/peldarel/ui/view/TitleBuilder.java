/*
 * Fills in the activity's toolbar view: title text, logo, and left and right image buttons, each
 * hidden when it is given no content. Setters return the builder for chaining, and build hands
 * back the toolbar view itself.
 */
package com.peldarel.ui.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldarel.survey3.R;

/**
 * Desc title 构建布局
 */

public class TitleBuilder {
    private View titleView;
    private ImageView title_logo;
    private TextView title_name;
    private ImageButton title_left;
    private ImageButton title_right;

    /**
     * The activity's layout must contain a view with the toolbar id that holds the four child ids;
     * a missing toolbar makes the lookups below throw.
     */
    public TitleBuilder(Activity mActivity) {
        titleView=mActivity.findViewById(R.id.toolbar);
        title_logo = titleView.findViewById(R.id.title_logo);
        title_name = titleView.findViewById(R.id.title_name);
        title_left = titleView.findViewById(R.id.title_left);
        title_right = titleView.findViewById(R.id.title_right);
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public TitleBuilder setTitleName(CharSequence title) {
        setTextWithView(title_name, title);
        return this;
    }

    public TitleBuilder setLogo(int drawableLogo) {
        setImageViewWithView(title_logo, drawableLogo);
        return this;
    }

    /**
     * 设置title左按钮
     *
     * @param drawableLeft
     * @return
     */
    public TitleBuilder setTitleLeftImage(int drawableLeft) {
        setImageViewWithView(title_left, drawableLeft);
        return this;
    }

    /**
     * 设置title右按钮
     *
     * @param drawableRight
     * @return
     */
    public TitleBuilder setTitleRightImage(int drawableRight) {
        setImageViewWithView(title_right, drawableRight);
        return this;
    }

    /**
     * A null or empty title hides the text view; any other text makes it visible and sets it.
     */
    private void setTextWithView(TextView textView, CharSequence text) {
        if (TextUtils.isEmpty(text))
            textView.setVisibility(View.GONE);
        else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * Any resource id of zero or below hides the image, so passing 0 removes a logo or button from
     * view.
     */
    private void setImageViewWithView(ImageView imageView, int image) {
        if (image <= 0)
            imageView.setVisibility(View.GONE);
        else {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(image);
        }
    }

    /**
     * 设置标题左按钮监听
     *
     * @param listener
     * @return
     */
    public TitleBuilder setTitleLeftOnclick(View.OnClickListener listener) {
        // The listener is attached only if the button is visible at this moment, so set the image
        // first. After setTitleLeftImage(0) the button is gone, and this call leaves it without a
        // listener.
        if (title_left.getVisibility() == View.VISIBLE)
            title_left.setOnClickListener(listener);
        return this;
    }

    /**
     * 设置标题右按钮监听
     *
     * @param listener
     * @return
     */
    public TitleBuilder setTitleRightOnclick(View.OnClickListener listener) {
        if (title_right.getVisibility() == View.VISIBLE)
            title_right.setOnClickListener(listener);
        return this;
    }

    /**
     *  返回View
     * @return
     */
    public View build() {
        return titleView;
    }
}
