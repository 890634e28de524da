/*
 * Downloads the frame thumbnails that are not cached yet and refreshes their list rows. Each
 * missing thumb is fetched through Glide and written to the FrameThumb cache folder. Its adapter
 * row is then notified on the main thread. A frame that fails is logged and skipped.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.utils.AppUtils
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadFrameThumbsCoroutine(
    private val frames: List<FrameModel>,
    private val activity: EditImageActivity
) {
    suspend operator fun invoke() {
        frames.forEachIndexed { index, value ->
            val pathThumb = AppUtils.getPathFrameThumb(activity, value.thumbnail)

            if (pathThumb == null) {
                val url = activity.frameHost + value.thumbnail

                // The file name is the text after the last slash, so "frames/a.png" gives "a.png";
                // with no slash the whole URL is used.
                val name = url.substring(url.lastIndexOf("/") + 1)
                val directory = File(activity.cacheDir, "FrameThumb")
                if (!directory.exists()) {
                    directory.mkdirs()
                }
                val file = File(directory, name)

                try {
                    // get() blocks until the download ends, so call this off the main thread.
                    val bufferedByteArray = Glide.with(activity)
                        .downloadOnly()
                        .load(url)
                        .submit()
                        .get()
                        .readBytes()

                    file.writeBytes(bufferedByteArray)

                    withContext(Dispatchers.Main) {
                        NotifyFrameChangedCoroutine(activity, index).invoke()
                    }
                } catch (e: CancellationException) {
                    // Rethrown so coroutine cancellation is not swallowed by the general catch
                    // below.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
}
