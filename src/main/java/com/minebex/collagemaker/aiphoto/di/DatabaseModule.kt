/*
 * Builds one Room database per application component from the application context and exposes its
 * TemplateDao for injection; the DAO provider takes the database as input, so Hilt creates the
 * database first.
 */
package com.minebex.collagemaker.aiphoto.di

import android.content.Context
import androidx.room.Room
import com.minebex.collagemaker.aiphoto.data.database.CollageDatabase
import com.minebex.collagemaker.aiphoto.data.database.dao.TemplateDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext appContext: Context): CollageDatabase {
        // Renaming the file name makes Room open a different, empty database file.
        return Room.databaseBuilder(
            appContext,
            CollageDatabase::class.java,
            "collage_database.db"
        ).build()
    }

    @Provides
    @Singleton
    fun provideTemplateDao(collageDatabase: CollageDatabase): TemplateDao {
        return collageDatabase.templateDao()
    }

}
