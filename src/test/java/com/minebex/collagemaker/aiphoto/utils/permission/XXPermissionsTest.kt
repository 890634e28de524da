/*
 * Drives the CAMERA permission through XXPermissionsDSL on a bare FragmentActivity and checks what
 * reaches the callbacks. dsl builds a request whose onResult stores the all-granted flag, the
 * granted list and the denied list in result. When given a handler, it also adds an
 * onDoNotAskAgain that records the permissions and passes the callback to that handler.
 * answerSystemDialog plays the user: it sets the shadow's permission state, then delivers
 * onRequestPermissionsResult by hand. JUnit makes a new instance per test, so result and
 * doNotAskAgain start as null each time.
 */
package com.minebex.collagemaker.aiphoto.utils.permission

import android.Manifest.permission.CAMERA
import android.app.Application
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The permission DSL asks through the platform and reports what the user decided. */
@RunWith(RobolectricTestRunner::class)
class XXPermissionsTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private var result: Triple<Boolean, List<String>, List<String>>? = null
    private var doNotAskAgain: List<String>? = null

    private fun dsl(onDoNotAskAgain: ((OnUserResultCallback) -> Unit)? = null) =
        XXPermissionsDSL(XXPermissionsExt.with(activity)).apply {
            permissions(CAMERA)
            if (onDoNotAskAgain != null) {
                onDoNotAskAgain { permissions, callback ->
                    doNotAskAgain = permissions
                    onDoNotAskAgain(callback)
                }
            }
            onResult { allGranted, granted, denied -> result = Triple(allGranted, granted, denied) }
        }

    /** The user answers the system dialog; the result reaches the activity as on a device. */
    private fun answerSystemDialog(grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        // Setting the shadow state first keeps a later self-check by the library in line with the
        // code delivered below.
        if (grant) shadowOf(app).grantPermissions(CAMERA) else shadowOf(app).denyPermissions(CAMERA)
        val code = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(code))
    }

    @Test
    fun grantedPermissionIsReportedWithoutAsking() {
        shadowOf(app).grantPermissions(CAMERA)
        dsl().xxPermissions.request()

        // An already granted permission is reported without any request reaching the activity.
        assertNull(shadowOf(activity).lastRequestedPermission)
        assertEquals(Triple(true, listOf(CAMERA), emptyList<String>()), result)
    }

    @Test
    fun answerToTheSystemDialogIsReported() {
        shadowOf(app).denyPermissions(CAMERA)
        dsl().xxPermissions.request()
        answerSystemDialog(grant = true)
        assertEquals(Triple(true, listOf(CAMERA), emptyList<String>()), result)

        // Denied again to undo the first round's grant before the second request.
        shadowOf(app).denyPermissions(CAMERA)
        dsl().xxPermissions.request()
        answerSystemDialog(grant = false)
        assertEquals(Triple(false, emptyList<String>(), listOf(CAMERA)), result)
    }

    @Test
    fun permissionNoLongerAskedGoesToTheHandlerBeforeTheResult() {
        shadowOf(app).denyPermissions(CAMERA)
        // The handler checks that onResult has not run yet, then answers false through the
        // callback, after which the denied result is reported.
        dsl(onDoNotAskAgain = { callback ->
            assertNull(result)
            callback.onResult(false)
        }).xxPermissions.request()
        answerSystemDialog(grant = false)

        assertEquals(listOf(CAMERA), doNotAskAgain)
        assertEquals(Triple(false, emptyList<String>(), listOf(CAMERA)), result)
    }
}
