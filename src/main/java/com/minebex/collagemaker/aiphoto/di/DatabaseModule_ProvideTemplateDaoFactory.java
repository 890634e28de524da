/*
 * Supplies TemplateDao. Each get() asks the CollageDatabase provider for a database and hands it
 * to DatabaseModule.provideTemplateDao, so the DAO always comes from whatever database that
 * provider returns.
 */
package com.minebex.collagemaker.aiphoto.di;

import com.minebex.collagemaker.aiphoto.data.database.CollageDatabase;
import com.minebex.collagemaker.aiphoto.data.database.dao.TemplateDao;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideTemplateDaoFactory implements Factory<TemplateDao> {
    /**
     * The DAO is read from this database, so the database must be obtainable before any
     * TemplateDao is.
     */
    private final Provider<CollageDatabase> collageDatabaseProvider;

    public DatabaseModule_ProvideTemplateDaoFactory(Provider<CollageDatabase> collageDatabaseProvider) {
        this.collageDatabaseProvider = collageDatabaseProvider;
    }

    @Override
    public TemplateDao get() {
        return provideTemplateDao(collageDatabaseProvider.get());
    }

    public static DatabaseModule_ProvideTemplateDaoFactory create(Provider<CollageDatabase> collageDatabaseProvider) {
        return new DatabaseModule_ProvideTemplateDaoFactory(collageDatabaseProvider);
    }

    public static TemplateDao provideTemplateDao(CollageDatabase collageDatabase) {
        // A null DAO from the module raises an exception here instead of being injected.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTemplateDao(collageDatabase));
    }
}
