/*
 * Binds one slider item to a FileData: it loads the file's url as a large image, shows its
 * resolution text, and shows either the image view or the video player depending on whether the
 * file is a photo. setFile and the change callbacks only record which inputs are stale as bits in
 * mDirtyFlags and then request a rebind. executeBindings later reads and clears those bits under
 * the object lock and updates only the views whose inputs changed. The constructor ends with
 * invalidateAll so that the first pass fills every view.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldarel.gitupcar.util.ImageShowUtil;

@SuppressWarnings("unchecked")
public class ItemSliderViewBindingImpl extends ItemSliderViewBinding  {

    /**
     * Both tables are null because this layout has no included layouts and no views looked up by
     * id, so mapBindings fills every slot without them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemSliderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the BigImageView, 2 the NiceVideoPlayer and 3 the
        // resolution TextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSliderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects; setFile and onFieldChange use slot 0 of it for
        // the FileData.
        super(bindingComponent, root, 1
            , (com.github.piasy.biv.view.BigImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.xiao.nicevideoplayer.NiceVideoPlayer) bindings[2]
            );
        this.mBigImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resolution.setTag(null);
        this.videoPlayer.setTag(null);
        setRootTag(root);
        // This sets the all-views bit, so the first pass fills every view even with no file; in
        // that case the url and resolution are null and the video player is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten rather than ORed, because 0x8 alone is enough: every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x8L;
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
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            setFile((com.peldarel.gitupcar.ui.model.FileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(@Nullable com.peldarel.gitupcar.ui.model.FileData File) {
        // The new file is registered in observed slot 0 before it is stored, so its property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, File);
        this.mFile = File;
        synchronized(this) {
            // Bit 0x1 lies inside masks 0xb, 0xd and 0x9, so the url, the resolution and the
            // visibility are all redone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFile((com.peldarel.gitupcar.ui.model.FileData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFile(com.peldarel.gitupcar.ui.model.FileData File, int fieldId) {
        // Field id 0 means the whole object changed, and it is treated like a newly set file.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // url changed
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // resolution changed
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // update sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldarel.gitupcar.ui.model.FileData file = mFile;
        java.lang.String StringURL = null;
        java.lang.String fileResolution = null;
        int FileIsPhotoViewGONEViewVISIBLEViewGONE = 0;
        boolean fileIsPhoto = false;
        int FileIsPhotoViewVISIBLEViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is file | url | all. For example, a url-only change (0x2) reaches this read and
            // the image load, and it leaves the resolution and visibility alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (file != null) {
                        // read file.URL
                        StringURL = file.getUrl();
                    }
            }
            // 0xd is file | resolution | all.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (file != null) {
                        // read file.resolution
                        fileResolution = file.getResolution();
                    }
            }
            // 0x9 is file | all; visibility depends only on the file bit, because no separate bit
            // tracks isPhoto.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (file != null) {
                        // read file.isPhoto()
                        fileIsPhoto = file.isPhoto();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(fileIsPhoto) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read file.isPhoto() ? View.GONE : View.VISIBLE
                    FileIsPhotoViewGONEViewVISIBLEViewGONE = ((fileIsPhoto) ? (View.GONE) : (View.VISIBLE));
                    // read file.isPhoto() ? View.VISIBLE : View.GONE
                    FileIsPhotoViewVISIBLEViewGONEViewVISIBLE = ((fileIsPhoto) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // The same mask guards the read above, so StringURL is always current here; a null file
        // passes a null url.
        if ((dirtyFlags & 0xbL) != 0) {

            ImageShowUtil.showLargeImage(this.mBigImage, StringURL);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // A photo shows the image and hides the player. Anything else, including a null file
            // (isPhoto stays false), hides the image and shows the player.
            this.mBigImage.setVisibility(FileIsPhotoViewVISIBLEViewGONEViewVISIBLE);
            this.videoPlayer.setVisibility(FileIsPhotoViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null file or a null resolution passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resolution, fileResolution);
        }
    }
    // dirty flag: 0x1 file, 0x2 file.url, 0x4 file.resolution, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
