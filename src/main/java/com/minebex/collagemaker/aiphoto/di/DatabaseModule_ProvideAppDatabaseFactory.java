/*
 * Supplies CollageDatabase to the dependency graph. Each get() reads a Context from its provider
 * and passes it to DatabaseModule.provideAppDatabase, and the static create wires the factory to
 * that provider.
 */
package com.minebex.collagemaker.aiphoto.di;

import android.content.Context;
import com.minebex.collagemaker.aiphoto.data.database.CollageDatabase;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@DaggerGenerated
public final class DatabaseModule_ProvideAppDatabaseFactory implements Factory<CollageDatabase> {
    private final Provider<Context> contextProvider;

    public DatabaseModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public CollageDatabase get() {
        return provideAppDatabase(contextProvider.get());
    }

    public static DatabaseModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
        return new DatabaseModule_ProvideAppDatabaseFactory(contextProvider);
    }

    public static CollageDatabase provideAppDatabase(Context context) {
        // checkNotNullFromProvides throws if the module returns null, so a missing database fails
        // here rather than where it is injected.
        return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideAppDatabase(context));
    }
}
