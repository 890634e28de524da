/*
 * Room DAO for template rows grouped by page number: inserts replace rows with the same id, and
 * reads return rows ordered by page, then by sort.
 */
package com.minebex.collagemaker.aiphoto.data.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.minebex.collagemaker.aiphoto.data.database.entity.TemplateEntity

@Dao
interface TemplateDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertTemplates(templates: List<TemplateEntity>)

    /**
     * Returns every page up to and including maxPage, so maxPage 2 yields pages 0, 1 and 2 in
     * order when pages start at 0.
     */
    @Query("SELECT * FROM TemplateEntity WHERE page <= :maxPage ORDER BY page ASC, sort ASC")
    suspend fun getPhotosToPage(maxPage: Int): List<TemplateEntity>

    @Query("SELECT * FROM TemplateEntity WHERE page = :page  ORDER BY page ASC, sort ASC")
    suspend fun getTemplatesAtPages(page: Int): List<TemplateEntity>

    @Query("DELETE FROM TemplateEntity WHERE page= :page")
    suspend fun clearPhotosAtPage(page: Int)


}
