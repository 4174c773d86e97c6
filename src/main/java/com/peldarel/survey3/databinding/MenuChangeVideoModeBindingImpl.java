/*
 * Binding for menu_change_video_mode whose only job is to find its views. sViewsWithIds assigns
 * the RadioGroup slot 1 and the five RadioButtons slots 2 to 6, mapBindings builds a seven-slot
 * array with the root in slot 0, and the private constructor casts each slot into the base fields.
 * It has no variables and observes nothing, so a binding pass just clears the dirty bits.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

@SuppressWarnings("unchecked")
public class MenuChangeVideoModeBindingImpl extends MenuChangeVideoModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must agree with the indexes in the private constructor; for
        // example, rb_video_and_photo is slot 6 and becomes rbVideoAndPhoto.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.radio_group_video_mode, 1);
        sViewsWithIds.put(R.id.rb_video_normal, 2);
        sViewsWithIds.put(R.id.rb_video_looping, 3);
        sViewsWithIds.put(R.id.rb_video_timelapse, 4);
        sViewsWithIds.put(R.id.rb_video_slow_motion, 5);
        sViewsWithIds.put(R.id.rb_video_and_photo, 6);
    }

    public MenuChangeVideoModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 7 is the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MenuChangeVideoModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered by base constructor parameter, so the slot indexes jump around (6,
        // 3, 2, 5, 4).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            );
        this.changeVideoMode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit records that a pass is pending; no view depends on which bit it is.
                mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed objects, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, resetting the flags is the only effect, and it ends the
            // pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
