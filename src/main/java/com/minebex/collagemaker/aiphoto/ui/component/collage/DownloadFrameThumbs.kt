/*
 * Fills the local FrameThumb cache for a list of frames: each thumbnail not found by
 * AppUtils.getPathFrameThumb is downloaded through Glide, copied into cacheDir/FrameThumb, and its
 * frame index is passed to NotifyFrameChangedJob on the main thread. Glide's blocking get means
 * run must be called off the main thread.
 */
package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.bumptech.glide.Glide
import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.FrameModel
import com.minebex.collagemaker.aiphoto.utils.AppUtils
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DownloadFrameThumbs(
    private val frames: List<FrameModel>,
    private val activity: CollageScreenActivity
) {
    suspend fun run() {
        var index = 0
        for (frame in frames) {
            // Only thumbnails missing from the local cache are downloaded
            if (AppUtils.getPathFrameThumb(activity, frame.thumbnail) == null) {
                val url = BuildConfig.fileHost("https://assets.example") + frame.thumbnail
                // The file name is the text after the last slash, so a path ending in
                // frames/f1/thumb.png gives thumb.png; thumbnails ending in the same name share
                // one file, the later download overwriting it.
                val fileName = url.substring(url.lastIndexOf("/") + 1)
                val outputDir = File(activity.cacheDir, "FrameThumb").apply {
                    if (!exists()) mkdirs()
                }
                val file = File(outputDir, fileName)
                try {
                    val cached = Glide.with(activity).downloadOnly().load(url).submit().get()
                    file.writeBytes(cached.readBytes())
                    withContext(Dispatchers.Main) {
                        NotifyFrameChangedJob(activity, index).run()
                    }
                } catch (e: CancellationException) {
                    // Cancellation is rethrown so the coroutine stops; other failures are printed
                    // and the loop moves on to the next frame.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // index counts every frame, cached or not, so it always equals the frame's position in
            // frames.
            index++
        }
    }
}
