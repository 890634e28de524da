/*
 * Extension shortcuts that hand list conversion to TemplateEntityMapper; the JvmName sets the
 * class name through which Java code reaches these top-level functions.
 */
@file:JvmName("TemplateEntityMapperKt")

package com.minebex.collagemaker.aiphoto.data.database.entity.mapper

import com.minebex.collagemaker.aiphoto.data.database.entity.TemplateEntity
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel

fun List<TemplateEntity>.asDomain() = TemplateEntityMapper.asDomain(this)

fun List<TemplateModel>.asEntity() = TemplateEntityMapper.asEntity(this)
