package com.otaliastudios.cameraview

import android.graphics.Bitmap
import android.graphics.Color
import com.otaliastudios.cameraview.controls.Facing
import com.otaliastudios.cameraview.controls.PictureFormat
import com.otaliastudios.cameraview.size.Size
import java.io.ByteArrayOutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowViewGroup

/**
 * Device stand-in: Robolectric has no camera, so CameraView's engine never reaches a preview and no
 * picture can come from it. This shadow stands in for the device: takePictureSnapshot hands the
 * view's listeners a small JPEG through the view's own callbacks, as the engine does once a
 * snapshot is taken. Tests name it in @Config(shadows) with cameraview among instrumentedPackages.
 */
@Implements(CameraView::class)
class CameraDeviceStandIn : ShadowViewGroup() {
    @RealObject
    private lateinit var view: CameraView

    @Implementation
    fun takePictureSnapshot() {
        val frame = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888)
        frame.eraseColor(Color.rgb(40, 120, 200))
        val jpeg = ByteArrayOutputStream()
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg)
        val stub = PictureResult.Stub()
        stub.isSnapshot = true
        stub.data = jpeg.toByteArray()
        stub.size = Size(WIDTH, HEIGHT)
        stub.rotation = 0
        stub.facing = Facing.BACK
        stub.format = PictureFormat.JPEG
        view.mCameraCallbacks.dispatchOnPictureTaken(stub)
    }

    companion object {
        const val WIDTH = 8
        const val HEIGHT = 6
    }
}
