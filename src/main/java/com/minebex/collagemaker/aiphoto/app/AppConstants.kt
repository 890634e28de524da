/*
 * Holds the app's shared constant values in one object: Intent extra keys, preference keys, result
 * keys, ratio labels, folder names and default sizes and times. Screens read and write the same
 * key through these names, so changing a string here changes the key for every reader and writer
 * at once. Only folderSave is computed; it is set up when the object is first accessed.
 */
package com.minebex.collagemaker.aiphoto.app

import android.os.Environment
import java.io.File

object AppConstants {
    /**
     * Resolves to the public Downloads directory plus "/CollageMaker". It is built once when
     * AppConstants is first touched. Using FOLDER_NAME here works even though it is declared
     * below, because const values are inlined at compile time.
     */
    val folderSave =
        File((Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + FOLDER_NAME))
    const val FOLDER_NAME = "CollageMaker"
    const val LINK_PRIVACY_POLICY = "https://privacy-policy.example/"
    const val KEY_IS_USER_GLOBAL = "key_is_user_global"

    const val EXTRA_TOTAL_IMAGE = "EXTRA_TOTAL_IMAGE"
    /**
     * Has the same string as EXTRA_EDIT_IMAGE, so extras put with either name are read back by the
     * other.
     */
    const val EXTRA_IMAGE_PATH = "EXTRA_EDIT_IMAGE"
    const val PREFIX_FILE_NAME = "CollageMaker_"

    const val PATH_RESULT = "PATH_RESULT"
    const val PATH_BACKGROUND = "PATH_BACKGROUND"

    const val RESULT_BACKGROUND = "RESULT_BACKGROUND"
    const val RESULT_REPLACE = "RESULT_REPLACE"
    const val RESULT_STICKER = "RESULT_STICKER"
    const val KEY_FIRST_ON_BOARDING = "KEY_FIRST_ON_BOARDING"
    const val KEY_FIRST_MAIN = "KEY_FIRST_MAIN"
    const val TIME_RELOAD_BANNER = 30000L
    const val KEY_PERMISSION = "KEY_PERMISSION"
    const val EXTRA_IS_ADD_STICKER = "EXTRA_IS_ADD_STICKER"
    const val EXTRA_CAMERA_STICKER = "EXTRA_CAMERA_STICKER"
    /**
     * Ratio labels are plain strings, so code that compares them must use exactly these spellings.
     */
    const val RATIO_3x4 = "3x4"
    const val RATIO_9x16 = "9x16"
    const val RATIO_4x5 = "4x5"
    const val RATIO_5x4 = "5x4"
    const val RATIO_1x1 = "1x1"

    const val KEY_FIRST_TIME_USE_FEATURE = "KEY_FIRST_TIME_USE_FEATURE"
    const val KEY_SET_SHOW_DIALOG_RATE = "KEY_SET_SHOW_DIALOG_RATE"
    const val KEY_SELECT_LANGUAGE = "KEY_SELECT_LANGUAGE"
    const val RATED = "RATED"
    const val KEY_CONFIRM_CONSENT = "key_confirm_consent"
    const val EXTRA_IS_ADD_BACKGROUND = "EXTRA_IS_ADD_BACKGROUND"
    const val EXTRA_IS_REPLACE_IMAGE = "EXTRA_IS_REPLACE_IMAGE"
    const val EXTRA_EDIT_IMAGE = "EXTRA_EDIT_IMAGE"

    const val TYPE = "TYPE"
    const val KEY_LANGUAGE = "KEY_LANGUAGE"
    const val START_SETTING_TO_LANG = "START_SETTING_TO_LANG"
    /**
     * Default rounding, border and padding values are Float so they can be passed directly to
     * float-based drawing sizes.
     */
    const val DEFAUlT_ALL_RADIAN = 0f
    const val DEFAULT_IMAGE_RADIAN = 1f
    const val DEFAULT_WIDTH_BORDER = 5f
    const val DEFAULT_IMAGE_PADDING = 6f
    const val FOLDER_NAME_CAMERA_IMAGE = "CameraImage"
    const val FRAME_THUMB_FOLDER = "FrameThumb"
    const val FRAME_FOLDER = "Frame"
    const val FRAME_RESPONSE = "FRAME_RESPONSE"
    const val PATH_IMAGE_SAVE_SS = "PATH_IMAGE_SAVE_SS"
    const val PATH_REPLACE = "PATH_REPLACE"
    const val IS_PICK_ONE_PHOTO_CAMERA = "IS_PICK_ONE_PHOTO_CAMERA"
    const val EXTRA_IS_REPLACE_IMAGE_TEMPLATE = "EXTRA_IS_REPLACE_IMAGE_TEMPLATE"
    const val EXTRA_LIST_PATH_IMAGE = "EXTRA_LIST_PATH_IMAGE"
    const val EXTRA_LIST_IMAGE_CAMERA = "EXTRA_LIST_IMAGE_CAMERA"
    const val KEY_EXTRA_TEMPLATE = "KEY_EXTRA_TEMPLATE"
    const val KEY_TRACKING_SCREEN_FROM = "key_tracking_screen_from"
    const val DEFAULT_TIME_SPLASH = 6500L
    const val DEFAULT_LIMIT_TIME_SPLASH = 5000L
}
