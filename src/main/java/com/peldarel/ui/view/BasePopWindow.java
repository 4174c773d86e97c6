/*
 * Builds a popup from a view that subclasses supply and shows it just above an anchor view. The
 * constructor asks getPopView for the content, wraps it in an inner PopupWindow, then calls
 * setViews, so setViews runs after the content is attached to that window. Both showing and
 * dismissing go through the inner window, not through the PopupWindow this class extends.
 */
package com.peldarel.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.peldarel.survey3.R;

public abstract class BasePopWindow extends PopupWindow {
    private PopupWindow popupWindow;
    public ProgressBar progressBar;

    /**
     * Both abstract hooks run inside this constructor, before any subclass field initializer or
     * subclass constructor body, so they must not depend on state a subclass sets there.
     */
    public BasePopWindow(Context context) {
        super(context);
        View contentView = getPopView(context);
        setPopupView(contentView);
        setViews();
    }

    public abstract View getPopView(Context context);

    public abstract void setViews();

    public void setProgressBar(ProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    /**
     * 点击弹窗控件，以控件为基点开启弹窗
     * 参数view
     */
    public void showPopupWindow(View view) {
        // 获取控件的位置
        int[] location = new int[2];
        // The popup's left edge lines up with the anchor's left edge and its bottom edge sits on
        // the anchor's top edge. With the anchor at y=900 and a measured content height of 300, it
        // opens at y=600.
        view.getLocationOnScreen(location);
        // 获取弹窗视图
        View contentView = popupWindow.getContentView();
           /*
           * 获取View的Measure信息
           * 参数1：widthMeasureSpec View的宽的信息
           * 参数2：heightMeasureSpec View的高的信息
           * 父布局传入的是控件弹窗的宽的高的具体信息时候
           * 我们可以使用View.getChildMeasureSpec帮我们获取子的MeasureSpec的值
           * return mMeasuredHeight 测量后的高度
           * return mMeasuredWidth 测量后的宽度
           * 注：部分情况下会返回0 因为 onCreate() 或者 onResume()还不能够获取到view的长宽值
           *  */
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 获取弹窗的高度
        int popupHeight = contentView.getMeasuredHeight();
        /*
         * @param parent     弹窗的父布局视图View
         * @param gravity    弹窗Gravity此方法弹窗无效，自行移动至需要的位置
         * @param x          x轴偏移量 向右正偏移 向左负偏移
         * @param y          y轴偏移量 向下正偏移 向上负偏移
         * */
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight);
    }

    /**
     * 隐藏弹窗
     */
    @Override
    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 设置PopuoWindow弹窗
     *
     * @param contentView
     */
    private void setPopupView(View contentView) {
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(contentView);
        // 获取焦点 ， 设置为true父视图不响应点击事件
        popupWindow.setFocusable(true);
        // 点击空白区域关闭
        popupWindow.setBackgroundDrawable(null);
        popupWindow.setOutsideTouchable(true);
        // 设置动画
        popupWindow.setAnimationStyle(R.style.style_menu_window);
    }
}
