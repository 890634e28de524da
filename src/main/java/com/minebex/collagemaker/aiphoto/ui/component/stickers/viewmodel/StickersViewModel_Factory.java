/*
 * Builds StickersViewModel instances from a CollageRepository provider. The factory instance
 * stores the provider and, on get(), resolves a repository and passes it to newInstance. The
 * static create() only wraps a provider without resolving it, and newInstance lets callers
 * construct the view model directly from a repository they already hold.
 */
package com.minebex.collagemaker.aiphoto.ui.component.stickers.viewmodel;

import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StickersViewModel_Factory implements Factory<StickersViewModel> {
  private final Provider<CollageRepository> collageRepositoryProvider;

  public StickersViewModel_Factory(Provider<CollageRepository> collageRepositoryProvider) {
    this.collageRepositoryProvider = collageRepositoryProvider;
  }

  @Override
  public StickersViewModel get() {
    // The repository is resolved here, at each get(), and not when the factory is built, so
    // creating the factory never touches the repository.
    return newInstance(collageRepositoryProvider.get());
  }

  public static StickersViewModel_Factory create(
      Provider<CollageRepository> collageRepositoryProvider) {
    return new StickersViewModel_Factory(collageRepositoryProvider);
  }

  public static StickersViewModel newInstance(CollageRepository collageRepository) {
    return new StickersViewModel(collageRepository);
  }
}
