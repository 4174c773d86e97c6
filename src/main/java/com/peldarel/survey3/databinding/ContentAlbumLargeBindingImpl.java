/*
 * Wraps an inflated album view tree in a binding object that has no variables. The public
 * constructor lets mapBindings collect the root LinearLayout and the three id-bearing views into
 * an array, passes them to the base class, tags the root with this binding and sets one dirty bit
 * through invalidateAll. The pass that follows runs executeBindings, which only clears that bit,
 * so nothing is ever written into the views.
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
public class ContentAlbumLargeBindingImpl extends ContentAlbumLargeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the array that mapBindings fills; slot 0 holds the root, so
        // the ids start at 1.
        sViewsWithIds.put(R.id.rcv_large_image, 1);
        sViewsWithIds.put(R.id.iv_download_select, 2);
        sViewsWithIds.put(R.id.iv_delete_select, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ContentAlbumLargeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the root slot plus the three ids above, and it has to grow with any id added to
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentAlbumLargeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, which is slots 3, 2, 1, and the 0
        // means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.peldarel.gitupcar.ui.view.RecyclerViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on the root so the
        // binding can be found again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes happen under the lock on this, so hasPendingBindings and executeBindings
                // on another thread see a consistent value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the all-ones start value and the 0x1 bit
            // both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports success for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, and nothing is written to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
