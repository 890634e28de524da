package com.minebex.collagemaker.aiphoto.utils.permission

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment

object XXPermissionsExt {
    fun with(activity: ComponentActivity): XXPermissions = XXPermissions { activity }

    /** Asks through the fragment's activity, as it is when request() runs. */
    fun with(fragment: Fragment): XXPermissions = XXPermissions { fragment.requireActivity() }
}
