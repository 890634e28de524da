/*
 * Persists a rated flag and a JSON-serialized FrameResponse in a SharedPreferences supplied by the
 * caller. It uses the androidx edit extension, which applies changes asynchronously by default.
 */
package com.minebex.collagemaker.aiphoto.utils

import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.minebex.collagemaker.aiphoto.data.network.model.response.FrameResponse

object SharePrefUtils {

    private const val RATED = "RATED"
    private const val FRAME_RESPONSE = "FRAME_RESPONSE"

    fun setRated(prefs: SharedPreferences) {
        prefs.edit {
            putBoolean(RATED, true)
        }
    }

    fun isRated(prefs: SharedPreferences): Boolean {
        return prefs.getBoolean(RATED, false)
    }

    fun saveFrameResponse(prefs: SharedPreferences, frameResponse: FrameResponse) {
        prefs.edit {
            putString(FRAME_RESPONSE, Gson().toJson(frameResponse))
        }
    }

    fun getFrameResponse(prefs: SharedPreferences): FrameResponse? {
        // A missing key and a stored empty string both return null; any other stored text is
        // parsed by Gson into a FrameResponse.
        val json = prefs.getString(FRAME_RESPONSE, "") ?: ""

        if (json.isNotEmpty()) {
            return Gson().fromJson(json, FrameResponse::class.java)
        }
        return null
    }

}
