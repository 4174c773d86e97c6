/*
 * Connects layout resources to their binding classes for the androidx data binding library. A
 * layout resource id is turned into a local constant (1 to 19) through INTERNAL_LAYOUT_ID_LOOKUP.
 * getDataBinder switches on that constant, checks the root view's tag string and builds the
 * matching binding. getLayoutId goes the other way, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns the BR property ids back into their names.
 * collectDependencies adds the base adapters mapper, so its bindings can be resolved alongside
 * these.
 */
package com.peldarel.survey3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.peldarel.survey3.databinding.ActivityAlbumBindingImpl;
import com.peldarel.survey3.databinding.ActivityAlbumLargePictureBindingImpl;
import com.peldarel.survey3.databinding.ActivityLiveviewBindingImpl;
import com.peldarel.survey3.databinding.ActivitySettingsBindingImpl;
import com.peldarel.survey3.databinding.CommonSetupItemBindingImpl;
import com.peldarel.survey3.databinding.ContentAlbumBindingImpl;
import com.peldarel.survey3.databinding.ContentAlbumLargeBindingImpl;
import com.peldarel.survey3.databinding.ContentLiveviewBindingImpl;
import com.peldarel.survey3.databinding.ContentSettingsBindingImpl;
import com.peldarel.survey3.databinding.ItemAlbumBindingImpl;
import com.peldarel.survey3.databinding.ItemMenuBindingImpl;
import com.peldarel.survey3.databinding.ItemSliderViewBindingImpl;
import com.peldarel.survey3.databinding.MenuChangePhotoModeBindingImpl;
import com.peldarel.survey3.databinding.MenuChangeVideoModeBindingImpl;
import com.peldarel.survey3.databinding.MenuPhotoNormalBindingImpl;
import com.peldarel.survey3.databinding.MenuPhotoSelftimerBindingImpl;
import com.peldarel.survey3.databinding.MenuPhotoTimelapseBindingImpl;
import com.peldarel.survey3.databinding.MenuVideoTimeLapseBindingImpl;
import com.peldarel.survey3.databinding.TitlebarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "layout not handled here" in both getDataBinder overloads.
   */
  private static final int LAYOUT_ACTIVITYALBUM = 1;

  private static final int LAYOUT_ACTIVITYALBUMLARGEPICTURE = 2;

  private static final int LAYOUT_ACTIVITYLIVEVIEW = 3;

  private static final int LAYOUT_ACTIVITYSETTINGS = 4;

  private static final int LAYOUT_COMMONSETUPITEM = 5;

  private static final int LAYOUT_CONTENTALBUM = 6;

  private static final int LAYOUT_CONTENTALBUMLARGE = 7;

  private static final int LAYOUT_CONTENTLIVEVIEW = 8;

  private static final int LAYOUT_CONTENTSETTINGS = 9;

  private static final int LAYOUT_ITEMALBUM = 10;

  private static final int LAYOUT_ITEMMENU = 11;

  private static final int LAYOUT_ITEMSLIDERVIEW = 12;

  private static final int LAYOUT_MENUCHANGEPHOTOMODE = 13;

  private static final int LAYOUT_MENUCHANGEVIDEOMODE = 14;

  private static final int LAYOUT_MENUPHOTONORMAL = 15;

  private static final int LAYOUT_MENUPHOTOSELFTIMER = 16;

  private static final int LAYOUT_MENUPHOTOTIMELAPSE = 17;

  private static final int LAYOUT_MENUVIDEOTIMELAPSE = 18;

  private static final int LAYOUT_TITLEBAR = 19;

  /**
   * Holds one entry for each of the 19 layouts, keyed by R.layout id, with the local LAYOUT_
   * constant as value; it is filled once when the class is initialized.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Each resource id must map to a distinct local constant that has a case in the getDataBinder
    // switch; a local id with no case would fall through to the final return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album, LAYOUT_ACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_large_picture, LAYOUT_ACTIVITYALBUMLARGEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_liveview, LAYOUT_ACTIVITYLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_setup_item, LAYOUT_COMMONSETUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_album, LAYOUT_CONTENTALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_album_large, LAYOUT_CONTENTALBUMLARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_liveview, LAYOUT_CONTENTLIVEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_settings, LAYOUT_CONTENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_album, LAYOUT_ITEMALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu, LAYOUT_ITEMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slider_view, LAYOUT_ITEMSLIDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_change_photo_mode, LAYOUT_MENUCHANGEPHOTOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_change_video_mode, LAYOUT_MENUCHANGEVIDEOMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_photo_normal, LAYOUT_MENUPHOTONORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_photo_selftimer, LAYOUT_MENUPHOTOSELFTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_photo_timelapse, LAYOUT_MENUPHOTOTIMELAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_video_time_lapse, LAYOUT_MENUVIDEOTIMELAPSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.titlebar, LAYOUT_TITLEBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_album maps to 1, so a root tagged "layout/activity_album_0" gets
    // an ActivityAlbumBindingImpl, while any other layout id gives 0 and skips the whole block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is the only check that the inflated view really belongs to the requested layout,
      // so it is read before any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: only the tag with the "_0" suffix is accepted for its
      // layout, compared with equals so non-string tags fail the check too.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUM: {
          if ("layout/activity_album_0".equals(tag)) {
            return new ActivityAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALBUMLARGEPICTURE: {
          if ("layout/activity_album_large_picture_0".equals(tag)) {
            return new ActivityAlbumLargePictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_large_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLIVEVIEW: {
          if ("layout/activity_liveview_0".equals(tag)) {
            return new ActivityLiveviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_liveview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONSETUPITEM: {
          if ("layout/common_setup_item_0".equals(tag)) {
            return new CommonSetupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_setup_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTALBUM: {
          if ("layout/content_album_0".equals(tag)) {
            return new ContentAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_album is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTALBUMLARGE: {
          if ("layout/content_album_large_0".equals(tag)) {
            return new ContentAlbumLargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_album_large is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTLIVEVIEW: {
          if ("layout/content_liveview_0".equals(tag)) {
            return new ContentLiveviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_liveview is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTSETTINGS: {
          if ("layout/content_settings_0".equals(tag)) {
            return new ContentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALBUM: {
          if ("layout/item_album_0".equals(tag)) {
            return new ItemAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENU: {
          if ("layout/item_menu_0".equals(tag)) {
            return new ItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDERVIEW: {
          if ("layout/item_slider_view_0".equals(tag)) {
            return new ItemSliderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slider_view is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCHANGEPHOTOMODE: {
          if ("layout/menu_change_photo_mode_0".equals(tag)) {
            return new MenuChangePhotoModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_change_photo_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUCHANGEVIDEOMODE: {
          if ("layout/menu_change_video_mode_0".equals(tag)) {
            return new MenuChangeVideoModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_change_video_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPHOTONORMAL: {
          if ("layout/menu_photo_normal_0".equals(tag)) {
            return new MenuPhotoNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_photo_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPHOTOSELFTIMER: {
          if ("layout/menu_photo_selftimer_0".equals(tag)) {
            return new MenuPhotoSelftimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_photo_selftimer is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUPHOTOTIMELAPSE: {
          if ("layout/menu_photo_timelapse_0".equals(tag)) {
            return new MenuPhotoTimelapseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_photo_timelapse is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUVIDEOTIMELAPSE: {
          if ("layout/menu_video_time_lapse_0".equals(tag)) {
            return new MenuVideoTimeLapseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_video_time_lapse is invalid. Received: " + tag);
        }
        // The last local constant; a new layout needs a constant, a lookup entry, a case here and
        // a tag entry in InnerLayoutIdLookup, all using the same tag string.
        case  LAYOUT_TITLEBAR: {
          if ("layout/titlebar_0".equals(tag)) {
            return new TitlebarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for titlebar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP, because every local
    // id from 1 to 19 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] below cannot throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because unboxing a null Integer into the int result would throw
    // NullPointerException for any unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Its table is only filled when sKeys is first used, which here happens only through
   * convertBrIdToString; each entry must match the number and name of a BR constant.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "a");
      sKeys.put(2, "file");
      sKeys.put(3, "resolution");
      sKeys.put(4, "selected");
      sKeys.put(5, "thumbPath");
      sKeys.put(6, "url");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: its keys must be exactly the tag strings
   * compared there, so that getLayoutId and getDataBinder agree for every layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Initial capacity 19, one slot per layout tag; a repeated key would silently replace the
     * earlier resource id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      sKeys.put("layout/activity_album_0", R.layout.activity_album);
      sKeys.put("layout/activity_album_large_picture_0", R.layout.activity_album_large_picture);
      sKeys.put("layout/activity_liveview_0", R.layout.activity_liveview);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/common_setup_item_0", R.layout.common_setup_item);
      sKeys.put("layout/content_album_0", R.layout.content_album);
      sKeys.put("layout/content_album_large_0", R.layout.content_album_large);
      sKeys.put("layout/content_liveview_0", R.layout.content_liveview);
      sKeys.put("layout/content_settings_0", R.layout.content_settings);
      sKeys.put("layout/item_album_0", R.layout.item_album);
      sKeys.put("layout/item_menu_0", R.layout.item_menu);
      sKeys.put("layout/item_slider_view_0", R.layout.item_slider_view);
      sKeys.put("layout/menu_change_photo_mode_0", R.layout.menu_change_photo_mode);
      sKeys.put("layout/menu_change_video_mode_0", R.layout.menu_change_video_mode);
      sKeys.put("layout/menu_photo_normal_0", R.layout.menu_photo_normal);
      sKeys.put("layout/menu_photo_selftimer_0", R.layout.menu_photo_selftimer);
      sKeys.put("layout/menu_photo_timelapse_0", R.layout.menu_photo_timelapse);
      sKeys.put("layout/menu_video_time_lapse_0", R.layout.menu_video_time_lapse);
      sKeys.put("layout/titlebar_0", R.layout.titlebar);
    }
  }
}
