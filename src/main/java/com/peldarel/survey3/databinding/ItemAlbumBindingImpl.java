/*
 * Turns a FileData into the album cell's view state: the thumbnail image, loading spinner,
 * selected mark, video tag and size text. setFile and change callbacks from the observed file set
 * bits in mDirtyFlags under the object lock and request a rebind. executeBindings later copies and
 * clears those bits and updates only the views whose inputs changed. Bit 0 stands for the file
 * itself and bits 1 and 2 for its thumbPath and selected properties; bit 3 is set by invalidateAll
 * to force a full refresh.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldarel.gitupcar.ui.model.FileData;

public class ItemAlbumBindingImpl extends ItemAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views from root into an array indexed by binding slot; there
        // are no included layouts or extra id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the one observed object, the file. Slots do not follow
        // field order: slot 5 is the selected mark, slot 3 the video tag and slot 2 the size text.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.itemView.setTag(null);
        this.ivItem.setTag(null);
        this.ivItemSelected.setTag(null);
        this.ivVideoTag.setTag(null);
        this.loading.setTag(null);
        this.tvFileSize.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Without a file, the first pass still sets defaults: no video-photo flag, so the video
        // tag is VISIBLE; not selected, so the mark is GONE; a null thumbPath, so the spinner is
        // VISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 (flag 3) rather than OR-ing it, which is enough because every mask
                // in executeBindings (0x9, 0xb, 0xd) contains 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 identifies the file variable, the same id that setFile passes to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // applied.
        if (2 == variableId) {
            setFile((FileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFile(@Nullable FileData File) {
        // Registers the new file as local field 0 so its property changes reach onFieldChange;
        // this replaces the earlier file's registration.
        updateRegistration(0, File);
        this.mFile = File;
        synchronized(this) {
            // Bit 0 alone refreshes every view group, since each mask (0x9, 0xb, 0xd) contains it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it now, so several changes before the next
        // pass merge into one update.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered observable, the FileData; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeFile((FileData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFile(FileData File, int fieldId) {
        // fieldId 0 means all properties changed, so the whole file is marked dirty. Ids 5 and 4
        // map to thumbPath (bit 0x2) and selected (bit 0x4). Returning true asks the base class
        // for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to any other property id, such as the photo flag or size, request no rebind;
        // those views update only when a file is set again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving while the views are
        // being updated stays set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean filePhoto = false;
        int ivVideoTagVISIBLEGONE = 0;
        String fileFileSize = null;
        java.lang.String fileThumbPath = null;
        boolean fileSelected = false;
        int ivItemSelectedVISIBLEGONE = 0;
        boolean filePhotoFileThumbPathNull = false;
        int loadingVISIBLEGONE = 0;
        // Reads the field once so every expression in this pass sees the same file.
        FileData file = mFile;

        // 0xf covers flags 0 to 3, the four inputs; the higher flags record only which branch of a
        // condition was taken.
        if ((dirtyFlags & 0xfL) != 0) {


            // The photo flag and size have no flags of their own, so this block runs only for a
            // new file or a full refresh (0x9).
            if ((dirtyFlags & 0x9L) != 0) {

                    // With a null file, filePhoto stays false and fileFileSize stays null, so the
                    // video tag shows and null is passed as the size text.
                    if (file != null) {
                        // read file.photo
                        filePhoto = file.isPhoto();
                        // read file.fileSize
                        fileFileSize = file.getFileSize();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    if(filePhoto) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read file.photo ? View.GONE : View.VISIBLE
                    ivVideoTagVISIBLEGONE = ((filePhoto) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Mask 0xd: a selected-only change sets 0x4, so 0x4 & 0xd is nonzero and only this
            // block and the selected mark update.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (file != null) {
                        // read file.selected
                        fileSelected = file.isSelected();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(fileSelected) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read file.selected ? View.VISIBLE : View.GONE
                    ivItemSelectedVISIBLEGONE = ((fileSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xb: a null thumbPath, which includes the case of a null file, makes the
            // spinner VISIBLE.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (file != null) {
                        // read file.thumbPath
                        fileThumbPath = file.getThumbPath();
                    }


                    // read (file.thumbPath) == (null)
                    filePhotoFileThumbPathNull = (fileThumbPath) == (null);
                if((dirtyFlags & 0xbL) != 0) {
                    if(filePhotoFileThumbPathNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read (file.thumbPath) == (null) ? View.VISIBLE : View.GONE
                    loadingVISIBLEGONE = ((filePhotoFileThumbPathNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The image and spinner share one mask, so the spinner is VISIBLE whenever the image was
        // given a null path, and GONE otherwise.
        if ((dirtyFlags & 0xbL) != 0) {

            com.peldarel.gitupcar.util.ImageShowUtil.setImageUrl(this.ivItem, fileThumbPath);
            this.loading.setVisibility(loadingVISIBLEGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows the mark when selected and hides it with GONE otherwise, so an unselected cell
            // takes no space for it.
            this.ivItemSelected.setVisibility(ivItemSelectedVISIBLEGONE);
        }
        // The video tag and size text share mask 0x9, so a thumbPath or selected change alone
        // leaves them as they were.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivVideoTag.setVisibility(ivVideoTagVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFileSize, fileFileSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): file
        flag 1 (0x2L): file.thumbPath
        flag 2 (0x4L): file.selected
        flag 3 (0x8L): null
        flag 4 (0x10L): (file.thumbPath) == (null) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): (file.thumbPath) == (null) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): file.photo ? View.GONE : View.VISIBLE
        flag 7 (0x80L): file.photo ? View.GONE : View.VISIBLE
        flag 8 (0x100L): file.selected ? View.VISIBLE : View.GONE
        flag 9 (0x200L): file.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
