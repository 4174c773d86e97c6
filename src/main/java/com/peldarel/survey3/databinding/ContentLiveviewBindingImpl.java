/*
 * Completes the live-view binding. The constructor gathers the root RelativeLayout and seventeen
 * id-bearing views with mapBindings, hands them to ContentLiveviewBinding, tags the root and marks
 * one dirty bit. With no variables and no observed fields, setVariable and onFieldChange have
 * nothing to apply. A binding pass therefore only resets mDirtyFlags under the object's lock.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

/**
 * This layout declares no variables; its views are found by id and each pass only clears the flag.
 */
public class ContentLiveviewBindingImpl extends ContentLiveviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot of the bindings array; slot 0 stays with the root, so the
        // seventeen ids use slots 1 to 17.
        sViewsWithIds.put(R.id.live_view_layout, 1);
        sViewsWithIds.put(R.id.pb_recording_on, 2);
        sViewsWithIds.put(R.id.tv_recording_time, 3);
        sViewsWithIds.put(R.id.iv_battery, 4);
        sViewsWithIds.put(R.id.tv_record_count, 5);
        sViewsWithIds.put(R.id.tv_time_lapse_tip, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
        sViewsWithIds.put(R.id.tv_camera_mode, 8);
        sViewsWithIds.put(R.id.tv_resolution, 9);
        sViewsWithIds.put(R.id.ll_interval, 10);
        sViewsWithIds.put(R.id.tv_interval, 11);
        sViewsWithIds.put(R.id.group_button_bottom, 12);
        sViewsWithIds.put(R.id.iv_show_menu_mode, 13);
        sViewsWithIds.put(R.id.iv_show_menu_param, 14);
        sViewsWithIds.put(R.id.iv_record, 15);
        sViewsWithIds.put(R.id.iv_mode_change, 16);
        sViewsWithIds.put(R.id.iv_album, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ContentLiveviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots means the root plus the seventeen ids. The count must equal the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ContentLiveviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, so slots are picked out
        // of order. For example, groupButtonBottom comes first and takes bindings[12], the slot
        // mapped to group_button_bottom.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag puts this binding on the root, so the view
        // leads back to its binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit, and any nonzero value makes hasPendingBindings return
                // true until the pass runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pass instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId and keeps nothing, because the layout offers no
        // variable to receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no field change needs a new pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
