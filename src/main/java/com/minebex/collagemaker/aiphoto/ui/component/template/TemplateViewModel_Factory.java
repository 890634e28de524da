/*
 * Builds TemplateViewModel instances from a CollageRepository provider. The factory instance keeps
 * the provider and, each time get() runs, resolves a repository and constructs the view model
 * through newInstance. The static create() wraps a provider without resolving it, and newInstance
 * builds directly from a repository already in hand.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template;

import com.minebex.collagemaker.aiphoto.data.repository.collage.CollageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TemplateViewModel_Factory implements Factory<TemplateViewModel> {
  private final Provider<CollageRepository> collageRepositoryProvider;

  public TemplateViewModel_Factory(Provider<CollageRepository> collageRepositoryProvider) {
    this.collageRepositoryProvider = collageRepositoryProvider;
  }

  @Override
  public TemplateViewModel get() {
    // The provider is queried here, on every get(), not at factory construction, so the repository
    // is fetched only when a view model is built.
    return newInstance(collageRepositoryProvider.get());
  }

  public static TemplateViewModel_Factory create(
      Provider<CollageRepository> collageRepositoryProvider) {
    return new TemplateViewModel_Factory(collageRepositoryProvider);
  }

  public static TemplateViewModel newInstance(CollageRepository collageRepository) {
    return new TemplateViewModel(collageRepository);
  }
}
