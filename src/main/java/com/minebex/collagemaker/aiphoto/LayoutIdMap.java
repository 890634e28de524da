/*
 * Builds a static lookup from layout tag strings of the form "layout/<name>_0" to their R.layout
 * ids. The map is filled once, when the class loads. The static block makes twenty calls to q with
 * four pairs each, then puts one last pair directly, for 81 entries in all. q only writes the
 * pairs it is given into the map it is handed. Callers read the public map, and nothing here
 * removes entries.
 */
package com.minebex.collagemaker.aiphoto;

import java.util.HashMap;

/**
 * Abstract with only static members, so it is used through the class and never through instances.
 */
public abstract class LayoutIdMap {
  /**
   * HashMap rounds the initial capacity of 81 up to 128 buckets, whose resize threshold at load
   * factor 0.75 is 96, so all 81 entries fit without rehashing. Because the type is raw, each int
   * id is boxed to an Integer when it is put.
   */
  public static final HashMap layoutIdMap = new HashMap<String, Integer>(81);

  static {
    // The map argument sits between the first id and its tag. Mixing up an id and a tag fails to
    // compile because their types differ. Swapping two ids, or two tags, still compiles and
    // silently pairs a tag with the wrong layout.
    q(R.layout.activity_adjust_image, layoutIdMap, "layout/activity_adjust_image_0", R.layout.activity_camera, "layout/activity_camera_0", R.layout.activity_collage, "layout/activity_collage_0", R.layout.activity_edit_image, "layout/activity_edit_image_0");
    q(R.layout.activity_gallery, layoutIdMap, "layout/activity_gallery_0", R.layout.activity_language, "layout/activity_language_0", R.layout.activity_main, "layout/activity_main_0", R.layout.activity_on_boarding_2, "layout/activity_on_boarding_2_0");
    q(R.layout.activity_onboarding, layoutIdMap, "layout/activity_onboarding_0", R.layout.activity_permission, "layout/activity_permission_0", R.layout.activity_save, "layout/activity_save_0", R.layout.activity_setting, "layout/activity_setting_0");
    q(R.layout.activity_splash, layoutIdMap, "layout/activity_splash_0", R.layout.activity_template, "layout/activity_template_0", R.layout.add_text_dialog, "layout/add_text_dialog_0", R.layout.ads_shimmer_native_full_screen_onboarding, "layout/ads_shimmer_native_full_screen_onboarding_0");
    q(R.layout.ads_shimmer_native_gallery, layoutIdMap, "layout/ads_shimmer_native_gallery_0", R.layout.ads_shimmer_native_large, "layout/ads_shimmer_native_large_0", R.layout.ads_shimmer_native_permission, "layout/ads_shimmer_native_permission_0", R.layout.dialog_back_from_gallery, "layout/dialog_back_from_gallery_0");
    q(R.layout.dialog_confirm_save, layoutIdMap, "layout/dialog_confirm_save_0", R.layout.dialog_discard_change, "layout/dialog_discard_change_0", R.layout.dialog_exit, "layout/dialog_exit_0", R.layout.dialog_loading, "layout/dialog_loading_0");
    q(R.layout.dialog_permission_rationale, layoutIdMap, "layout/dialog_permission_rationale_0", R.layout.dialog_rate_app, "layout/dialog_rate_app_0", R.layout.dialog_select_more_image, "layout/dialog_select_more_image_0", R.layout.fragment_crop, "layout/fragment_crop_0");
    q(R.layout.fragment_home, layoutIdMap, "layout/fragment_home_0", R.layout.fragment_on_boarding_new, "layout/fragment_on_boarding_new_0", R.layout.fragment_template, "layout/fragment_template_0", R.layout.item_adjust_mode, "layout/item_adjust_mode_0");
    q(R.layout.item_bg_image, layoutIdMap, "layout/item_bg_image_0", R.layout.item_color, "layout/item_color_0", R.layout.item_color_draw, "layout/item_color_draw_0", R.layout.item_color_pick, "layout/item_color_pick_0");
    q(R.layout.item_edit_tool, layoutIdMap, "layout/item_edit_tool_0", R.layout.item_filter, "layout/item_filter_0", R.layout.item_folder_media, "layout/item_folder_media_0", R.layout.item_font, "layout/item_font_0");
    q(R.layout.item_frame, layoutIdMap, "layout/item_frame_0", R.layout.item_gradient, "layout/item_gradient_0", R.layout.item_image, "layout/item_image_0", R.layout.item_image_selected, "layout/item_image_selected_0");
    q(R.layout.item_language, layoutIdMap, "layout/item_language_0", R.layout.item_language_arabic, "layout/item_language_arabic_0", R.layout.item_language_eng, "layout/item_language_eng_0", R.layout.item_language_portuguese, "layout/item_language_portuguese_0");
    q(R.layout.item_language_russian, layoutIdMap, "layout/item_language_russian_0", R.layout.item_language_spanish, "layout/item_language_spanish_0", R.layout.item_layout_collage, "layout/item_layout_collage_0", R.layout.item_native_home, "layout/item_native_home_0");
    q(R.layout.item_on_boarding, layoutIdMap, "layout/item_on_boarding_0", R.layout.item_photo, "layout/item_photo_0", R.layout.item_photo_picker, "layout/item_photo_picker_0", R.layout.item_ratio, "layout/item_ratio_0");
    q(R.layout.item_slider, layoutIdMap, "layout/item_slider_0", R.layout.item_sticker, "layout/item_sticker_0", R.layout.item_sticker_category, "layout/item_sticker_category_0", R.layout.item_template, "layout/item_template_0");
    q(R.layout.layout_add_image_source, layoutIdMap, "layout/layout_add_image_source_0", R.layout.layout_add_text, "layout/layout_add_text_0", R.layout.layout_bg, "layout/layout_bg_0", R.layout.layout_dialog_setting_permission, "layout/layout_dialog_setting_permission_0");
    q(R.layout.layout_drawing, layoutIdMap, "layout/layout_drawing_0", R.layout.layout_edit_item_collage, "layout/layout_edit_item_collage_0", R.layout.layout_filter_and_adjust, "layout/layout_filter_and_adjust_0", R.layout.layout_filter_edit, "layout/layout_filter_edit_0");
    q(R.layout.layout_frame, layoutIdMap, "layout/layout_frame_0", R.layout.layout_parent_edit_tool, "layout/layout_parent_edit_tool_0", R.layout.layout_parent_func, "layout/layout_parent_func_0", R.layout.layout_permission, "layout/layout_permission_0");
    q(R.layout.layout_ratio, layoutIdMap, "layout/layout_ratio_0", R.layout.layout_stickers, "layout/layout_stickers_0", R.layout.layout_tool, "layout/layout_tool_0", R.layout.shimmer_ads_small, "layout/shimmer_ads_small_0");
    q(R.layout.shimmer_native_collage, layoutIdMap, "layout/shimmer_native_collage_0", R.layout.shimmer_native_home, "layout/shimmer_native_home_0", R.layout.shimmer_native_language, "layout/shimmer_native_language_0", R.layout.shimmer_native_save, "layout/shimmer_native_save_0");
    // This is the 81st entry, so it is added on its own without q, which always takes exactly four
    // pairs.
    layoutIdMap.put("layout/shimmer_native_template_0", R.layout.shimmer_native_template);
  }

  /** Puts four layout tags with their ids: each id goes with the tag that follows it. */
  private static void q(int id1, HashMap map, String tag1, int id2, String tag2, int id3, String tag3, int id4, String tag4) {
    // A later put with a tag that is already present replaces the earlier id, so a duplicated tag
    // keeps the last id written.
    map.put(tag1, id1);
    map.put(tag2, id2);
    map.put(tag3, id3);
    map.put(tag4, id4);
  }
}
