package com.minebex.collagemaker.aiphoto.ui.component.collage

import android.content.SharedPreferences

/**
 * The collage screen's counter kept in the app's preferences: saves counts the taps on save.
 */
class SharedPreferencesServiceImpl(private val prefs: SharedPreferences) {
    var saves: Int
        get() = prefs.getInt(KEY_SAVES, 0)
        set(value) = prefs.edit().putInt(KEY_SAVES, value).apply()

    private companion object {
        const val KEY_SAVES = "KEY_SAVES"
    }
}
