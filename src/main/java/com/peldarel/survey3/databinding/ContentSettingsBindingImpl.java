/*
 * Binds a settings screen made of a scroll view, three linear layouts and one TextView, where the
 * linear layouts hold 48 includes of the common_setup_item layout between them. Two static tables
 * tell mapBindings which of 53 slots each include and id view fills, and the constructor passes
 * those slots to the superclass, links every item binding and starts fully invalidated. Each item
 * binding owns one bit, 0 to 47, of the long mDirtyFlags, which is set when that child reports a
 * whole-object change, and bit 48 marks a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each fan the same call out to all 48 children in one fixed
 * order.
 */
package com.peldarel.survey3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.peldarel.survey3.R;

/**
 * Extends ContentSettingsBinding, which declares the contentHome, itemGroupFunctions, item and
 * TextView fields this class fills from the mapped slots and then drives.
 */
public class ContentSettingsBindingImpl extends ContentSettingsBinding {

    /**
     * Include table keyed by parent slot, telling mapBindings which slots are filled by inflating
     * an included layout rather than by finding an existing view. It is read only by the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that are not includes to their slot; only tv_setting_type is listed, so only
     * that id is looked up this way.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 53 matches the slot count passed to mapBindings, so valid slot indexes run from
        // 0 to 52.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(53);
        // Slot 1 holds 26 includes landing in slots 4 through 29. The three arrays run in
        // parallel, so entry k of each describes the same include, and they must stay equal in
        // length.
        sIncludes.setIncludes(1, 
            new String[] {"common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item"},
            new int[] {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29},
            new int[] {R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item});
        // Slot 2 holds the next 20 includes, filling slots 30 through 49 directly after the first
        // group.
        sIncludes.setIncludes(2, 
            new String[] {"common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item", "common_setup_item"},
            new int[] {30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48, 49},
            new int[] {R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item, R.layout.common_setup_item});
        // Slot 3 holds the last two includes, slots 50 and 51, bringing the total to 26 + 20 + 2 =
        // 48 item bindings, the same count given to the superclass.
        sIncludes.setIncludes(3, 
            new String[] {"common_setup_item", "common_setup_item"},
            new int[] {50, 51},
            new int[] {R.layout.common_setup_item, R.layout.common_setup_item});
        // Built once per class load and shared by every instance, like the include table.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 52 is the highest index, so the slots split as 0 to 3 for the scroll view and
        // linear layouts, 4 to 51 for includes, and 52 for this TextView.
        sViewsWithIds.put(R.id.tv_setting_type, 52);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * Slots 2 and 3 are kept only in this class as the parents of the second and third include
     * groups; the superclass constructor takes no argument for them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the root's view tree once, guided by the two static tables, and returns
     * the 53-slot array the private constructor unpacks.
     */
    public ContentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fix each slot's expected type, so a layout change that moves a view into another
     * slot or changes its type fails with a ClassCastException here, at construction.
     */
    private ContentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 48 is the number of local field slots the base class tracks, one per item binding,
        // and it must equal the cases 0 to 47 handled in onFieldChange.
        super(bindingComponent, root, 48
            , (android.widget.ScrollView) bindings[0]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[50]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[41]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[29]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[39]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[19]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[20]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[46]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[26]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[35]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[16]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[36]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[45]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[48]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[43]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[51]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[23]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[32]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[34]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[44]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[40]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[17]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[38]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[18]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[28]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[6]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[5]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[31]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[12]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[49]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[47]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[13]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[33]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[37]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[42]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[15]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[21]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[8]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[25]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[24]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[22]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[4]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[11]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[7]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[9]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[14]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[30]
            , (com.peldarel.survey3.databinding.CommonSetupItemBinding) bindings[10]
            , (android.widget.TextView) bindings[52]
            );
        // Clears the tag left on the view once mapBindings has used it to place the view in its
        // slot.
        this.contentHome.setTag(null);
        // Marks each item binding as contained in this one, which lets executeBindings below drive
        // the children through executeBindingsOn. The same 48 children appear in each fan-out
        // method.
        setContainedBinding(this.itemAppVersion);
        setContainedBinding(this.itemAutoPowerOff);
        setContainedBinding(this.itemAvailableLeft);
        setContainedBinding(this.itemBeep);
        setContainedBinding(this.itemColor);
        setContainedBinding(this.itemContrast);
        setContainedBinding(this.itemDateFormat);
        setContainedBinding(this.itemDateStamp);
        setContainedBinding(this.itemDefaultCapture);
        setContainedBinding(this.itemExposureValue);
        setContainedBinding(this.itemExternalPower);
        setContainedBinding(this.itemF1Beep);
        setContainedBinding(this.itemFormatMemoryCard);
        setContainedBinding(this.itemFrequency);
        setContainedBinding(this.itemFwVersion);
        setContainedBinding(this.itemGit3VideoRecordingAudio);
        setContainedBinding(this.itemGps);
        setContainedBinding(this.itemGpsStamp);
        // itemGroupFunctions is slot 1, the linear layout holding the first 26 includes; being a
        // plain view, it only has its tag cleared instead of being linked.
        this.itemGroupFunctions.setTag(null);
        setContainedBinding(this.itemImageRotation);
        setContainedBinding(this.itemLanguage);
        setContainedBinding(this.itemLockScreenSaver);
        setContainedBinding(this.itemMetering);
        setContainedBinding(this.itemOsd);
        setContainedBinding(this.itemPhotoIso);
        setContainedBinding(this.itemPhotoSaveDng);
        setContainedBinding(this.itemPhotoShutter);
        setContainedBinding(this.itemPhotoSize);
        setContainedBinding(this.itemQuickCapture);
        setContainedBinding(this.itemRemoveFisheye);
        setContainedBinding(this.itemResetCameraSettings);
        setContainedBinding(this.itemSetDeviceTime);
        setContainedBinding(this.itemSharpness);
        setContainedBinding(this.itemSpeedUnit);
        setContainedBinding(this.itemStatusLed);
        setContainedBinding(this.itemTvMode);
        setContainedBinding(this.itemVideoAutoLowLight);
        setContainedBinding(this.itemVideoBitrate);
        setContainedBinding(this.itemVideoCyclic);
        setContainedBinding(this.itemVideoGSensor);
        setContainedBinding(this.itemVideoMotionDetect);
        setContainedBinding(this.itemVideoRecordingAudio);
        setContainedBinding(this.itemVideoResolution);
        setContainedBinding(this.itemVideoStabilization);
        setContainedBinding(this.itemVideoVideoQuality);
        setContainedBinding(this.itemVideoWdr);
        setContainedBinding(this.itemWhiteBalance);
        setContainedBinding(this.itemWifiPwdSet);
        setContainedBinding(this.itemZoom);
        // The last two group layouts are cast and stored here because the superclass received no
        // slot for them.
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // Tags the root with this binding so the binding can later be found from its root view.
        setRootTag(root);
        // Starts fully dirty so the first pass binds every child; this replaces the all-ones
        // starting value of mDirtyFlags with the single bit 48.
        invalidateAll();
    }

    /**
     * Marks this binding and all 48 children as needing a full rebind, then schedules a pass
     * instead of binding at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes only bit 48, as 0x1000000000000L = 1 << 48, one above the per-child bits
                // 0 to 47. Any child bits already set are dropped, because a full rebind covers
                // them anyway.
                mDirtyFlags = 0x1000000000000L;
        }
        // The children are invalidated after the lock is released, so only the flag write is
        // guarded by this object's monitor.
        itemVideoResolution.invalidateAll();
        itemPhotoSize.invalidateAll();
        itemPhotoShutter.invalidateAll();
        itemVideoVideoQuality.invalidateAll();
        itemVideoCyclic.invalidateAll();
        itemVideoWdr.invalidateAll();
        itemZoom.invalidateAll();
        itemVideoStabilization.invalidateAll();
        itemRemoveFisheye.invalidateAll();
        itemSharpness.invalidateAll();
        itemWhiteBalance.invalidateAll();
        itemVideoAutoLowLight.invalidateAll();
        itemExposureValue.invalidateAll();
        itemMetering.invalidateAll();
        itemPhotoIso.invalidateAll();
        itemColor.invalidateAll();
        itemContrast.invalidateAll();
        itemVideoBitrate.invalidateAll();
        itemVideoRecordingAudio.invalidateAll();
        itemGit3VideoRecordingAudio.invalidateAll();
        itemVideoMotionDetect.invalidateAll();
        itemVideoGSensor.invalidateAll();
        itemDateStamp.invalidateAll();
        itemGpsStamp.invalidateAll();
        itemPhotoSaveDng.invalidateAll();
        itemAvailableLeft.invalidateAll();
        itemWifiPwdSet.invalidateAll();
        itemQuickCapture.invalidateAll();
        itemGps.invalidateAll();
        itemSpeedUnit.invalidateAll();
        itemImageRotation.invalidateAll();
        itemDefaultCapture.invalidateAll();
        itemExternalPower.invalidateAll();
        itemStatusLed.invalidateAll();
        itemOsd.invalidateAll();
        itemBeep.invalidateAll();
        itemLockScreenSaver.invalidateAll();
        itemAutoPowerOff.invalidateAll();
        itemTvMode.invalidateAll();
        itemFrequency.invalidateAll();
        itemLanguage.invalidateAll();
        itemF1Beep.invalidateAll();
        itemDateFormat.invalidateAll();
        itemSetDeviceTime.invalidateAll();
        itemFormatMemoryCard.invalidateAll();
        itemResetCameraSettings.invalidateAll();
        itemAppVersion.invalidateAll();
        itemFwVersion.invalidateAll();
        // Asks for executeBindings to run on a later pass; several invalidations before that pass
        // still lead to a single rebind.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any child does, stopping at the
     * first true answer.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 48 from invalidateAll and a child bit left by
            // onFieldChange during a running pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in the same order used by invalidateAll; the order only changes how
        // many are queried before a true is found.
        if (itemVideoResolution.hasPendingBindings()) {
            return true;
        }
        if (itemPhotoSize.hasPendingBindings()) {
            return true;
        }
        if (itemPhotoShutter.hasPendingBindings()) {
            return true;
        }
        if (itemVideoVideoQuality.hasPendingBindings()) {
            return true;
        }
        if (itemVideoCyclic.hasPendingBindings()) {
            return true;
        }
        if (itemVideoWdr.hasPendingBindings()) {
            return true;
        }
        if (itemZoom.hasPendingBindings()) {
            return true;
        }
        if (itemVideoStabilization.hasPendingBindings()) {
            return true;
        }
        if (itemRemoveFisheye.hasPendingBindings()) {
            return true;
        }
        if (itemSharpness.hasPendingBindings()) {
            return true;
        }
        if (itemWhiteBalance.hasPendingBindings()) {
            return true;
        }
        if (itemVideoAutoLowLight.hasPendingBindings()) {
            return true;
        }
        if (itemExposureValue.hasPendingBindings()) {
            return true;
        }
        if (itemMetering.hasPendingBindings()) {
            return true;
        }
        if (itemPhotoIso.hasPendingBindings()) {
            return true;
        }
        if (itemColor.hasPendingBindings()) {
            return true;
        }
        if (itemContrast.hasPendingBindings()) {
            return true;
        }
        if (itemVideoBitrate.hasPendingBindings()) {
            return true;
        }
        if (itemVideoRecordingAudio.hasPendingBindings()) {
            return true;
        }
        if (itemGit3VideoRecordingAudio.hasPendingBindings()) {
            return true;
        }
        if (itemVideoMotionDetect.hasPendingBindings()) {
            return true;
        }
        if (itemVideoGSensor.hasPendingBindings()) {
            return true;
        }
        if (itemDateStamp.hasPendingBindings()) {
            return true;
        }
        if (itemGpsStamp.hasPendingBindings()) {
            return true;
        }
        if (itemPhotoSaveDng.hasPendingBindings()) {
            return true;
        }
        if (itemAvailableLeft.hasPendingBindings()) {
            return true;
        }
        if (itemWifiPwdSet.hasPendingBindings()) {
            return true;
        }
        if (itemQuickCapture.hasPendingBindings()) {
            return true;
        }
        if (itemGps.hasPendingBindings()) {
            return true;
        }
        if (itemSpeedUnit.hasPendingBindings()) {
            return true;
        }
        if (itemImageRotation.hasPendingBindings()) {
            return true;
        }
        if (itemDefaultCapture.hasPendingBindings()) {
            return true;
        }
        if (itemExternalPower.hasPendingBindings()) {
            return true;
        }
        if (itemStatusLed.hasPendingBindings()) {
            return true;
        }
        if (itemOsd.hasPendingBindings()) {
            return true;
        }
        if (itemBeep.hasPendingBindings()) {
            return true;
        }
        if (itemLockScreenSaver.hasPendingBindings()) {
            return true;
        }
        if (itemAutoPowerOff.hasPendingBindings()) {
            return true;
        }
        if (itemTvMode.hasPendingBindings()) {
            return true;
        }
        if (itemFrequency.hasPendingBindings()) {
            return true;
        }
        if (itemLanguage.hasPendingBindings()) {
            return true;
        }
        if (itemF1Beep.hasPendingBindings()) {
            return true;
        }
        if (itemDateFormat.hasPendingBindings()) {
            return true;
        }
        if (itemSetDeviceTime.hasPendingBindings()) {
            return true;
        }
        if (itemFormatMemoryCard.hasPendingBindings()) {
            return true;
        }
        if (itemResetCameraSettings.hasPendingBindings()) {
            return true;
        }
        if (itemAppVersion.hasPendingBindings()) {
            return true;
        }
        if (itemFwVersion.hasPendingBindings()) {
            return true;
        }
        // Reached only when the flags are zero and none of the 48 children has anything pending.
        return false;
    }

    /**
     * Passes the lifecycle owner down so each item's observed data follows the same owner as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then each of the 48 children in turn. A null owner
        // is passed down unchanged to all of them.
        super.setLifecycleOwner(lifecycleOwner);
        itemVideoResolution.setLifecycleOwner(lifecycleOwner);
        itemPhotoSize.setLifecycleOwner(lifecycleOwner);
        itemPhotoShutter.setLifecycleOwner(lifecycleOwner);
        itemVideoVideoQuality.setLifecycleOwner(lifecycleOwner);
        itemVideoCyclic.setLifecycleOwner(lifecycleOwner);
        itemVideoWdr.setLifecycleOwner(lifecycleOwner);
        itemZoom.setLifecycleOwner(lifecycleOwner);
        itemVideoStabilization.setLifecycleOwner(lifecycleOwner);
        itemRemoveFisheye.setLifecycleOwner(lifecycleOwner);
        itemSharpness.setLifecycleOwner(lifecycleOwner);
        itemWhiteBalance.setLifecycleOwner(lifecycleOwner);
        itemVideoAutoLowLight.setLifecycleOwner(lifecycleOwner);
        itemExposureValue.setLifecycleOwner(lifecycleOwner);
        itemMetering.setLifecycleOwner(lifecycleOwner);
        itemPhotoIso.setLifecycleOwner(lifecycleOwner);
        itemColor.setLifecycleOwner(lifecycleOwner);
        itemContrast.setLifecycleOwner(lifecycleOwner);
        itemVideoBitrate.setLifecycleOwner(lifecycleOwner);
        itemVideoRecordingAudio.setLifecycleOwner(lifecycleOwner);
        itemGit3VideoRecordingAudio.setLifecycleOwner(lifecycleOwner);
        itemVideoMotionDetect.setLifecycleOwner(lifecycleOwner);
        itemVideoGSensor.setLifecycleOwner(lifecycleOwner);
        itemDateStamp.setLifecycleOwner(lifecycleOwner);
        itemGpsStamp.setLifecycleOwner(lifecycleOwner);
        itemPhotoSaveDng.setLifecycleOwner(lifecycleOwner);
        itemAvailableLeft.setLifecycleOwner(lifecycleOwner);
        itemWifiPwdSet.setLifecycleOwner(lifecycleOwner);
        itemQuickCapture.setLifecycleOwner(lifecycleOwner);
        itemGps.setLifecycleOwner(lifecycleOwner);
        itemSpeedUnit.setLifecycleOwner(lifecycleOwner);
        itemImageRotation.setLifecycleOwner(lifecycleOwner);
        itemDefaultCapture.setLifecycleOwner(lifecycleOwner);
        itemExternalPower.setLifecycleOwner(lifecycleOwner);
        itemStatusLed.setLifecycleOwner(lifecycleOwner);
        itemOsd.setLifecycleOwner(lifecycleOwner);
        itemBeep.setLifecycleOwner(lifecycleOwner);
        itemLockScreenSaver.setLifecycleOwner(lifecycleOwner);
        itemAutoPowerOff.setLifecycleOwner(lifecycleOwner);
        itemTvMode.setLifecycleOwner(lifecycleOwner);
        itemFrequency.setLifecycleOwner(lifecycleOwner);
        itemLanguage.setLifecycleOwner(lifecycleOwner);
        itemF1Beep.setLifecycleOwner(lifecycleOwner);
        itemDateFormat.setLifecycleOwner(lifecycleOwner);
        itemSetDeviceTime.setLifecycleOwner(lifecycleOwner);
        itemFormatMemoryCard.setLifecycleOwner(lifecycleOwner);
        itemResetCameraSettings.setLifecycleOwner(lifecycleOwner);
        itemAppVersion.setLifecycleOwner(lifecycleOwner);
        itemFwVersion.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notice from the child in local field slot localFieldId to its handler. The
     * bit each handler sets equals the slot number, so slot 5, itemLockScreenSaver, sets 0x20 = 1
     * << 5, and slot 47, itemFwVersion, sets 1 << 47.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemQuickCapture((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 1 :
                return onChangeItemStatusLed((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 2 :
                return onChangeItemVideoGSensor((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 3 :
                return onChangeItemGit3VideoRecordingAudio((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 4 :
                return onChangeItemVideoWdr((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 5 :
                return onChangeItemLockScreenSaver((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 6 :
                return onChangeItemLanguage((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 7 :
                return onChangeItemColor((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 8 :
                return onChangeItemTvMode((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 9 :
                return onChangeItemVideoBitrate((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 10 :
                return onChangeItemDateFormat((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 11 :
                return onChangeItemRemoveFisheye((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 12 :
                return onChangeItemVideoStabilization((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 13 :
                return onChangeItemVideoAutoLowLight((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 14 :
                return onChangeItemExternalPower((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 15 :
                return onChangeItemFormatMemoryCard((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 16 :
                return onChangeItemVideoCyclic((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 17 :
                return onChangeItemGpsStamp((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 18 :
                return onChangeItemBeep((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 19 :
                return onChangeItemContrast((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 20 :
                return onChangeItemVideoVideoQuality((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 21 :
                return onChangeItemAvailableLeft((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 22 :
                return onChangeItemPhotoSaveDng((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 23 :
                return onChangeItemVideoRecordingAudio((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 24 :
                return onChangeItemMetering((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 25 :
                return onChangeItemVideoMotionDetect((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 26 :
                return onChangeItemSharpness((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 27 :
                return onChangeItemAutoPowerOff((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 28 :
                return onChangeItemImageRotation((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 29 :
                return onChangeItemResetCameraSettings((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 30 :
                return onChangeItemAppVersion((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 31 :
                return onChangeItemSpeedUnit((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 32 :
                return onChangeItemPhotoShutter((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 33 :
                return onChangeItemF1Beep((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 34 :
                return onChangeItemWifiPwdSet((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 35 :
                return onChangeItemWhiteBalance((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 36 :
                return onChangeItemOsd((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 37 :
                return onChangeItemPhotoSize((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 38 :
                return onChangeItemZoom((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 39 :
                return onChangeItemDateStamp((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 40 :
                return onChangeItemGps((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 41 :
                return onChangeItemVideoResolution((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 42 :
                return onChangeItemFrequency((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 43 :
                return onChangeItemPhotoIso((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 44 :
                return onChangeItemDefaultCapture((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 45 :
                return onChangeItemExposureValue((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 46 :
                return onChangeItemSetDeviceTime((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
            case 47 :
                return onChangeItemFwVersion((com.peldarel.survey3.databinding.CommonSetupItemBinding) object, fieldId);
        }
        // Slot ids outside 0 to 47 fall through here, report no change and leave mDirtyFlags
        // untouched.
        return false;
    }
    /**
     * Slot 0. Only fieldId 0, the data binding id for all properties, marks the child dirty, ORing
     * in 0x1L (bit 0) and returning true. Any other fieldId returns false, and a repeat call
     * leaves the bit set once.
     */
    private boolean onChangeItemQuickCapture(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemQuickCapture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets bit 1, 0x2L, on a whole-object change. OR keeps earlier bits, so flags of 0x1
     * become 0x3.
     */
    private boolean onChangeItemStatusLed(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemStatusLed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 sets bit 2, 0x4L, when fieldId is 0. Changes to a single property of the child return
     * false and set nothing here.
     */
    private boolean onChangeItemVideoGSensor(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemVideoGSensor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 sets bit 3, 0x8L, under the same lock that executeBindings uses to clear all bits.
     */
    private boolean onChangeItemGit3VideoRecordingAudio(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemGit3VideoRecordingAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 sets bit 4, 0x10L = 16, on a whole-object change of the item.
     */
    private boolean onChangeItemVideoWdr(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemVideoWdr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 sets bit 5, 0x20L = 32, which is the example given for onFieldChange.
     */
    private boolean onChangeItemLockScreenSaver(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemLockScreenSaver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 sets bit 6, 0x40L. A true return tells the caller the change affects this binding.
     */
    private boolean onChangeItemLanguage(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 sets bit 7, 0x80L, the top bit of the lowest byte of the flags.
     */
    private boolean onChangeItemColor(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 sets bit 8, 0x100L = 256, the first bit above the lowest byte.
     */
    private boolean onChangeItemTvMode(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemTvMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 sets bit 9, 0x200L, on fieldId 0 only.
     */
    private boolean onChangeItemVideoBitrate(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemVideoBitrate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 sets bit 10, 0x400L = 1024, on a whole-object change.
     */
    private boolean onChangeItemDateFormat(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemDateFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 sets bit 11, 0x800L; setting it twice before a pass has the same effect as setting
     * it once.
     */
    private boolean onChangeItemRemoveFisheye(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemRemoveFisheye, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 sets bit 12, 0x1000L = 4096.
     */
    private boolean onChangeItemVideoStabilization(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemVideoStabilization, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets bit 13, 0x2000L, on fieldId 0 only.
     */
    private boolean onChangeItemVideoAutoLowLight(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemVideoAutoLowLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 sets bit 14, 0x4000L.
     */
    private boolean onChangeItemExternalPower(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemExternalPower, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 sets bit 15, 0x8000L, the highest bit in the low 16 bits.
     */
    private boolean onChangeItemFormatMemoryCard(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemFormatMemoryCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16 sets bit 16, 0x10000L = 65536.
     */
    private boolean onChangeItemVideoCyclic(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemVideoCyclic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17 sets bit 17, 0x20000L, on a whole-object change.
     */
    private boolean onChangeItemGpsStamp(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemGpsStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 sets bit 18, 0x40000L.
     */
    private boolean onChangeItemBeep(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemBeep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19 sets bit 19, 0x80000L.
     */
    private boolean onChangeItemContrast(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemContrast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20 sets bit 20, 0x100000L, which is 1 << 20.
     */
    private boolean onChangeItemVideoVideoQuality(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemVideoVideoQuality, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21 sets bit 21, 0x200000L, on fieldId 0 only.
     */
    private boolean onChangeItemAvailableLeft(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemAvailableLeft, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22 sets bit 22, 0x400000L.
     */
    private boolean onChangeItemPhotoSaveDng(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemPhotoSaveDng, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23 sets bit 23, 0x800000L, the top bit of the low 24 bits.
     */
    private boolean onChangeItemVideoRecordingAudio(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemVideoRecordingAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 sets bit 24, 0x1000000L.
     */
    private boolean onChangeItemMetering(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemMetering, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25 sets bit 25, 0x2000000L.
     */
    private boolean onChangeItemVideoMotionDetect(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemVideoMotionDetect, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26 sets bit 26, 0x4000000L, on a whole-object change.
     */
    private boolean onChangeItemSharpness(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemSharpness, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27 sets bit 27, 0x8000000L.
     */
    private boolean onChangeItemAutoPowerOff(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemAutoPowerOff, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 28 sets bit 28, 0x10000000L.
     */
    private boolean onChangeItemImageRotation(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemImageRotation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 29 sets bit 29, 0x20000000L.
     */
    private boolean onChangeItemResetCameraSettings(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemResetCameraSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 30 sets bit 30, 0x40000000L, the highest bit a positive int could hold.
     */
    private boolean onChangeItemAppVersion(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 31 sets bit 31, 0x80000000L. The L suffix matters here, because 0x80000000 as an int is
     * negative and would sign-extend when ORed into the long, setting bits 31 through 63.
     */
    private boolean onChangeItemSpeedUnit(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemSpeedUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 32 sets bit 32, 0x100000000L, the first bit beyond int range, which is why mDirtyFlags
     * must be a long.
     */
    private boolean onChangeItemPhotoShutter(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemPhotoShutter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 33 sets bit 33, 0x200000000L.
     */
    private boolean onChangeItemF1Beep(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemF1Beep, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 34 sets bit 34, 0x400000000L, on fieldId 0 only.
     */
    private boolean onChangeItemWifiPwdSet(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemWifiPwdSet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 35 sets bit 35, 0x800000000L.
     */
    private boolean onChangeItemWhiteBalance(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemWhiteBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 36 sets bit 36, 0x1000000000L.
     */
    private boolean onChangeItemOsd(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemOsd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 37 sets bit 37, 0x2000000000L.
     */
    private boolean onChangeItemPhotoSize(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemPhotoSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 38 sets bit 38, 0x4000000000L, on a whole-object change.
     */
    private boolean onChangeItemZoom(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemZoom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 39 sets bit 39, 0x8000000000L.
     */
    private boolean onChangeItemDateStamp(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemDateStamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 40 sets bit 40, 0x10000000000L.
     */
    private boolean onChangeItemGps(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemGps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 41 sets bit 41, 0x20000000000L.
     */
    private boolean onChangeItemVideoResolution(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemVideoResolution, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 42 sets bit 42, 0x40000000000L.
     */
    private boolean onChangeItemFrequency(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemFrequency, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 43 sets bit 43, 0x80000000000L.
     */
    private boolean onChangeItemPhotoIso(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemPhotoIso, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 44 sets bit 44, 0x100000000000L, on fieldId 0 only.
     */
    private boolean onChangeItemDefaultCapture(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemDefaultCapture, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 45 sets bit 45, 0x200000000000L.
     */
    private boolean onChangeItemExposureValue(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemExposureValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 46 sets bit 46, 0x400000000000L.
     */
    private boolean onChangeItemSetDeviceTime(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemSetDeviceTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 47 is the last child slot and sets bit 47, 0x800000000000L, one below the bit 48 that
     * invalidateAll uses, so the child bits and the full-rebind bit never overlap.
     */
    private boolean onChangeItemFwVersion(com.peldarel.survey3.databinding.CommonSetupItemBinding ItemFwVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every dirty bit, then runs each child's pending bindings. Which bit was set is never
     * read, so any change drives all 48 children. Because clearing comes first, a change that
     * arrives during the child calls leaves a fresh bit for hasPendingBindings to report.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the lock so it cannot interleave with a handler's OR; the child calls
            // that follow run outside the lock.
            mDirtyFlags = 0;
        }
        // Children are driven in the same order as invalidateAll and hasPendingBindings.
        executeBindingsOn(itemVideoResolution);
        executeBindingsOn(itemPhotoSize);
        executeBindingsOn(itemPhotoShutter);
        executeBindingsOn(itemVideoVideoQuality);
        executeBindingsOn(itemVideoCyclic);
        executeBindingsOn(itemVideoWdr);
        executeBindingsOn(itemZoom);
        executeBindingsOn(itemVideoStabilization);
        executeBindingsOn(itemRemoveFisheye);
        executeBindingsOn(itemSharpness);
        executeBindingsOn(itemWhiteBalance);
        executeBindingsOn(itemVideoAutoLowLight);
        executeBindingsOn(itemExposureValue);
        executeBindingsOn(itemMetering);
        executeBindingsOn(itemPhotoIso);
        executeBindingsOn(itemColor);
        executeBindingsOn(itemContrast);
        executeBindingsOn(itemVideoBitrate);
        executeBindingsOn(itemVideoRecordingAudio);
        executeBindingsOn(itemGit3VideoRecordingAudio);
        executeBindingsOn(itemVideoMotionDetect);
        executeBindingsOn(itemVideoGSensor);
        executeBindingsOn(itemDateStamp);
        executeBindingsOn(itemGpsStamp);
        executeBindingsOn(itemPhotoSaveDng);
        executeBindingsOn(itemAvailableLeft);
        executeBindingsOn(itemWifiPwdSet);
        executeBindingsOn(itemQuickCapture);
        executeBindingsOn(itemGps);
        executeBindingsOn(itemSpeedUnit);
        executeBindingsOn(itemImageRotation);
        executeBindingsOn(itemDefaultCapture);
        executeBindingsOn(itemExternalPower);
        executeBindingsOn(itemStatusLed);
        executeBindingsOn(itemOsd);
        executeBindingsOn(itemBeep);
        executeBindingsOn(itemLockScreenSaver);
        executeBindingsOn(itemAutoPowerOff);
        executeBindingsOn(itemTvMode);
        executeBindingsOn(itemFrequency);
        executeBindingsOn(itemLanguage);
        executeBindingsOn(itemF1Beep);
        executeBindingsOn(itemDateFormat);
        executeBindingsOn(itemSetDeviceTime);
        executeBindingsOn(itemFormatMemoryCard);
        executeBindingsOn(itemResetCameraSettings);
        executeBindingsOn(itemAppVersion);
        executeBindingsOn(itemFwVersion);
    }

    /**
     * Accepts any variable id and value without storing or using them and returns true in every
     * case. The views are driven only through the contained item bindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
