/*
 * Shows a bottom-anchored dialog with a title, a wheel of strings and an OK button as soon as it
 * is constructed; there is no separate show call. Tapping OK closes the dialog first and then
 * passes the wheel's current string to the listener.
 */
package com.peldarel.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.peldarel.gitupaction.util.ToolUtil;
import com.peldarel.survey3.R;

import java.util.List;

/**
 * 描述：底部弹窗
 */
public class SelectDialog {
    /**
     * 构造函数
     *
     * @param context   上下文对象
     * @param title     标题
     * @param data      数据源List
     * @param selectPos 默认选中的位置
     * @param listener  选择监听接口
     */
    public SelectDialog(final Context context, String title, final List<String> data, int selectPos, final OnItemSelectedListener listener) {
        final Dialog dialog;
        // 设置Content前设定
        View view = LayoutInflater.from(context).inflate(R.layout.common_select_dialog, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(title);
        WheelPicker wheelPicker = view.findViewById(R.id.wheelPicker);
        wheelPicker.setData(data);
        Button btn_ok = view.findViewById(R.id.btn_ok);
        dialog = new Dialog(context, R.style.SelectDialog);
        dialog.setContentView(view);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The listener is called, and so only needs to be non-null, when data has two or
                // more entries; with zero or one entry, OK just closes the dialog.
                if (data.size() > 1) {
                    listener.onItemSelected(data.get(wheelPicker.getCurrentItemPosition()));
                }
            }
        });
        // The window is pinned to the bottom of the screen at full width, with its height taken
        // from ToolUtil.dp2px for 310.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = ToolUtil.dp2px(context, 310); // 高度
        dialogWindow.setAttributes(lp);
        // selectPos, a zero-based index into data, is applied to the wheel only after the dialog
        // is shown.
        dialog.show();
        // 选择历史位置
        wheelPicker.setSelectedItemPosition(selectPos);
    }

    /**
     * Item选择监听
     */
    public interface OnItemSelectedListener {
        void onItemSelected(String data);
    }
}
