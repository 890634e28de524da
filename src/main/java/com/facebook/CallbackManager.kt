package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * A manager of various callbacks used by the Facebook SDK.
 */
interface CallbackManager {
  fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

  object Factory {
    /**
     * Creates a new CallbackManager.
     *
     * @return a new CallbackManager
     */
    @JvmStatic
    fun create(): CallbackManager {
      // Each call builds a separate instance, so callbacks are not shared between managers.
      return CallbackManagerImpl()
    }
  }

  /**
   * Bundles one activity result so it can be passed as a single value.
   */
  data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)
}
