package com.minebex.collagemaker.aiphoto

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.minebex.collagemaker.aiphoto.ui.component.language.LanguageActivity
import com.minebex.collagemaker.aiphoto.ui.component.onboarding.adapter.OnboardingActivityFirstOpen
import com.minebex.collagemaker.aiphoto.ui.component.onboarding.adapter.OnboardingFragmentItem
import com.minebex.collagemaker.aiphoto.ui.component.permission.PermissionActivity
import com.minebex.collagemaker.aiphoto.ui.component.splash.SplashActivity
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as the launcher does, with the content-server stand-in running: a first open and
 * then an open after it. Each activity the app starts is printed and drawn to
 * target/start-run/<open>-<n>-<Activity>.png. On the screens that wait for the user it does what a
 * user would: "done" on the language list, "next" through the onboarding pages, "allow" (granted)
 * and "go" on the permission screen.
 * Run: mvn -B -o test -Dtest=StartRun
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartRun {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val out = File("target/start-run").apply { mkdirs() }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun save(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(out, "$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  ${activity.javaClass.simpleName} -> ${file.path}")
    }

    /** What a user does on a screen that waits for one. */
    private fun actAsUser(activity: Activity) {
        when (activity) {
            is LanguageActivity -> activity.mBinding.ivDone.performClick()
            is OnboardingActivityFirstOpen -> repeat(activity.onBoardingViewPagerAdapter.itemCount) { page ->
                (activity.supportFragmentManager.findFragmentByTag("f$page") as OnboardingFragmentItem)
                    .mBinding.tvGetStart.performClick()
                idle(1000)
            }
            is PermissionActivity -> {
                activity.mBinding.layoutAccess.performClick()
                shadowOf(activity).lastRequestedPermission?.let { request ->
                    shadowOf(app).grantPermissions(CAMERA)
                    activity.onRequestPermissionsResult(
                        request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)
                    )
                }
                activity.mBinding.tvGo.performClick()
            }
        }
    }

    private fun open(label: String) {
        println("$label:")
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, SplashActivity::class.java)
        var n = 1
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val cls = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(cls, intent).setup().get()
            // Lets what the screen asked of the server and of its background work come in.
            repeat(20) { Thread.sleep(50); idle(50) }
            save(activity, "$label-${n++}-${cls.simpleName}")
            actAsUser(activity)
            idle()
            intent = shadowOf(activity).nextStartedActivity
            // What the screen asked of the system on the way (the permission dialog) is done.
            while (shadowOf(activity).nextStartedActivity != null) Unit
            if (intent != null && intent.component == null) {
                println("  (leaves the app: $intent)")
                intent = null
            }
        }
    }

    @Test
    fun run() {
        println("content server: ${TestServer.start()}")
        open("first-open")
        open("later-open")
    }
}
