package com.minebex.collagemaker.aiphoto.ui.component.collage

import com.minebex.collagemaker.aiphoto.BuildConfig
import com.minebex.collagemaker.aiphoto.utils.AppUtils

/**
 * Drains the frame download queue one frame at a time, persisting each
 * unzipped frame to internal storage. The index carried by the last
 * queue entry becomes the activity's `currentFrameIndex`.
 * [CollageScreenActivity.addFrame] is called once, at the end.
 */
class FrameQueueLoader(private val activity: CollageScreenActivity) {

    suspend fun load() {
        while (true) {
            // Removing the entry before the isEmpty check is what lets that check spot the last
            // entry. An empty queue skips straight to addFrame. Every pick starts a loader on the
            // IO threads, so the queue is only touched under its lock.
            val item = synchronized(activity.queueFrame) {
                if (activity.queueFrame.isEmpty()) null else activity.queueFrame.removeFirst()
            } ?: break
            val frame = item.first
            val url = BuildConfig.fileHost("https://assets.example") + frame.filePath
            activity.unzipAndSaveToInternalStorage(
                url, AppUtils.getFrameFolderByUrl(url)
            )
            // Only the last queue entry sets the current frame index.
            if (synchronized(activity.queueFrame) { activity.queueFrame.isEmpty() }) {
                activity.currentFrameIndex = item.second
            }
        }
        // Runs once after the queue is drained, even if it started empty.
        activity.addFrame()
    }
}
