/*
 * Configures one settings row that already exists in a layout: a left label, a right label that
 * can carry an arrow icon, and a switch. Each setter makes its part visible and returns the
 * builder so calls can be chained. build returns the same row view that was passed in or looked
 * up.
 */
package com.peldarel.ui.view;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import com.peldarel.survey3.R;

/**
 * 描述：构建左右风格
 */
public class SetupItemBuilder {
    private View itemView;
    private TextView item_left_text;
    private TextView item_right_text;
    private Switch item_switch;
    private Activity mActivity;
    private Drawable rightImageDrawable;
    /**
     * 默认view enable true
     * @param mActivity
     * @param resId
     */
    public SetupItemBuilder(Activity mActivity,int resId) {
        // Looks the row up in the activity's content; an id not found there yields a null view,
        // and init then fails on it.
        this(mActivity,mActivity.findViewById(resId),true);
    }

    public SetupItemBuilder(Activity mActivity,int resId, boolean enable) {
        this(mActivity,mActivity.findViewById(resId),enable);
    }

    public SetupItemBuilder(Activity mActivity, View itemView, boolean enable) {
        this.mActivity=mActivity;
        this.itemView = itemView;
        init(enable);
    }

    /**
     * Makes the row visible whatever its layout state, finds the three child views by their fixed
     * ids, and applies enable to both the row and the switch. The switch must exist in the row,
     * since it is used here.
     */
    private void init(boolean enable) {
        itemView.setVisibility(View.VISIBLE);
        item_left_text = itemView.findViewById(R.id.item_left_text);
        item_right_text = itemView.findViewById(R.id.item_right_text);
        item_switch = itemView.findViewById(R.id.item_switch);

        rightImageDrawable=mActivity.getResources().getDrawable(R.drawable.ic_right);
        // setCompoundDrawables draws with the drawable's current bounds, so the arrow gets bounds
        // of its own minimum width and height once here and is reused by every
        // setRightTextAndRightImage call.
        rightImageDrawable.setBounds(0, 0, rightImageDrawable.getMinimumWidth(), rightImageDrawable.getMinimumHeight());

        itemView.setEnabled(enable);
        item_switch.setEnabled(enable);
    }

    private void _setTextView(TextView textView, String text) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    public SetupItemBuilder openSwitch(String text, boolean checked) {
        item_switch.setVisibility(View.VISIBLE);
        item_switch.setText(text);
        item_switch.setChecked(checked);
        return this;
    }

    public SetupItemBuilder setLeftText(String text) {
        _setTextView(item_left_text, text);
        return this;
    }

    public SetupItemBuilder setRightText(String text) {
        _setTextView(item_right_text, text);
        return this;
    }

    public SetupItemBuilder setRightTextAndRightImage(String text) {
        _setTextView(item_right_text, text);
        item_right_text.setCompoundDrawables(null,null, rightImageDrawable,null);
        return this;
    }

    public SetupItemBuilder setItemOnClickListener(View.OnClickListener listener) {
        itemView.setOnClickListener(listener);
        return this;
    }

    public SetupItemBuilder setItemOnLongClickListener(View.OnLongClickListener listener) {
        itemView.setOnLongClickListener(listener);
        return this;
    }

    public SetupItemBuilder setItemOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        item_switch.setOnCheckedChangeListener(listener);
        return this;
    }

    public View build() {
        return itemView;
    }

    //获取各view
    public TextView getLeftTextView() {
        return item_left_text;
    }

    public TextView getRightTextView() {
        return item_right_text;
    }
    public Switch getSwitch() {
        return item_switch;
    }
}
