/*
 * Concrete album screen binding: it finds the root CoordinatorLayout, the toolbar and the two
 * included bindings in the inflated tree and forwards invalidation, lifecycle and rebinding to
 * those includes. No data variables are bound here, so executeBindings only clears the dirty bits
 * and then runs the title bar's pending bindings before the content's. mDirtyFlags is the shared
 * state, always read or written under synchronized(this): invalidateAll and the change handlers
 * set bits, hasPendingBindings reads them, and executeBindings resets them to zero.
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

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The four slots match the array mapBindings fills: 0 root, 1 toolbar, 2 title bar
        // include, 3 album content include. The first argument of setIncludes is the slot of the
        // containing view, so the content is included in the root and the title bar inside the
        // toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_album"},
            new int[] {3},
            new int[] { R.layout.content_album});
        sIncludes.setIncludes(1, 
            new String[] {"titlebar"},
            new int[] {2},
            new int[] { R.layout.titlebar});
        // No view is found by id alone; every bound view comes from the tagged slots above.
        sViewsWithIds = null;
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityAlbumBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-entry array. If the slot indices here do not
        // match the layout, the casts in the private constructor throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two ids that onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.peldarel.survey3.databinding.ContentAlbumBinding) bindings[3]
            , (com.peldarel.survey3.databinding.TitlebarBinding) bindings[2]
            , (Toolbar) bindings[1]
            );
        // Registering the include as contained links it to this parent, so its rebinding is driven
        // from this binding's pass.
        setContainedBinding(this.contentAlbum);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The tag was only needed to locate this view during mapBindings and is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.toolbar.setTag(null);
        // Stores this binding on root, which is how a later bind call on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so a full refresh reaches the title bar and content
        // views and not only this level.
        titleBar.invalidateAll();
        contentAlbum.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are checked first, then each include in turn; the first pending one
            // returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (contentAlbum.hasPendingBindings()) {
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
        // Passing the owner down ties any lifecycle-aware observation in the includes to this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        contentAlbum.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the content include and 1 is the title bar; any other id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeContentAlbum((com.peldarel.survey3.databinding.ContentAlbumBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.peldarel.survey3.databinding.TitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentAlbum(com.peldarel.survey3.databinding.ContentAlbumBinding ContentAlbum, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts: it sets bit 0x1 and returns true, which makes ViewDataBinding
            // request a rebind.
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
            // fieldId 0 sets bit 0x2 for the title bar; other ids return false.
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
            // The bits are reset before the includes run, so a change that arrives during the pass
            // sets a new bit that is not cleared by this one.
            mDirtyFlags = 0;
        }
        // Title bar bindings always run before the content bindings.
        executeBindingsOn(titleBar);
        executeBindingsOn(contentAlbum);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentAlbum
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
