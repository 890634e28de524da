/*
 * Dagger factory that builds EditImageViewModel instances. Each get calls newInstance with a
 * CollageRepository taken from the injected provider, so every call constructs a new view model.
 */
package com.minebex.collagemaker.aiphoto.ui.component.editimage;

import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditImageViewModel_Factory implements Factory<EditImageViewModel> {
  private final Provider<CollageRepository> collageRepositoryProvider;

  public EditImageViewModel_Factory(Provider<CollageRepository> collageRepositoryProvider) {
    this.collageRepositoryProvider = collageRepositoryProvider;
  }

  @Override
  public EditImageViewModel get() {
    // The repository is fetched at call time, not at construction, so the provider's own scoping
    // decides whether view models share one repository.
    return newInstance(collageRepositoryProvider.get());
  }

  public static EditImageViewModel_Factory create(
      Provider<CollageRepository> collageRepositoryProvider) {
    return new EditImageViewModel_Factory(collageRepositoryProvider);
  }

  /**
   * Constructs a view model directly from a repository the caller already holds, without going
   * through a provider.
   */
  public static EditImageViewModel newInstance(CollageRepository collageRepository) {
    return new EditImageViewModel(collageRepository);
  }
}
