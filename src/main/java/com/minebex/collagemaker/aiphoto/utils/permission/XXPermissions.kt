// Stand-in for the XXPermissions library (not served here): the calls the app makes, asked through the platform.
package com.minebex.collagemaker.aiphoto.utils.permission

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

/**
 * One permission request, asked through the platform. Permissions already granted are not asked
 * again; when all are granted the result comes at once. After the system dialog, the denied
 * permissions it will no longer show go to the "don't ask again" handler, if there is one, and
 * then the result reports what is granted and what is not.
 */
class XXPermissions internal constructor(private val activity: () -> ComponentActivity) {

    internal val permissions = LinkedHashSet<String>()
    internal var doNotAskAgain: OnPermissionsDoNotAskAgain? = null
    internal var result: OnPermissionResult? = null

    fun request() {
        val host = activity()
        val asked = permissions.toList()
        val missing = asked.filterNot { isGranted(host, it) }
        if (missing.isEmpty()) {
            report(host, asked)
            return
        }
        launch(host, ActivityResultContracts.RequestMultiplePermissions(), missing.toTypedArray()) {
            afterRequest(host, asked)
        }
    }

    private fun afterRequest(host: ComponentActivity, asked: List<String>) {
        val handler = doNotAskAgain
        val blocked = asked.filter {
            !isGranted(host, it) && !ActivityCompat.shouldShowRequestPermissionRationale(host, it)
        }
        if (handler == null || blocked.isEmpty()) {
            report(host, asked)
            return
        }
        handler.onDoNotAskAgain(blocked) { goToSettings ->
            if (goToSettings) {
                val settings = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", host.packageName, null)
                )
                launch(host, ActivityResultContracts.StartActivityForResult(), settings) { report(host, asked) }
            } else {
                report(host, asked)
            }
        }
    }

    private fun report(host: ComponentActivity, asked: List<String>) {
        val granted = asked.filter { isGranted(host, it) }
        val denied = asked.filterNot { isGranted(host, it) }
        result?.onResult(denied.isEmpty(), granted, denied)
    }

    private fun isGranted(host: ComponentActivity, permission: String) =
        ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED

    /** Launches contract once through the activity's registry, which works at any point of its life. */
    private fun <I, O> launch(
        host: ComponentActivity,
        contract: ActivityResultContract<I, O>,
        input: I,
        onResult: (O) -> Unit
    ) {
        var launcher: ActivityResultLauncher<I>? = null
        launcher = host.activityResultRegistry.register("xxpermissions_${nextKey.getAndIncrement()}", contract) {
            launcher?.unregister()
            onResult(it)
        }
        launcher.launch(input)
    }

    private companion object {
        val nextKey = AtomicInteger()
    }
}
