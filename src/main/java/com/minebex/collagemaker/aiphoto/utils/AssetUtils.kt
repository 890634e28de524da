package com.minebex.collagemaker.aiphoto.utils

import android.content.Context
import java.io.File

object AssetUtils {
    /**
     * Copies the asset file or folder src, with everything under it, to dst under the app's
     * external files folder (its internal files folder when there is none). Files already there
     * are kept as they are, so a second call copies only what is new.
     */
    fun copyDirorfileFromAssetManager(context: Context, src: String, dst: String) {
        val root = context.getExternalFilesDir(null) ?: context.filesDir
        copy(context, src, File(root, dst))
    }

    private fun copy(context: Context, assetPath: String, target: File) {
        val children = context.assets.list(assetPath).orEmpty()
        if (children.isEmpty()) {
            if (target.exists()) return
            target.parentFile?.mkdirs()
            context.assets.open(assetPath).use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
        } else {
            target.mkdirs()
            children.forEach { copy(context, "$assetPath/$it", File(target, it)) }
        }
    }
}
