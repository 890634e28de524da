package com.minebex.collagemaker.aiphoto.ui.component.collage

import java.io.File

class FindPathInDirectory(
    private val dirPath: String,
    private val viewModel: CollageViewModel,
    private val keyword: String
) {
    suspend fun run() {
        val dir = File(dirPath)
        if (dir.isDirectory) {
            // Posts nothing when the path is not a directory, cannot be listed, or is empty, so
            // the previous value stays.
            if (!dir.listFiles().isNullOrEmpty()) {
                // Posts the first file whose path contains the keyword, or null if none matches
                val found = dir.listFiles()?.firstOrNull { it.absolutePath.contains(keyword) }
                viewModel.pathFrameMutableLiveData.postValue(found?.absolutePath)
            }
        }
    }
}
