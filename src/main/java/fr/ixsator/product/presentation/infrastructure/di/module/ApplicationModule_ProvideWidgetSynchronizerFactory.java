/*
 * Supplies a WidgetSynchronizer by resolving a WidgetSynchronizerImpl from implProvider and
 * passing it through the module's provideWidgetSynchronizer. The static create() and the
 * constructor build the same factory. The static provideWidgetSynchronizer can also be called
 * directly with an impl already in hand, which skips the provider.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizerImpl;

import javax.inject.Provider;

public final class ApplicationModule_ProvideWidgetSynchronizerFactory implements Factory<WidgetSynchronizer> {

    private final ApplicationModule module;

    private final Provider<WidgetSynchronizerImpl> implProvider;

    public ApplicationModule_ProvideWidgetSynchronizerFactory(ApplicationModule module, Provider<WidgetSynchronizerImpl> provider) {
        this.module = module;
        this.implProvider = provider;
    }

    public static ApplicationModule_ProvideWidgetSynchronizerFactory create(ApplicationModule module, Provider<WidgetSynchronizerImpl> provider) {
        return new ApplicationModule_ProvideWidgetSynchronizerFactory(module, provider);
    }

    @Override
    public WidgetSynchronizer get() {
        // The impl is resolved here on each get(), not when the factory is built.
        return provideWidgetSynchronizer(module, implProvider.get());
    }

    public static WidgetSynchronizer provideWidgetSynchronizer(ApplicationModule module, WidgetSynchronizerImpl impl) {
        WidgetSynchronizer widgetSynchronizer = module.provideWidgetSynchronizer(impl);
        // Rejects a null result from the module with a NullPointerException carrying this message.
        return Preconditions.checkNotNull(widgetSynchronizer, "Cannot return null from a non-@Nullable @Provides method");
    }
}
