/*
 * Gives typed access to the views of the content_settings layout, so code can reach each setting
 * row without looking views up by id. A ScrollView, a LinearLayout group and a TextView are stored
 * as final fields. Every other field is a CommonSetupItemBinding that wraps the views of one
 * included setting row. All fields are set once in the constructor and never reassigned. Callers
 * get an instance from the static inflate overloads, which build the layout, or from bind, which
 * wraps views that already exist; overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.peldarel.survey3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.R;

public abstract class ContentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView contentHome;

  /**
   * Each CommonSetupItemBinding field is the binding of one included row, so callers reach that
   * row's own views through it rather than through a plain View.
   */
  @NonNull
  public final CommonSetupItemBinding itemAppVersion;

  @NonNull
  public final CommonSetupItemBinding itemAutoPowerOff;

  @NonNull
  public final CommonSetupItemBinding itemAvailableLeft;

  @NonNull
  public final CommonSetupItemBinding itemBeep;

  @NonNull
  public final CommonSetupItemBinding itemColor;

  @NonNull
  public final CommonSetupItemBinding itemContrast;

  @NonNull
  public final CommonSetupItemBinding itemDateFormat;

  @NonNull
  public final CommonSetupItemBinding itemDateStamp;

  @NonNull
  public final CommonSetupItemBinding itemDefaultCapture;

  @NonNull
  public final CommonSetupItemBinding itemExposureValue;

  @NonNull
  public final CommonSetupItemBinding itemExternalPower;

  @NonNull
  public final CommonSetupItemBinding itemF1Beep;

  @NonNull
  public final CommonSetupItemBinding itemFormatMemoryCard;

  @NonNull
  public final CommonSetupItemBinding itemFrequency;

  @NonNull
  public final CommonSetupItemBinding itemFwVersion;

  @NonNull
  public final CommonSetupItemBinding itemGit3VideoRecordingAudio;

  @NonNull
  public final CommonSetupItemBinding itemGps;

  @NonNull
  public final CommonSetupItemBinding itemGpsStamp;

  /**
   * The only LinearLayout exposed here; it is a plain view, not a row binding, so it has no child
   * fields of its own.
   */
  @NonNull
  public final LinearLayout itemGroupFunctions;

  @NonNull
  public final CommonSetupItemBinding itemImageRotation;

  @NonNull
  public final CommonSetupItemBinding itemLanguage;

  @NonNull
  public final CommonSetupItemBinding itemLockScreenSaver;

  @NonNull
  public final CommonSetupItemBinding itemMetering;

  @NonNull
  public final CommonSetupItemBinding itemOsd;

  @NonNull
  public final CommonSetupItemBinding itemPhotoIso;

  @NonNull
  public final CommonSetupItemBinding itemPhotoSaveDng;

  @NonNull
  public final CommonSetupItemBinding itemPhotoShutter;

  @NonNull
  public final CommonSetupItemBinding itemPhotoSize;

  @NonNull
  public final CommonSetupItemBinding itemQuickCapture;

  @NonNull
  public final CommonSetupItemBinding itemRemoveFisheye;

  @NonNull
  public final CommonSetupItemBinding itemResetCameraSettings;

  @NonNull
  public final CommonSetupItemBinding itemSetDeviceTime;

  @NonNull
  public final CommonSetupItemBinding itemSharpness;

  @NonNull
  public final CommonSetupItemBinding itemSpeedUnit;

  @NonNull
  public final CommonSetupItemBinding itemStatusLed;

  @NonNull
  public final CommonSetupItemBinding itemTvMode;

  @NonNull
  public final CommonSetupItemBinding itemVideoAutoLowLight;

  @NonNull
  public final CommonSetupItemBinding itemVideoBitrate;

  @NonNull
  public final CommonSetupItemBinding itemVideoCyclic;

  @NonNull
  public final CommonSetupItemBinding itemVideoGSensor;

  @NonNull
  public final CommonSetupItemBinding itemVideoMotionDetect;

  @NonNull
  public final CommonSetupItemBinding itemVideoRecordingAudio;

  @NonNull
  public final CommonSetupItemBinding itemVideoResolution;

  @NonNull
  public final CommonSetupItemBinding itemVideoStabilization;

  @NonNull
  public final CommonSetupItemBinding itemVideoVideoQuality;

  @NonNull
  public final CommonSetupItemBinding itemVideoWdr;

  @NonNull
  public final CommonSetupItemBinding itemWhiteBalance;

  @NonNull
  public final CommonSetupItemBinding itemWifiPwdSet;

  @NonNull
  public final CommonSetupItemBinding itemZoom;

  /**
   * Plain TextView on the settings screen, held separately from the setup rows.
   */
  @NonNull
  public final TextView tvSettingType;

  /**
   * The first three arguments go straight to ViewDataBinding, and each remaining argument is
   * stored in the field of the same name. Most parameters share the type CommonSetupItemBinding,
   * so passing them in the wrong order would still compile but would wire one row's binding to
   * another row's field. Keep the argument order identical to the field order when adding or
   * removing a row.
   */
  protected ContentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView contentHome, CommonSetupItemBinding itemAppVersion,
      CommonSetupItemBinding itemAutoPowerOff, CommonSetupItemBinding itemAvailableLeft,
      CommonSetupItemBinding itemBeep, CommonSetupItemBinding itemColor,
      CommonSetupItemBinding itemContrast, CommonSetupItemBinding itemDateFormat,
      CommonSetupItemBinding itemDateStamp, CommonSetupItemBinding itemDefaultCapture,
      CommonSetupItemBinding itemExposureValue, CommonSetupItemBinding itemExternalPower,
      CommonSetupItemBinding itemF1Beep, CommonSetupItemBinding itemFormatMemoryCard,
      CommonSetupItemBinding itemFrequency, CommonSetupItemBinding itemFwVersion,
      CommonSetupItemBinding itemGit3VideoRecordingAudio, CommonSetupItemBinding itemGps,
      CommonSetupItemBinding itemGpsStamp, LinearLayout itemGroupFunctions,
      CommonSetupItemBinding itemImageRotation, CommonSetupItemBinding itemLanguage,
      CommonSetupItemBinding itemLockScreenSaver, CommonSetupItemBinding itemMetering,
      CommonSetupItemBinding itemOsd, CommonSetupItemBinding itemPhotoIso,
      CommonSetupItemBinding itemPhotoSaveDng, CommonSetupItemBinding itemPhotoShutter,
      CommonSetupItemBinding itemPhotoSize, CommonSetupItemBinding itemQuickCapture,
      CommonSetupItemBinding itemRemoveFisheye, CommonSetupItemBinding itemResetCameraSettings,
      CommonSetupItemBinding itemSetDeviceTime, CommonSetupItemBinding itemSharpness,
      CommonSetupItemBinding itemSpeedUnit, CommonSetupItemBinding itemStatusLed,
      CommonSetupItemBinding itemTvMode, CommonSetupItemBinding itemVideoAutoLowLight,
      CommonSetupItemBinding itemVideoBitrate, CommonSetupItemBinding itemVideoCyclic,
      CommonSetupItemBinding itemVideoGSensor, CommonSetupItemBinding itemVideoMotionDetect,
      CommonSetupItemBinding itemVideoRecordingAudio, CommonSetupItemBinding itemVideoResolution,
      CommonSetupItemBinding itemVideoStabilization, CommonSetupItemBinding itemVideoVideoQuality,
      CommonSetupItemBinding itemVideoWdr, CommonSetupItemBinding itemWhiteBalance,
      CommonSetupItemBinding itemWifiPwdSet, CommonSetupItemBinding itemZoom,
      TextView tvSettingType) {
    // Must run first; the base class records the component, the root view and how many local
    // fields it will observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentHome = contentHome;
    this.itemAppVersion = itemAppVersion;
    this.itemAutoPowerOff = itemAutoPowerOff;
    this.itemAvailableLeft = itemAvailableLeft;
    this.itemBeep = itemBeep;
    this.itemColor = itemColor;
    this.itemContrast = itemContrast;
    this.itemDateFormat = itemDateFormat;
    this.itemDateStamp = itemDateStamp;
    this.itemDefaultCapture = itemDefaultCapture;
    this.itemExposureValue = itemExposureValue;
    this.itemExternalPower = itemExternalPower;
    this.itemF1Beep = itemF1Beep;
    this.itemFormatMemoryCard = itemFormatMemoryCard;
    this.itemFrequency = itemFrequency;
    this.itemFwVersion = itemFwVersion;
    this.itemGit3VideoRecordingAudio = itemGit3VideoRecordingAudio;
    this.itemGps = itemGps;
    this.itemGpsStamp = itemGpsStamp;
    this.itemGroupFunctions = itemGroupFunctions;
    this.itemImageRotation = itemImageRotation;
    this.itemLanguage = itemLanguage;
    this.itemLockScreenSaver = itemLockScreenSaver;
    this.itemMetering = itemMetering;
    this.itemOsd = itemOsd;
    this.itemPhotoIso = itemPhotoIso;
    this.itemPhotoSaveDng = itemPhotoSaveDng;
    this.itemPhotoShutter = itemPhotoShutter;
    this.itemPhotoSize = itemPhotoSize;
    this.itemQuickCapture = itemQuickCapture;
    this.itemRemoveFisheye = itemRemoveFisheye;
    this.itemResetCameraSettings = itemResetCameraSettings;
    this.itemSetDeviceTime = itemSetDeviceTime;
    this.itemSharpness = itemSharpness;
    this.itemSpeedUnit = itemSpeedUnit;
    this.itemStatusLed = itemStatusLed;
    this.itemTvMode = itemTvMode;
    this.itemVideoAutoLowLight = itemVideoAutoLowLight;
    this.itemVideoBitrate = itemVideoBitrate;
    this.itemVideoCyclic = itemVideoCyclic;
    this.itemVideoGSensor = itemVideoGSensor;
    this.itemVideoMotionDetect = itemVideoMotionDetect;
    this.itemVideoRecordingAudio = itemVideoRecordingAudio;
    this.itemVideoResolution = itemVideoResolution;
    this.itemVideoStabilization = itemVideoStabilization;
    this.itemVideoVideoQuality = itemVideoVideoQuality;
    this.itemVideoWdr = itemVideoWdr;
    this.itemWhiteBalance = itemWhiteBalance;
    this.itemWifiPwdSet = itemWifiPwdSet;
    this.itemZoom = itemZoom;
    this.tvSettingType = tvSettingType;
  }

  /**
   * Inflates R.layout.content_settings. If attachToRoot is true the new views are added to root;
   * otherwise root only supplies layout parameters, and it may be null. Delegates to the
   * four-argument overload with the default component.
   */
  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that the library associates
    // with that layout, cast to this type.
    return ViewDataBinding.<ContentSettingsBinding>inflateInternal(inflater, R.layout.content_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a standalone view tree.
    return ViewDataBinding.<ContentSettingsBinding>inflateInternal(inflater, R.layout.content_settings, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from content_settings, using the default component.
   */
  @NonNull
  public static ContentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // bind picks the binding by the layout id, so the view passed in must come from
    // R.layout.content_settings for the cast to hold.
    return (ContentSettingsBinding)bind(component, view, R.layout.content_settings);
  }
}
