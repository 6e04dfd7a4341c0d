/*
 * Yields a ViewColorController that the module builds from an Android Context. get() resolves the
 * Context from contextProvider on each call and passes it to the static provide method, which
 * rejects a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.ViewColorController;

import javax.inject.Provider;

public final class ApplicationModule_ViewColorControllerFactory implements Factory<ViewColorController> {

    private ApplicationModule module;

    private Provider<Context> contextProvider;

    public ApplicationModule_ViewColorControllerFactory(ApplicationModule module,
            Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ViewColorController get() {
        // The Context is looked up only now, not when the factory is created.
        return provideViewColorController(module, contextProvider.get());
    }

    public static ViewColorController provideViewColorController(ApplicationModule module, Context context) {
        ViewColorController viewColorController = module.provideViewColorController(context);
        // A null controller from the module becomes a NullPointerException here.
        return Preconditions.checkNotNull(viewColorController, "Cannot return null from a non-@Nullable @Provides method");
    }
}
