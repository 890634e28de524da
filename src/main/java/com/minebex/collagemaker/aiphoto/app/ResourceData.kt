package com.minebex.collagemaker.aiphoto.app

import android.content.Context
import com.minebex.collagemaker.aiphoto.R
import com.minebex.collagemaker.aiphoto.app.AppConstants.RATIO_1x1
import com.minebex.collagemaker.aiphoto.app.AppConstants.RATIO_3x4
import com.minebex.collagemaker.aiphoto.app.AppConstants.RATIO_4x5
import com.minebex.collagemaker.aiphoto.app.AppConstants.RATIO_5x4
import com.minebex.collagemaker.aiphoto.app.AppConstants.RATIO_9x16
import com.minebex.collagemaker.aiphoto.models.FontModel
import com.minebex.collagemaker.aiphoto.models.ItemCollageTool
import com.minebex.collagemaker.aiphoto.models.Ratio
import com.minebex.collagemaker.aiphoto.models.SliderModel
import com.minebex.collagemaker.aiphoto.models.ToolType
import com.minebex.collagemaker.aiphoto.ui.component.draw.ColorBrush
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustConfig
import com.minebex.collagemaker.aiphoto.ui.component.filter.adjust.AdjustType
import com.minebex.collagemaker.aiphoto.ui.component.filter.filters.FilterModel
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.CategorySticker

/**
 * The app's fixed lists, built in code.
 */
object ResourceData {

    /** The home slider's pictures, shipped under assets/slider. */
    val allSliderModels: List<SliderModel> = (1..3).map {
        SliderModel(id = it, assetPath = "file:///android_asset/slider/slider_$it.png")
    }

    /** The colour a colour list uses for an action row (remove or pick) rather than a colour. */
    private const val ACTION_ROW_COLOR = "#00000000"

    private val palette = listOf(
        "#FFFFFF", "#000000", "#9E9E9E", "#F44336", "#E91E63", "#9C27B0", "#673AB7",
        "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A",
        "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#795548"
    )

    /**
     * The palette after actionRows action rows: 1 gives a pick-colour row first (text and
     * background colours), 2 a remove row and a pick-colour row (border colours).
     */
    fun getListColor(actionRows: Int): List<String> = List(actionRows) { ACTION_ROW_COLOR } + palette

    /** The drawing brush's colours, after the row that opens the colour picker. */
    fun lstColorForBrush(): List<ColorBrush> =
        listOf<ColorBrush>(ColorBrush.ColorPick()) + palette.map { ColorBrush.ColorDraw(it) }

    /** Fonts shipped under assets/fonts, named by file. */
    fun getListFont(): List<FontModel> = listOf(
        FontModel("DejaVu Sans Light", "DejaVuSans-ExtraLight.ttf"),
        FontModel("DejaVu Serif", "DejaVuSerif.ttf"),
        FontModel("DejaVu Sans Mono", "DejaVuSansMono.ttf")
    )

    /** The canvas ratios; frameRatio is the keyword of the frame files made for that ratio. */
    fun getListRatio(): List<Ratio> = listOf(
        Ratio("1:1", R.drawable.ic_ratio_1_1, 1, 1, RATIO_1x1, isInsta = true),
        Ratio("4:5", R.drawable.ic_ratio_4_5, 4, 5, RATIO_4x5, isInsta = true),
        Ratio("5:4", R.drawable.ic_ratio_5_4, 5, 4, RATIO_5x4),
        Ratio("3:4", R.drawable.ic_ratio_3_4, 3, 4, RATIO_3x4),
        Ratio("9:16", R.drawable.ic_ratio_9_16, 9, 16, RATIO_9x16, isInsta = true)
    )

    /** Gradient backgrounds, as drawable ids. */
    fun getListGradientColor(): List<Int> = listOf(
        R.drawable.bg_gradient_1, R.drawable.bg_gradient_2, R.drawable.bg_gradient_3,
        R.drawable.bg_gradient_4, R.drawable.bg_gradient_5, R.drawable.bg_gradient_6
    )

    /** Picture backgrounds, as drawable ids. */
    fun getListBackgroundCustom(): List<Int> = listOf(
        R.drawable.bg_custom_1, R.drawable.bg_custom_2, R.drawable.bg_custom_3,
        R.drawable.bg_custom_4, R.drawable.bg_custom_5, R.drawable.bg_custom_6
    )

    // Thumbnails of the collage layouts for 2 to 10 photos, one per layout of
    // PuzzleUtils.getPuzzleLayouts(n) and in its order, so a thumbnail's position picks its layout.
    val listThumbCollage2: List<Int> = listOf(R.drawable.thumb_collage_2_1, R.drawable.thumb_collage_2_2)
    val listThumbCollage3: List<Int> = listOf(
        R.drawable.thumb_collage_3_1, R.drawable.thumb_collage_3_2, R.drawable.thumb_collage_3_3,
        R.drawable.thumb_collage_3_4, R.drawable.thumb_collage_3_5, R.drawable.thumb_collage_3_6
    )
    val listThumbCollage4: List<Int> = listOf(
        R.drawable.thumb_collage_4_1, R.drawable.thumb_collage_4_2, R.drawable.thumb_collage_4_3,
        R.drawable.thumb_collage_4_4, R.drawable.thumb_collage_4_5, R.drawable.thumb_collage_4_6
    )
    val listThumbCollage5: List<Int> = listOf(
        R.drawable.thumb_collage_5_1, R.drawable.thumb_collage_5_2, R.drawable.thumb_collage_5_3,
        R.drawable.thumb_collage_5_4, R.drawable.thumb_collage_5_5
    )
    val listThumbCollage6: List<Int> = listOf(
        R.drawable.thumb_collage_6_1, R.drawable.thumb_collage_6_2, R.drawable.thumb_collage_6_3,
        R.drawable.thumb_collage_6_4, R.drawable.thumb_collage_6_5
    )
    val listThumbCollage7: List<Int> = listOf(
        R.drawable.thumb_collage_7_1, R.drawable.thumb_collage_7_2, R.drawable.thumb_collage_7_3,
        R.drawable.thumb_collage_7_4
    )
    val listThumbCollage8: List<Int> = listOf(
        R.drawable.thumb_collage_8_1, R.drawable.thumb_collage_8_2, R.drawable.thumb_collage_8_3,
        R.drawable.thumb_collage_8_4
    )
    val listThumbCollage9: List<Int> = listOf(
        R.drawable.thumb_collage_9_1, R.drawable.thumb_collage_9_2, R.drawable.thumb_collage_9_3
    )
    val listThumbCollage10: List<Int> = listOf(
        R.drawable.thumb_collage_10_1, R.drawable.thumb_collage_10_2, R.drawable.thumb_collage_10_3,
        R.drawable.thumb_collage_10_4
    )

    /** The tools for one photo of a collage, in ToolType order. */
    fun getListItemCollageTool(context: Context): List<ItemCollageTool> = listOf(
        ItemCollageTool(context.getString(R.string.collage_tool_swap), R.drawable.ic_collage_tool_swap, ToolType.SWAP),
        ItemCollageTool(context.getString(R.string.collage_tool_replace), R.drawable.ic_collage_tool_replace, ToolType.REPLACE),
        ItemCollageTool(context.getString(R.string.collage_tool_rotate), R.drawable.ic_collage_tool_rotate, ToolType.ROTATE),
        ItemCollageTool(context.getString(R.string.collage_tool_crop), R.drawable.ic_collage_tool_crop, ToolType.CROP),
        ItemCollageTool(context.getString(R.string.collage_tool_filter), R.drawable.ic_collage_tool_filter, ToolType.FILTER),
        ItemCollageTool(context.getString(R.string.collage_tool_vertical), R.drawable.ic_collage_tool_vertical, ToolType.VERTICAL),
        ItemCollageTool(context.getString(R.string.collage_tool_horizontal), R.drawable.ic_collage_tool_horizontal, ToolType.HORIZONTAL)
    )

    /**
     * The filters; each id is its position, which the filter list uses as the selected row.
     * Filter 0 leaves the picture as it is; the others apply the colour lookup table under
     * assets/filters.
     */
    val defaultFilterList: List<FilterModel> = listOf(
        FilterModel(0, "Original", "", R.drawable.img_filter_original),
        FilterModel(1, "Warm", "filters/warm.png", R.drawable.img_filter_warm),
        FilterModel(2, "Cool", "filters/cool.png", R.drawable.img_filter_cool),
        FilterModel(3, "Mono", "filters/mono.png", R.drawable.img_filter_mono),
        FilterModel(4, "Vintage", "filters/vintage.png", R.drawable.img_filter_vintage),
        FilterModel(5, "Fade", "filters/fade.png", R.drawable.img_filter_fade)
    )

    val defaultSelectedFilter: FilterModel = defaultFilterList[0]

    /**
     * One adjustment per AdjustType, each at intensity 0.5, where it has its original value and
     * changes nothing. min and max are the values at intensity 0 and 1.
     */
    val defaultAdjustmentList: List<AdjustConfig> = listOf(
        AdjustConfig(R.string.adjust_brightness, R.drawable.ic_adjust_brightness, -0.5f, 0.5f, 0f, type = AdjustType.BRIGHTNESS, isSelected = true),
        AdjustConfig(R.string.adjust_contrast, R.drawable.ic_adjust_contrast, 0.5f, 1.5f, 1f, type = AdjustType.CONTRAST),
        AdjustConfig(R.string.adjust_saturation, R.drawable.ic_adjust_saturation, 0f, 2f, 1f, type = AdjustType.SATURATION),
        AdjustConfig(R.string.adjust_highlight, R.drawable.ic_adjust_highlight, -100f, 100f, 0f, type = AdjustType.HIGHLIGHT),
        AdjustConfig(R.string.adjust_shadows, R.drawable.ic_adjust_shadows, -100f, 100f, 0f, type = AdjustType.SHADOWS),
        AdjustConfig(R.string.adjust_warmth, R.drawable.ic_adjust_warmth, -1f, 1f, 0f, type = AdjustType.WARMTH),
        AdjustConfig(R.string.adjust_vignette, R.drawable.ic_adjust_vignette, 0f, 1f, 1f, type = AdjustType.VIGNETTE),
        AdjustConfig(R.string.adjust_hue, R.drawable.ic_adjust_hue, -180f, 180f, 0f, type = AdjustType.HUE),
        AdjustConfig(R.string.adjust_sharpen, R.drawable.ic_adjust_sharpen, 0f, 10f, 0f, type = AdjustType.SHARPEN),
        AdjustConfig(R.string.adjust_grain, R.drawable.ic_adjust_grain, 0f, 100f, 0f, type = AdjustType.GRAIN),
        AdjustConfig(R.string.adjust_tint, R.drawable.ic_adjust_tint, 0.5f, 1.5f, 1f, type = AdjustType.TINT),
        AdjustConfig(R.string.adjust_fade, R.drawable.ic_adjust_fade, 0f, 100f, 0f, type = AdjustType.FADE)
    )

    val defaultSelectedAdjustment: AdjustConfig = defaultAdjustmentList[0]

    /**
     * Sticker categories shown when the server's can't be had, with thumbnails from assets; the
     * first is selected.
     */
    val fallbackStickerCategories: List<CategorySticker> = listOf(
        CategorySticker(1, "Shapes", 1, "file:///android_asset/stickers/shapes/thumb.png", isSelected = true)
    )
}
