/*
 * Concrete binding for the live view screen: it resolves the root CoordinatorLayout, the toolbar
 * and the content and title bar includes, and forwards invalidation, lifecycle and rebinding to
 * those includes. No variables are bound here, so executeBindings clears mDirtyFlags and then runs
 * the title bar's pending bindings followed by contentHome's. Every access to mDirtyFlags is made
 * under synchronized(this), with invalidateAll and the change handlers setting bits and
 * hasPendingBindings reading them.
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

public class ActivityLiveviewBindingImpl extends ActivityLiveviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 toolbar, 2 title bar include, 3 content_liveview include. setIncludes
        // names the containing slot, so the content sits in the root and the title bar inside the
        // toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_liveview"},
            new int[] {3},
            new int[] { R.layout.content_liveview});
        sIncludes.setIncludes(1, 
            new String[] {"titlebar"},
            new int[] {2},
            new int[] { R.layout.titlebar});
        // There are no id-only views; all bound views come from the tagged slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivityLiveviewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots; these indices must match the casts in the private
        // constructor or it throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityLiveviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, matching the two ids onFieldChange handles.
        super(bindingComponent, root, 2
            , (com.peldarel.survey3.databinding.ContentLiveviewBinding) bindings[3]
            , (com.peldarel.survey3.databinding.TitlebarBinding) bindings[2]
            , (Toolbar) bindings[1]
            );
        // Contained registration makes this parent drive the include's rebinding.
        setContainedBinding(this.contentHome);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The tag was only needed to find the view while mapping and is cleared afterwards.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.toolbar.setTag(null);
        // Records this binding on root so a later bind on the same view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set; a nonzero value means pending work until executeBindings
                // runs.
                mDirtyFlags = 0x4L;
        }
        // Both includes are invalidated as well, so the refresh covers the whole screen.
        titleBar.invalidateAll();
        contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Local bits are checked first, then the title bar, then contentHome.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (contentHome.hasPendingBindings()) {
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
        // The owner is forwarded so that both includes observe under this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        contentHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is contentHome and 1 is the title bar; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentHome((com.peldarel.survey3.databinding.ContentLiveviewBinding) object, fieldId);
            case 1 :
                return onChangeTitleBar((com.peldarel.survey3.databinding.TitlebarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentHome(com.peldarel.survey3.databinding.ContentLiveviewBinding ContentHome, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 and returns true, so ViewDataBinding requests a rebind.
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
            // fieldId 0 sets bit 0x2 for the title bar; other ids are ignored.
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
            // The reset comes before the includes run, so a change made mid-pass leaves a bit set
            // for the next check.
            mDirtyFlags = 0;
        }
        // The title bar is bound first, then the content.
        executeBindingsOn(titleBar);
        executeBindingsOn(contentHome);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentHome
        flag 1 (0x2L): titleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
