/*
 * Concrete binding for the large-picture album screen: it resolves the root CoordinatorLayout, the
 * toolbar and the included large content and title bar bindings from the inflated tree.
 * Invalidation, lifecycle owner and rebinding are all forwarded to the two includes; no variables
 * are bound at this level. Changes are tracked in mDirtyFlags under synchronized(this):
 * invalidateAll and the change handlers set bits, hasPendingBindings reads them, and
 * executeBindings clears them before running the title bar's bindings and then the content's.
 */
package com.peldarel.survey3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.peldarel.survey3.R;

public class ActivityAlbumLargePictureBindingImpl extends ActivityAlbumLargePictureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 toolbar, 2 title bar include, 3 large content include. setIncludes
        // takes the slot of the containing view, so the large content sits in the root and the
        // title bar inside the toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_album_large"},
            new int[] {3},
            new int[] { R.layout.content_album_large});
        sIncludes.setIncludes(1, 
            new String[] {"titlebar"},
            new int[] {2},
            new int[] { R.layout.titlebar});
        // Every bound view comes from a tagged slot, so no lookup by id is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityAlbumLargePictureBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The four-entry array from mapBindings must line up with the slot indices cast in the
        // private constructor, or construction fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumLargePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one for each id handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.peldarel.survey3.databinding.ContentAlbumLargeBinding) bindings[3]
            , (com.peldarel.survey3.databinding.TitlebarBinding) bindings[2]
            , (Toolbar) bindings[1]
            );
        // Marks the include as contained, so this parent drives its rebinding.
        setContainedBinding(this.contentAlbumLarge);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The tag served only to find this view while mapping and is cleared once the view is
        // held.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.toolbar.setTag(null);
        // Attaches this binding to root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4; any nonzero value reports pending work until executeBindings
                // resets it.
                mDirtyFlags = 0x4L;
        }
        // A full invalidation also reaches both includes.
        titleBar.invalidateAll();
        contentAlbumLarge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the title bar, then the content; the first pending
            // one returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (contentAlbumLarge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is pushed to both includes so their lifecycle-aware observation matches
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        contentAlbumLarge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the large content include and 1 is the title bar; other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentAlbumLarge((com.peldarel.survey3.databinding.ContentAlbumLargeBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.peldarel.survey3.databinding.TitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentAlbumLarge(com.peldarel.survey3.databinding.ContentAlbumLargeBinding ContentAlbumLarge, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true, so ViewDataBinding requests a rebind; other
            // ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTitleBar(com.peldarel.survey3.databinding.TitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x2 for the title bar.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the includes run means a change made during the pass leaves its own
            // bit set afterwards.
            mDirtyFlags = 0;
        }
        // The title bar is bound before the large content.
        executeBindingsOn(titleBar);
        executeBindingsOn(contentAlbumLarge);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentAlbumLarge
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
