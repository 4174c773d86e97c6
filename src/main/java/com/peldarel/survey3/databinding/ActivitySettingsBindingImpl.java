/*
 * Concrete binding for the settings screen: it resolves the root CoordinatorLayout, the toolbar
 * and the title bar and settings content includes, and forwards invalidation, lifecycle and
 * rebinding to them. Unlike the other screen bindings, local field 0 and bit 0x1 belong to the
 * title bar here, and local field 1 and bit 0x2 belong to the content. executeBindings clears
 * mDirtyFlags under synchronized(this) and then runs the title bar's pending bindings followed by
 * the settings content's.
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

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots: 0 root, 1 toolbar, 2 title bar include, 3 settings content include. setIncludes
        // takes the containing slot, so the content sits in the root and the title bar inside the
        // toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"content_settings"},
            new int[] {3},
            new int[] { R.layout.content_settings});
        sIncludes.setIncludes(1, 
            new String[] {"titlebar"},
            new int[] {2},
            new int[] { R.layout.titlebar});
        // All bound views come from the tagged slots, so there is no id-only lookup.
        sViewsWithIds = null;
    }
    @NonNull
    private final CoordinatorLayout mboundView0;

    public ActivitySettingsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots filled by mapBindings must match the casts in the private constructor, or
        // construction throws ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, for the two ids in onFieldChange.
        super(bindingComponent, root, 2
            , (com.peldarel.survey3.databinding.ContentSettingsBinding) bindings[3]
            , (com.peldarel.survey3.databinding.TitlebarBinding) bindings[2]
            , (Toolbar) bindings[1]
            );
        // Registering the include as contained makes this parent drive its rebinding.
        setContainedBinding(this.contentSettings);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        // The tag only served to locate the view during mapping and is cleared afterwards.
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleBar);
        this.toolbar.setTag(null);
        // Stores this binding on root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4; any nonzero value is reported as pending until
                // executeBindings resets it.
                mDirtyFlags = 0x4L;
        }
        // The invalidation is passed on to both includes.
        titleBar.invalidateAll();
        contentSettings.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first, then the title bar, then the settings content.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (contentSettings.hasPendingBindings()) {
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
        // Forwards the owner so both includes observe under this screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
        contentSettings.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here 0 is the title bar and 1 is the settings content, the reverse of the other screens;
        // other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleBar((com.peldarel.survey3.databinding.TitlebarBinding) object, fieldId);
            case 1 :
                return onChangeContentSettings((com.peldarel.survey3.databinding.ContentSettingsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBar(com.peldarel.survey3.databinding.TitlebarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x1 for the title bar and returns true, so ViewDataBinding
            // requests a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeContentSettings(com.peldarel.survey3.databinding.ContentSettingsBinding ContentSettings, int fieldId) {
        switch (fieldId) {
            // fieldId 0 sets bit 0x2 for the settings content; other ids are ignored.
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
            // The reset happens before the includes run, so a change made during the pass leaves a
            // bit set afterwards.
            mDirtyFlags = 0;
        }
        // The title bar is bound before the settings content.
        executeBindingsOn(titleBar);
        executeBindingsOn(contentSettings);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBar
        flag 1 (0x2L): contentSettings
        flag 2 (0x4L): null
    flag mapping end*/
}
