/*
 * Downloads a template zip, extracts its images into a folder named fileName under the app's files
 * directory, reads the JSON layout from the zip and posts a TemplateDetail whose image paths point
 * into that folder. If the zip, the JSON file or the model comes back null, it posts null and
 * stops, so observers must treat null as a failure.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import android.content.Context
import com.minebex.collagemaker.aiphoto.models.ItemTemplate
import com.minebex.collagemaker.aiphoto.models.TemplateDetail
import java.io.File

suspend fun TemplateDetailLoader(
    viewModel: TemplateViewModel,
    downloadUrl: String,
    context: Context,
    fileName: String
) {
    val zipFile = viewModel.downloadZipFile(downloadUrl)
    if (zipFile == null) {
        viewModel.templateDetailMLD.postValue(null)
        return
    }
    val outputDirectory = File(context.filesDir, fileName)
    if (!outputDirectory.exists()) {
        outputDirectory.mkdirs()
    }
    // Extraction must run before the model is built, because the mask and background paths below
    // refer to files it writes.
    viewModel.unzipAndSaveImages(zipFile, outputDirectory)
    val jsonFile = viewModel.findJsonFileInZip(zipFile)
    if (jsonFile == null) {
        viewModel.templateDetailMLD.postValue(null)
        return
    }
    val jsonModel = viewModel.readJsonAndCreateModel(jsonFile)
    if (jsonModel == null) {
        viewModel.templateDetailMLD.postValue(null)
        return
    }
    // For example, fileName t1 and mask m1.png give <filesDir>/t1/m1.png.
    val items = jsonModel.items.map { model ->
        ItemTemplate(
            mask = outputDirectory.toString() + "/" + model.mask,
            width = model.width,
            height = model.height,
            top = model.top,
            left = model.left
        )
    }
    val templateDetail = TemplateDetail(
        background = outputDirectory.toString() + "/" + jsonModel.background,
        width = jsonModel.width,
        height = jsonModel.height,
        items = ArrayList(items)
    )
    viewModel.templateDetailMLD.postValue(templateDetail)
}
