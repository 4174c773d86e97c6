/*
 * Builds MenuVideoTimeLapseBinding from an inflated tree. mapBindings fills nine slots, which the
 * constructor reorders into the base parameters before it clears and resets the root tag and sets
 * the single dirty bit. The layout has no variables and no observed fields, so each pass only
 * clears mDirtyFlags.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

/**
 * No variables or expressions. Binding only looks up the views, and each pass merely clears the
 * flag.
 */
@SuppressWarnings("unchecked")
public class MenuVideoTimeLapseBindingImpl extends MenuVideoTimeLapseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids appear here in slot order 1 to 8, alternating title, list and spacer; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tv_aspect_radio, 1);
        sViewsWithIds.put(R.id.rcv1, 2);
        sViewsWithIds.put(R.id.space1, 3);
        sViewsWithIds.put(R.id.tv_resolution, 4);
        sViewsWithIds.put(R.id.rcv2, 5);
        sViewsWithIds.put(R.id.space2, 6);
        sViewsWithIds.put(R.id.tv_interval, 7);
        sViewsWithIds.put(R.id.rcv3, 8);
    }

    public MenuVideoTimeLapseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots means the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MenuVideoTimeLapseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The titles are picked out of slot order: tvAspectRadio takes slot 1, tvInterval takes
        // slot 7 and tvResolution takes slot 4, which matches the table above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        // paramMenu is the root, so this clears the root's tag before setRootTag stores this
        // binding on it.
        this.paramMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit marks the first pass as pending until executeBindings runs.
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
            // Returns true for any variableId without keeping a value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the bit, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
