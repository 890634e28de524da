/*
 * Room database with the single TemplateEntity table at schema version 1; Room generates its
 * implementation, including the TemplateDao it returns.
 */
package com.minebex.collagemaker.aiphoto.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.minebex.collagemaker.aiphoto.data.database.dao.TemplateDao
import com.minebex.collagemaker.aiphoto.data.database.entity.TemplateEntity

@Database(entities = [TemplateEntity::class], version = 1, exportSchema = true)
abstract class CollageDatabase : RoomDatabase() {
    abstract fun templateDao(): TemplateDao
}
