/*
 * Builds a WhereDoYouGoWidgetController on demand. get() asks implProvider for a
 * WhereDoYouGoWidgetControllerImpl and passes it to the module's
 * provideWhereDoYouGoWidgetController. The result is returned only if it is non-null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.tool.WhereDoYouGoWidgetController;
import fr.ixsator.product.presentation.infrastructure.tool.WhereDoYouGoWidgetControllerImpl;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWhereDoYouGoWidgetControllerFactory implements Factory<WhereDoYouGoWidgetController> {

    private ApplicationModule module;

    private Provider<WhereDoYouGoWidgetControllerImpl> implProvider;

    public ApplicationModule_ProvideWhereDoYouGoWidgetControllerFactory(ApplicationModule module,
            Provider<WhereDoYouGoWidgetControllerImpl> implProvider) {
        this.module = module;
        this.implProvider = implProvider;
    }

    @Override
    public WhereDoYouGoWidgetController get() {
        // implProvider.get() runs again on every get(), so whether the same impl comes back
        // depends on how that provider is scoped.
        return provideWhereDoYouGoWidgetController(module, implProvider.get());
    }

    public static WhereDoYouGoWidgetController provideWhereDoYouGoWidgetController(ApplicationModule module, WhereDoYouGoWidgetControllerImpl impl) {
        WhereDoYouGoWidgetController controller = module.provideWhereDoYouGoWidgetController(impl);
        // A null from the module becomes a NullPointerException with this message and never
        // reaches the caller.
        return Preconditions.checkNotNull(controller, "Cannot return null from a non-@Nullable @Provides method");
    }
}
