/*
 * Supplies a FavoriteExtenalUseCases for injection. It gets a FavoriteExternalUseCasesImpl from
 * its provider and hands it to ApplicationModule.provideFavoriteExternalUseCases, and the module
 * method decides what object is returned under the interface type. Each get() runs this whole path
 * again, so no instance is kept here.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExtenalUseCases;
import fr.ixsator.product.presentation.infrastructure.tool.FavoriteExternalUseCasesImpl;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFavoriteWidgetControllerFactory implements Factory<FavoriteExtenalUseCases> {
  private final ApplicationModule module;

  private final Provider<FavoriteExternalUseCasesImpl> favoriteExternalUseCasesImplProvider;

  public ApplicationModule_ProvideFavoriteWidgetControllerFactory(ApplicationModule module,
      Provider<FavoriteExternalUseCasesImpl> favoriteExternalUseCasesImplProvider) {
    this.module = module;
    this.favoriteExternalUseCasesImplProvider = favoriteExternalUseCasesImplProvider;
  }

  @Override
  public FavoriteExtenalUseCases get() {
    // The implementation is fetched from its provider on every call, so any reuse of one instance
    // depends on that provider, not on this factory.
    return provideFavoriteExternalUseCases(module, favoriteExternalUseCasesImplProvider.get());
  }

  public static ApplicationModule_ProvideFavoriteWidgetControllerFactory create(
      ApplicationModule module,
      Provider<FavoriteExternalUseCasesImpl> favoriteExternalUseCasesImplProvider) {
    return new ApplicationModule_ProvideFavoriteWidgetControllerFactory(module, favoriteExternalUseCasesImplProvider);
  }

  public static FavoriteExtenalUseCases provideFavoriteExternalUseCases(
      ApplicationModule instance, FavoriteExternalUseCasesImpl favoriteExternalUseCasesImpl) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message instead of injecting null.
    return Preconditions.checkNotNull(instance.provideFavoriteExternalUseCases(favoriteExternalUseCasesImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
