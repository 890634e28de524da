/*
 * Posts the absolute path of the first directory entry whose path contains the keyword, or null if
 * none does; a missing or empty directory posts nothing.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage

import java.io.File

class FramePathFinder(private val dirPath: String, private val viewModel: EditImageViewModel, private val keyword: String) {
    fun find() {
        val dir = File(dirPath)
        if (dir.isDirectory && !dir.listFiles().isNullOrEmpty()) {
            val file = dir.listFiles()?.firstOrNull { it.absolutePath.contains(keyword) }
            viewModel.pathFrameMutableLiveData.postValue(file?.absolutePath)
        }
    }
}
