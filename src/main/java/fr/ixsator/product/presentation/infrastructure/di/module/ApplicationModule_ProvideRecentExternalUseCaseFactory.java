/*
 * Binds the RecentExternalUseCase interface for injection. get() obtains a
 * RecentExternalUseCaseImpl from its provider and lets
 * ApplicationModule.provideRecentExternalUseCase return it as the interface type, with a null
 * check on the outcome.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import fr.ixsator.product.presentation.infrastructure.tool.RecentExternalUseCase;
import fr.ixsator.product.presentation.infrastructure.tool.RecentExternalUseCaseImpl;
import javax.inject.Provider;

public final class ApplicationModule_ProvideRecentExternalUseCaseFactory implements Factory<RecentExternalUseCase> {
  private final ApplicationModule module;

  private final Provider<RecentExternalUseCaseImpl> recentExternalUseCaseImplProvider;

  public ApplicationModule_ProvideRecentExternalUseCaseFactory(ApplicationModule module,
      Provider<RecentExternalUseCaseImpl> recentExternalUseCaseImplProvider) {
    this.module = module;
    this.recentExternalUseCaseImplProvider = recentExternalUseCaseImplProvider;
  }

  public static ApplicationModule_ProvideRecentExternalUseCaseFactory create(ApplicationModule module,
      Provider<RecentExternalUseCaseImpl> recentExternalUseCaseImplProvider) {
    return new ApplicationModule_ProvideRecentExternalUseCaseFactory(module, recentExternalUseCaseImplProvider);
  }

  /**
   * Takes the concrete type and returns the interface type. A null from the module throws
   * NullPointerException with the stated message.
   */
  public static RecentExternalUseCase provideRecentExternalUseCase(ApplicationModule instance, RecentExternalUseCaseImpl recentExternalUseCaseImpl) {
    return Preconditions.checkNotNull(instance.provideRecentExternalUseCase(recentExternalUseCaseImpl), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RecentExternalUseCase get() {
    // The implementation is requested on every call. Whether that gives one shared object or a new
    // one depends on its provider.
    return provideRecentExternalUseCase(module, this.recentExternalUseCaseImplProvider.get());
  }
}
