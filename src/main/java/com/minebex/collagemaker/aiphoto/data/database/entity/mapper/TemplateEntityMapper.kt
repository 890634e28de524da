/*
 * Converts lists between TemplateEntity rows and TemplateModel objects field by field, keeping
 * each list's order and size.
 */
package com.minebex.collagemaker.aiphoto.data.database.entity.mapper

import com.minebex.collagemaker.aiphoto.data.database.entity.TemplateEntity
import com.minebex.collagemaker.aiphoto.ui.component.stickers.model.TemplateModel

object TemplateEntityMapper :
    EntityMapper<List<TemplateModel>, List<TemplateEntity>> {
    /**
     * page is not carried over into the model, so rows from different pages convert to models that
     * look alike.
     */
    override fun asDomain(entity: List<TemplateEntity>): List<TemplateModel> {
        return entity.map {
            TemplateModel(
                it.id,
                it.name,
                it.download,
                it.sort,
                it.premium,
                it.trending,
                it.preview,
                it.template
            )
        }
    }

    /**
     * No page is passed, so each entity built here has page 0; set page on the results to store
     * them under another page.
     */
    override fun asEntity(domain: List<TemplateModel>): List<TemplateEntity> {
        return domain.map {
            TemplateEntity(
                it.id,
                it.name,
                it.download,
                it.sort,
                it.premium,
                it.trending,
                it.preview,
                it.template
            )
        }
    }
}
