/*
 * Supplies a TransportModeDrawableBuilder by resolving a DrawableProvider, a DrawablePainter, a
 * ColorProvider and an Android Context and handing them to ApplicationModule. get() passes the
 * resolved values to the static helper, which calls the module and turns a null result into a
 * NullPointerException. Nothing is cached here, so each get() yields whatever the module method
 * returns for that call.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.resources.DrawableProvider;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTransportModeDrawableBuilderFactory
        implements Factory<TransportModeDrawableBuilder> {

    private ApplicationModule module;

    private Provider<DrawableProvider> drawableProvider;
    private Provider<DrawablePainter> painterProvider;
    private Provider<ColorProvider> colorProvider;
    private Provider<Context> contextProvider;

    public ApplicationModule_ProvideTransportModeDrawableBuilderFactory(ApplicationModule module,
            Provider<DrawableProvider> drawableProvider,
            Provider<DrawablePainter> painterProvider,
            Provider<ColorProvider> colorProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.drawableProvider = drawableProvider;
        this.painterProvider = painterProvider;
        this.colorProvider = colorProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TransportModeDrawableBuilder get() {
        // Dependencies are resolved left to right in the order drawable provider, painter, color
        // provider, context, which matches the helper's parameter order.
        return provideTransportModeDrawableBuilder(
                this.module, drawableProvider.get(), painterProvider.get(), colorProvider.get(), contextProvider.get());
    }

    public static TransportModeDrawableBuilder provideTransportModeDrawableBuilder(
            ApplicationModule instance,
            DrawableProvider drawableProvider,
            DrawablePainter painter,
            ColorProvider colorProvider,
            Context context) {
        // The message states the rule being enforced: a @Provides method that is not marked
        // @Nullable must not return null, and a violation ends in a NullPointerException here.
        return Preconditions.checkNotNull(instance.provideTransportModeDrawableBuilder(drawableProvider, painter, colorProvider, context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
