/*
 * Maps Android layout resource ids to view-binding objects by way of a private numbering of 81
 * layouts. A static SparseIntArray turns each R.layout id into an internal number from 1 to 81.
 * getDataBinder uses that number to pick one of two switch methods, which check the root view's
 * tag against the expected "layout/<name>_0" string and build the matching binding class. The
 * mapper also lists one dependent mapper from the androidx base adapters library. It answers
 * id-to-name questions from AdapterNameRegistry.adapterNames and tag-to-layout questions from
 * LayoutIdMap.layoutIdMap.
 */
package com.minebex.collagemaker.aiphoto;

import android.util.SparseIntArray;
import android.view.View;

import adapters.AdapterNameRegistry;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.minebex.collagemaker.aiphoto.databinding.ActivityAdjustImageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivityCameraBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivityCollageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivityEditImageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivityGalleryBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivityLanguageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivityMainBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivityOnBoarding2BindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivityOnboardingBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivityPermissionBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivitySaveBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivitySettingBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivitySplashBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ActivityTemplateBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.AddTextDialogBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeFullScreenOnboardingBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeGalleryBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativeLargeBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.AdsShimmerNativePermissionBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.DialogBackFromGalleryBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.DialogConfirmSaveBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.DialogDiscardChangeBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.DialogExitBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.DialogLoadingBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.DialogPermissionRationaleBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.DialogRateAppBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.DialogSelectMoreImageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.FragmentCropBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.FragmentHomeBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.FragmentOnBoardingNewBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.FragmentTemplateBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemAdjustModeBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemBgImageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemColorBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemColorDrawBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemColorPickBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemEditToolBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemFilterBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemFolderMediaBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemFontBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemFrameBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemGradientBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemImageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemImageSelectedBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageArabicBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageEngBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguagePortugueseBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageRussianBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemLanguageSpanishBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemLayoutCollageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemNativeHomeBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemOnBoardingBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemPhotoBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemPhotoPickerBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemRatioBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemSliderBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemStickerBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemStickerCategoryBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ItemTemplateBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutAddImageSourceBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutAddTextBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutBgBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutDialogSettingPermissionBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutDrawingBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutEditItemCollageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutFilterAndAdjustBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutFilterEditBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutFrameBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutParentEditToolBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutParentFuncBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutPermissionBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutRatioBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutStickersBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.LayoutToolBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ShimmerAdsSmallBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ShimmerNativeCollageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ShimmerNativeHomeBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ShimmerNativeLanguageBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ShimmerNativeSaveBindingImpl;
import com.minebex.collagemaker.aiphoto.databinding.ShimmerNativeTemplateBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every table it reads is static and filled once, when the class is first
 * initialized, so any number of instances share the same lookups. Each override is a pure lookup
 * or a constructor call chosen by a switch. A new layout needs matching entries in four places: a
 * constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the right internalGetViewDataBinding
 * method, and the import of its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it
   * does not hold, and getDataBinder reads 0 as "not one of these layouts". The numbers run from 1
   * to 81 with no gaps, in alphabetical order of the layout file names. Their range also decides
   * which switch method serves a layout, so renumbering moves cases between methods.
   */
  private static final int LAYOUT_ACTIVITYADJUSTIMAGE = 1;

  private static final int LAYOUT_ACTIVITYCAMERA = 2;

  private static final int LAYOUT_ACTIVITYCOLLAGE = 3;

  private static final int LAYOUT_ACTIVITYEDITIMAGE = 4;

  private static final int LAYOUT_ACTIVITYGALLERY = 5;

  private static final int LAYOUT_ACTIVITYLANGUAGE = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYONBOARDING2 = 8;

  /**
   * Numbered after LAYOUT_ACTIVITYONBOARDING2 because activity_on_boarding_2 sorts before
   * activity_onboarding ('_' sorts before 'b'). The two layouts map to different binding classes
   * and expect different tag strings, so swapping these values would send one layout to the
   * other's case and throw.
   */
  private static final int LAYOUT_ACTIVITYONBOARDING = 9;

  private static final int LAYOUT_ACTIVITYPERMISSION = 10;

  private static final int LAYOUT_ACTIVITYSAVE = 11;

  private static final int LAYOUT_ACTIVITYSETTING = 12;

  private static final int LAYOUT_ACTIVITYSPLASH = 13;

  private static final int LAYOUT_ACTIVITYTEMPLATE = 14;

  private static final int LAYOUT_ADDTEXTDIALOG = 15;

  private static final int LAYOUT_ADSSHIMMERNATIVEFULLSCREENONBOARDING = 16;

  private static final int LAYOUT_ADSSHIMMERNATIVEGALLERY = 17;

  private static final int LAYOUT_ADSSHIMMERNATIVELARGE = 18;

  private static final int LAYOUT_ADSSHIMMERNATIVEPERMISSION = 19;

  private static final int LAYOUT_DIALOGBACKFROMGALLERY = 20;

  private static final int LAYOUT_DIALOGCONFIRMSAVE = 21;

  private static final int LAYOUT_DIALOGDISCARDCHANGE = 22;

  private static final int LAYOUT_DIALOGEXIT = 23;

  private static final int LAYOUT_DIALOGLOADING = 24;

  private static final int LAYOUT_DIALOGPERMISSIONRATIONALE = 25;

  private static final int LAYOUT_DIALOGRATEAPP = 26;

  private static final int LAYOUT_DIALOGSELECTMOREIMAGE = 27;

  private static final int LAYOUT_FRAGMENTCROP = 28;

  private static final int LAYOUT_FRAGMENTHOME = 29;

  private static final int LAYOUT_FRAGMENTONBOARDINGNEW = 30;

  private static final int LAYOUT_FRAGMENTTEMPLATE = 31;

  private static final int LAYOUT_ITEMADJUSTMODE = 32;

  private static final int LAYOUT_ITEMBGIMAGE = 33;

  private static final int LAYOUT_ITEMCOLOR = 34;

  private static final int LAYOUT_ITEMCOLORDRAW = 35;

  private static final int LAYOUT_ITEMCOLORPICK = 36;

  private static final int LAYOUT_ITEMEDITTOOL = 37;

  private static final int LAYOUT_ITEMFILTER = 38;

  private static final int LAYOUT_ITEMFOLDERMEDIA = 39;

  private static final int LAYOUT_ITEMFONT = 40;

  private static final int LAYOUT_ITEMFRAME = 41;

  private static final int LAYOUT_ITEMGRADIENT = 42;

  private static final int LAYOUT_ITEMIMAGE = 43;

  private static final int LAYOUT_ITEMIMAGESELECTED = 44;

  private static final int LAYOUT_ITEMLANGUAGE = 45;

  private static final int LAYOUT_ITEMLANGUAGEARABIC = 46;

  private static final int LAYOUT_ITEMLANGUAGEENG = 47;

  private static final int LAYOUT_ITEMLANGUAGEPORTUGUESE = 48;

  private static final int LAYOUT_ITEMLANGUAGERUSSIAN = 49;

  /**
   * Last number served by internalGetViewDataBinding0: (50 - 1) / 50 is 0, so the split in
   * getDataBinder sends it to the first method, whose final case is this one.
   */
  private static final int LAYOUT_ITEMLANGUAGESPANISH = 50;

  /**
   * First number served by internalGetViewDataBinding1: (51 - 1) / 50 is 1. A constant added at or
   * above 51 must get its case in the second method, or getDataBinder returns null for it, since
   * that method's switch has no default and falls through to null.
   */
  private static final int LAYOUT_ITEMLAYOUTCOLLAGE = 51;

  private static final int LAYOUT_ITEMNATIVEHOME = 52;

  private static final int LAYOUT_ITEMONBOARDING = 53;

  private static final int LAYOUT_ITEMPHOTO = 54;

  private static final int LAYOUT_ITEMPHOTOPICKER = 55;

  private static final int LAYOUT_ITEMRATIO = 56;

  private static final int LAYOUT_ITEMSLIDER = 57;

  private static final int LAYOUT_ITEMSTICKER = 58;

  private static final int LAYOUT_ITEMSTICKERCATEGORY = 59;

  private static final int LAYOUT_ITEMTEMPLATE = 60;

  private static final int LAYOUT_LAYOUTADDIMAGESOURCE = 61;

  private static final int LAYOUT_LAYOUTADDTEXT = 62;

  private static final int LAYOUT_LAYOUTBG = 63;

  private static final int LAYOUT_LAYOUTDIALOGSETTINGPERMISSION = 64;

  private static final int LAYOUT_LAYOUTDRAWING = 65;

  private static final int LAYOUT_LAYOUTEDITITEMCOLLAGE = 66;

  private static final int LAYOUT_LAYOUTFILTERANDADJUST = 67;

  private static final int LAYOUT_LAYOUTFILTEREDIT = 68;

  private static final int LAYOUT_LAYOUTFRAME = 69;

  private static final int LAYOUT_LAYOUTPARENTEDITTOOL = 70;

  private static final int LAYOUT_LAYOUTPARENTFUNC = 71;

  private static final int LAYOUT_LAYOUTPERMISSION = 72;

  private static final int LAYOUT_LAYOUTRATIO = 73;

  private static final int LAYOUT_LAYOUTSTICKERS = 74;

  private static final int LAYOUT_LAYOUTTOOL = 75;

  private static final int LAYOUT_SHIMMERADSSMALL = 76;

  private static final int LAYOUT_SHIMMERNATIVECOLLAGE = 77;

  private static final int LAYOUT_SHIMMERNATIVEHOME = 78;

  private static final int LAYOUT_SHIMMERNATIVELANGUAGE = 79;

  private static final int LAYOUT_SHIMMERNATIVESAVE = 80;

  /**
   * Highest internal number; it equals the count of layouts. INTERNAL_LAYOUT_ID_LOOKUP is sized to
   * this count. Any number from 101 upward would give (n - 1) / 50 = 2, which the switch in
   * getDataBinder has no case for.
   */
  private static final int LAYOUT_SHIMMERNATIVETEMPLATE = 81;

  /**
   * Keys are R.layout resource ids and values are the 1-to-81 internal numbers. The initial
   * capacity of 81 matches the number of puts below, so the array need not grow while the static
   * block fills it. It is only written in the static initializer and read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Each put ties one resource id to its internal number. A layout left out of this block is
    // never bound by this mapper: get returns 0 for it, and both getDataBinder overloads skip it.
    // If two layouts shared a resource id, the later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_image, LAYOUT_ACTIVITYADJUSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_camera, LAYOUT_ACTIVITYCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collage, LAYOUT_ACTIVITYCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_image, LAYOUT_ACTIVITYEDITIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_gallery, LAYOUT_ACTIVITYGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_boarding_2, LAYOUT_ACTIVITYONBOARDING2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission, LAYOUT_ACTIVITYPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save, LAYOUT_ACTIVITYSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_template, LAYOUT_ACTIVITYTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_text_dialog, LAYOUT_ADDTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_full_screen_onboarding, LAYOUT_ADSSHIMMERNATIVEFULLSCREENONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_gallery, LAYOUT_ADSSHIMMERNATIVEGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_large, LAYOUT_ADSSHIMMERNATIVELARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_shimmer_native_permission, LAYOUT_ADSSHIMMERNATIVEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_back_from_gallery, LAYOUT_DIALOGBACKFROMGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_save, LAYOUT_DIALOGCONFIRMSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_discard_change, LAYOUT_DIALOGDISCARDCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit, LAYOUT_DIALOGEXIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_permission_rationale, LAYOUT_DIALOGPERMISSIONRATIONALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_app, LAYOUT_DIALOGRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_more_image, LAYOUT_DIALOGSELECTMOREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_crop, LAYOUT_FRAGMENTCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_boarding_new, LAYOUT_FRAGMENTONBOARDINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_template, LAYOUT_FRAGMENTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_adjust_mode, LAYOUT_ITEMADJUSTMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bg_image, LAYOUT_ITEMBGIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color, LAYOUT_ITEMCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_draw, LAYOUT_ITEMCOLORDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_pick, LAYOUT_ITEMCOLORPICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_edit_tool, LAYOUT_ITEMEDITTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, LAYOUT_ITEMFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_media, LAYOUT_ITEMFOLDERMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font, LAYOUT_ITEMFONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame, LAYOUT_ITEMFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gradient, LAYOUT_ITEMGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_selected, LAYOUT_ITEMIMAGESELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_arabic, LAYOUT_ITEMLANGUAGEARABIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_eng, LAYOUT_ITEMLANGUAGEENG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_portuguese, LAYOUT_ITEMLANGUAGEPORTUGUESE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_russian, LAYOUT_ITEMLANGUAGERUSSIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_spanish, LAYOUT_ITEMLANGUAGESPANISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_collage, LAYOUT_ITEMLAYOUTCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_native_home, LAYOUT_ITEMNATIVEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_on_boarding, LAYOUT_ITEMONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_picker, LAYOUT_ITEMPHOTOPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ratio, LAYOUT_ITEMRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slider, LAYOUT_ITEMSLIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker, LAYOUT_ITEMSTICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_category, LAYOUT_ITEMSTICKERCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_template, LAYOUT_ITEMTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_image_source, LAYOUT_LAYOUTADDIMAGESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_text, LAYOUT_LAYOUTADDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bg, LAYOUT_LAYOUTBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_setting_permission, LAYOUT_LAYOUTDIALOGSETTINGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_drawing, LAYOUT_LAYOUTDRAWING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_item_collage, LAYOUT_LAYOUTEDITITEMCOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_and_adjust, LAYOUT_LAYOUTFILTERANDADJUST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_edit, LAYOUT_LAYOUTFILTEREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_frame, LAYOUT_LAYOUTFRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_parent_edit_tool, LAYOUT_LAYOUTPARENTEDITTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_parent_func, LAYOUT_LAYOUTPARENTFUNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_permission, LAYOUT_LAYOUTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ratio, LAYOUT_LAYOUTRATIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stickers, LAYOUT_LAYOUTSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tool, LAYOUT_LAYOUTTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_ads_small, LAYOUT_SHIMMERADSSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_collage, LAYOUT_SHIMMERNATIVECOLLAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_home, LAYOUT_SHIMMERNATIVEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_language, LAYOUT_SHIMMERNATIVELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_save, LAYOUT_SHIMMERNATIVESAVE);
    // Last of the 81 puts. The order of the puts does not matter to lookups, since SparseIntArray
    // keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_template, LAYOUT_SHIMMERNATIVETEMPLATE);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. For each one it compares the view's tag with the
   * exact string that layout expects. A match creates the binding from the given component and
   * view. A layout that is known here but has the wrong tag throws IllegalArgumentException
   * instead of returning null, so a mismatched root view fails loudly. Only getDataBinder calls
   * it, and only after it has checked that the tag is not null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch: an internalId outside 1..50 matches no case and reaches the
    // return null below.
    switch(internalId) {
      // Writing the literal first and calling equals on it keeps the comparison safe even for a
      // null tag, although the caller already rejects null. A tag such as
      // "layout/activity_adjust_image_1" or a non-String object fails the test and goes to the
      // throw.
      case  LAYOUT_ACTIVITYADJUSTIMAGE: {
        if ("layout/activity_adjust_image_0".equals(tag)) {
          return new ActivityAdjustImageBindingImpl(component, view);
        }
        // The message carries the received tag. This shows whether a view with the right layout id
        // was inflated from different XML, or had its tag replaced before it was bound.
        throw new IllegalArgumentException("The tag for activity_adjust_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCAMERA: {
        if ("layout/activity_camera_0".equals(tag)) {
          return new ActivityCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLAGE: {
        if ("layout/activity_collage_0".equals(tag)) {
          return new ActivityCollageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITIMAGE: {
        if ("layout/activity_edit_image_0".equals(tag)) {
          return new ActivityEditImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGALLERY: {
        if ("layout/activity_gallery_0".equals(tag)) {
          return new ActivityGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLANGUAGE: {
        if ("layout/activity_language_0".equals(tag)) {
          return new ActivityLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // Expects "layout/activity_on_boarding_2_0". That string differs from the plain onboarding
      // layout's "layout/activity_onboarding_0" only in the underscores and the suffix, so each
      // case must keep its own exact literal.
      case  LAYOUT_ACTIVITYONBOARDING2: {
        if ("layout/activity_on_boarding_2_0".equals(tag)) {
          return new ActivityOnBoarding2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_boarding_2 is invalid. Received: " + tag);
      }
      // Expects "layout/activity_onboarding_0". A view inflated from activity_on_boarding_2 but
      // looked up under this layout id ends here and throws, because the tags differ.
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERMISSION: {
        if ("layout/activity_permission_0".equals(tag)) {
          return new ActivityPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVE: {
        if ("layout/activity_save_0".equals(tag)) {
          return new ActivitySaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_save is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTEMPLATE: {
        if ("layout/activity_template_0".equals(tag)) {
          return new ActivityTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDTEXTDIALOG: {
        if ("layout/add_text_dialog_0".equals(tag)) {
          return new AddTextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_text_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADSSHIMMERNATIVEFULLSCREENONBOARDING: {
        if ("layout/ads_shimmer_native_full_screen_onboarding_0".equals(tag)) {
          return new AdsShimmerNativeFullScreenOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_shimmer_native_full_screen_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ADSSHIMMERNATIVEGALLERY: {
        if ("layout/ads_shimmer_native_gallery_0".equals(tag)) {
          return new AdsShimmerNativeGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_shimmer_native_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ADSSHIMMERNATIVELARGE: {
        if ("layout/ads_shimmer_native_large_0".equals(tag)) {
          return new AdsShimmerNativeLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_shimmer_native_large is invalid. Received: " + tag);
      }
      case  LAYOUT_ADSSHIMMERNATIVEPERMISSION: {
        if ("layout/ads_shimmer_native_permission_0".equals(tag)) {
          return new AdsShimmerNativePermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ads_shimmer_native_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBACKFROMGALLERY: {
        if ("layout/dialog_back_from_gallery_0".equals(tag)) {
          return new DialogBackFromGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_back_from_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONFIRMSAVE: {
        if ("layout/dialog_confirm_save_0".equals(tag)) {
          return new DialogConfirmSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_save is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDISCARDCHANGE: {
        if ("layout/dialog_discard_change_0".equals(tag)) {
          return new DialogDiscardChangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_discard_change is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXIT: {
        if ("layout/dialog_exit_0".equals(tag)) {
          return new DialogExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONRATIONALE: {
        if ("layout/dialog_permission_rationale_0".equals(tag)) {
          return new DialogPermissionRationaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_rationale is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATEAPP: {
        if ("layout/dialog_rate_app_0".equals(tag)) {
          return new DialogRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTMOREIMAGE: {
        if ("layout/dialog_select_more_image_0".equals(tag)) {
          return new DialogSelectMoreImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_more_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCROP: {
        if ("layout/fragment_crop_0".equals(tag)) {
          return new FragmentCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_crop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGNEW: {
        if ("layout/fragment_on_boarding_new_0".equals(tag)) {
          return new FragmentOnBoardingNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_on_boarding_new is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTEMPLATE: {
        if ("layout/fragment_template_0".equals(tag)) {
          return new FragmentTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADJUSTMODE: {
        if ("layout/item_adjust_mode_0".equals(tag)) {
          return new ItemAdjustModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_adjust_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBGIMAGE: {
        if ("layout/item_bg_image_0".equals(tag)) {
          return new ItemBgImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bg_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLOR: {
        if ("layout/item_color_0".equals(tag)) {
          return new ItemColorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORDRAW: {
        if ("layout/item_color_draw_0".equals(tag)) {
          return new ItemColorDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_draw is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOLORPICK: {
        if ("layout/item_color_pick_0".equals(tag)) {
          return new ItemColorPickBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_color_pick is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITTOOL: {
        if ("layout/item_edit_tool_0".equals(tag)) {
          return new ItemEditToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILTER: {
        if ("layout/item_filter_0".equals(tag)) {
          return new ItemFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLDERMEDIA: {
        if ("layout/item_folder_media_0".equals(tag)) {
          return new ItemFolderMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_media is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFONT: {
        if ("layout/item_font_0".equals(tag)) {
          return new ItemFontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRAME: {
        if ("layout/item_frame_0".equals(tag)) {
          return new ItemFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRADIENT: {
        if ("layout/item_gradient_0".equals(tag)) {
          return new ItemGradientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gradient is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGESELECTED: {
        if ("layout/item_image_selected_0".equals(tag)) {
          return new ItemImageSelectedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image_selected is invalid. Received: " + tag);
      }
      // item_language and its five variants below each have their own internal number, tag string
      // and binding class. A view from one variant, passed with the id of another, is rejected by
      // the tag check.
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGEARABIC: {
        if ("layout/item_language_arabic_0".equals(tag)) {
          return new ItemLanguageArabicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_arabic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGEENG: {
        if ("layout/item_language_eng_0".equals(tag)) {
          return new ItemLanguageEngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_eng is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGEPORTUGUESE: {
        if ("layout/item_language_portuguese_0".equals(tag)) {
          return new ItemLanguagePortugueseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_portuguese is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGERUSSIAN: {
        if ("layout/item_language_russian_0".equals(tag)) {
          return new ItemLanguageRussianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_russian is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGESPANISH: {
        if ("layout/item_language_spanish_0".equals(tag)) {
          return new ItemLanguageSpanishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_spanish is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case. getDataBinder never sends this method a number
    // above 50, so from there it cannot happen; with a direct call it yields null, not an
    // exception.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal numbers 51 to 81. Each case checks
   * the tag and either builds the binding or throws IllegalArgumentException naming the layout.
   * Numbers from 1 to 50 match nothing here and fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second group (number 51). Its tag must be exactly
      // "layout/item_layout_collage_0".
      case  LAYOUT_ITEMLAYOUTCOLLAGE: {
        if ("layout/item_layout_collage_0".equals(tag)) {
          return new ItemLayoutCollageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_layout_collage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNATIVEHOME: {
        if ("layout/item_native_home_0".equals(tag)) {
          return new ItemNativeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_native_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDING: {
        if ("layout/item_on_boarding_0".equals(tag)) {
          return new ItemOnBoardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_on_boarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTO: {
        if ("layout/item_photo_0".equals(tag)) {
          return new ItemPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPHOTOPICKER: {
        if ("layout/item_photo_picker_0".equals(tag)) {
          return new ItemPhotoPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_photo_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATIO: {
        if ("layout/item_ratio_0".equals(tag)) {
          return new ItemRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ratio is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSLIDER: {
        if ("layout/item_slider_0".equals(tag)) {
          return new ItemSliderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKER: {
        if ("layout/item_sticker_0".equals(tag)) {
          return new ItemStickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTICKERCATEGORY: {
        if ("layout/item_sticker_category_0".equals(tag)) {
          return new ItemStickerCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTEMPLATE: {
        if ("layout/item_template_0".equals(tag)) {
          return new ItemTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_template is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDIMAGESOURCE: {
        if ("layout/layout_add_image_source_0".equals(tag)) {
          return new LayoutAddImageSourceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_image_source is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTADDTEXT: {
        if ("layout/layout_add_text_0".equals(tag)) {
          return new LayoutAddTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_add_text is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBG: {
        if ("layout/layout_bg_0".equals(tag)) {
          return new LayoutBgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bg is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDIALOGSETTINGPERMISSION: {
        if ("layout/layout_dialog_setting_permission_0".equals(tag)) {
          return new LayoutDialogSettingPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_setting_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRAWING: {
        if ("layout/layout_drawing_0".equals(tag)) {
          return new LayoutDrawingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_drawing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEDITITEMCOLLAGE: {
        if ("layout/layout_edit_item_collage_0".equals(tag)) {
          return new LayoutEditItemCollageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_edit_item_collage is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERANDADJUST: {
        if ("layout/layout_filter_and_adjust_0".equals(tag)) {
          return new LayoutFilterAndAdjustBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_and_adjust is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTEREDIT: {
        if ("layout/layout_filter_edit_0".equals(tag)) {
          return new LayoutFilterEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFRAME: {
        if ("layout/layout_frame_0".equals(tag)) {
          return new LayoutFrameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_frame is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARENTEDITTOOL: {
        if ("layout/layout_parent_edit_tool_0".equals(tag)) {
          return new LayoutParentEditToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_parent_edit_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPARENTFUNC: {
        if ("layout/layout_parent_func_0".equals(tag)) {
          return new LayoutParentFuncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_parent_func is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPERMISSION: {
        if ("layout/layout_permission_0".equals(tag)) {
          return new LayoutPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRATIO: {
        if ("layout/layout_ratio_0".equals(tag)) {
          return new LayoutRatioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_ratio is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSTICKERS: {
        if ("layout/layout_stickers_0".equals(tag)) {
          return new LayoutStickersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stickers is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOL: {
        if ("layout/layout_tool_0".equals(tag)) {
          return new LayoutToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tool is invalid. Received: " + tag);
      }
      // Six layouts here, shimmer_ads_small through shimmer_native_template, hold numbers 76 to
      // 81. Each follows the same tag-then-construct rule as every other case.
      case  LAYOUT_SHIMMERADSSMALL: {
        if ("layout/shimmer_ads_small_0".equals(tag)) {
          return new ShimmerAdsSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_ads_small is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVECOLLAGE: {
        if ("layout/shimmer_native_collage_0".equals(tag)) {
          return new ShimmerNativeCollageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_collage is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVEHOME: {
        if ("layout/shimmer_native_home_0".equals(tag)) {
          return new ShimmerNativeHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_home is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVELANGUAGE: {
        if ("layout/shimmer_native_language_0".equals(tag)) {
          return new ShimmerNativeLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_language is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVESAVE: {
        if ("layout/shimmer_native_save_0".equals(tag)) {
          return new ShimmerNativeSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_save is invalid. Received: " + tag);
      }
      // Number 81, the last case. A layout numbered 82 or higher would need its own case in this
      // method while the number stays below 101, and a third method beyond that.
      case  LAYOUT_SHIMMERNATIVETEMPLATE: {
        if ("layout/shimmer_native_template_0".equals(tag)) {
          return new ShimmerNativeTemplateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_template is invalid. Received: " + tag);
      }
    }
    // Fallback for a number this switch does not cover. getDataBinder returns whatever comes back
    // here, so callers see null rather than an exception.
    return null;
  }

  /**
   * Returns a new list on each call, holding one freshly made mapper from the androidx data
   * binding base adapters library. Data binding uses the mappers listed here as well as this one
   * when it resolves layouts and ids, so bindings this mapper does not know can come from that
   * library.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a numeric id into a name by reading AdapterNameRegistry.adapterNames with that id as
   * key. Nothing is checked or computed here; the result is whatever that registry holds for
   * localId.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The explicit cast throws ClassCastException if the registry returns a non-String value for
    // this id.
    String tmpVal = (String) AdapterNameRegistry.adapterNames.get(localId);
    return tmpVal;
  }

  /**
   * Main binding entry point. It turns the resource id into an internal number, rejects a view
   * with no tag, then sends the call to one of the two switch methods by number range. For
   * example, a layoutId put with value 3 reaches internalGetViewDataBinding0 and must carry the
   * tag "layout/activity_collage_0". An unknown resource id returns null without looking at the
   * view at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Returns 0 for any resource id missing from the static table, because SparseIntArray.get
    // falls back to 0 for absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers 1 to 81 pass. Skipping 0 lets ids from other layouts go past with a null
    // result, and the tag of such a view is never read.
    if(localizedLayoutId > 0) {
      // The tag on the root view is the only thing the switch methods check to confirm the view
      // came from the expected layout. It is read once here and passed on.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag fails here with a plain RuntimeException. It never reaches the switch
        // methods, whose equals checks would otherwise turn it into an IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50 give 0 here: number 1 gives (1 - 1) / 50 = 0, and number 50 gives 49 /
        // 50 = 0 under integer division.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 81 give 1: number 51 gives 50 / 50 = 1, and number 81 gives 80 / 50 = 1.
        // With at most 81 layouts, no number reaches a result of 2, so the switch needs no further
        // case.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any layout id missing from the table, and for a group index with no case.
    // Returning null here leaves it to the caller to try other mappers or report the failure.
    return null;
  }

  /**
   * Turns a tag string back into a layout id using LayoutIdMap.layoutIdMap. 0 stands for "unknown"
   * in both the null-tag case and the missing-key case, matching the 0 that
   * INTERNAL_LAYOUT_ID_LOOKUP returns for an unknown id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, so the map lookup never gets a null key.
    if (tag == null) {
      return 0;
    }
    // The result of get is cast to Integer. A non-Integer value stored under this tag would throw
    // ClassCastException here.
    Integer tmpVal = (Integer) LayoutIdMap.layoutIdMap.get(tag);
    // Null is checked before unboxing. Returning tmpVal directly would throw NullPointerException
    // for a tag that is not in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding built from several root views. It checks the input and, for a known
   * layout, demands a tag on the first view. No switch follows, so every path that does not throw
   * returns null, for known and unknown layouts alike.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read. Without this guard that read
    // would throw NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-number lookup as the single-view overload. An unknown layout gives 0 and
    // skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on views[1] and later are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout with an untagged first view, this throws the same "view must have a
        // tag" error as the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Final result for every array that passes the checks above, including known layouts whose
    // first view has a tag.
    return null;
  }
}
