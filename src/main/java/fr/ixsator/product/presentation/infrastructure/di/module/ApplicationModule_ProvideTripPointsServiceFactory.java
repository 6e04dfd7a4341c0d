/*
 * Supplies the TripPointsProvider that ApplicationModule builds from an HttpRequestMaker, a
 * TripPointTranslator, a CancellableRequestController, a SearchWebTripPointProvider and an Android
 * Context. get() resolves all five Providers and hands the values to the static
 * provideTripPointsService helper, which calls the module and rejects a null result. The factory's
 * type is TripPointsProvider even though the module method and the helper are named for a service,
 * so injection sites ask for TripPointsProvider.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.http.SearchWebTripPointProvider;
import fr.ixsator.product.data.http.retrofit.CancellableRequestController;
import fr.ixsator.product.data.translator.TripPointTranslator;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTripPointsServiceFactory
        implements Factory<TripPointsProvider> {
    private final ApplicationModule module;
    private final Provider<HttpRequestMaker> requestMakerProvider;
    private final Provider<TripPointTranslator> translatorProvider;
    private final Provider<CancellableRequestController> controllerProvider;
    private final Provider<SearchWebTripPointProvider> searchProvider;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideTripPointsServiceFactory(
            ApplicationModule module,
            Provider<HttpRequestMaker> requestMakerProvider,
            Provider<TripPointTranslator> translatorProvider,
            Provider<CancellableRequestController> controllerProvider,
            Provider<SearchWebTripPointProvider> searchProvider,
            Provider<Context> contextProvider) {
        this.module = module;
        this.requestMakerProvider = requestMakerProvider;
        this.translatorProvider = translatorProvider;
        this.controllerProvider = controllerProvider;
        this.searchProvider = searchProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public TripPointsProvider get() {
        // The five dependencies are resolved left to right in constructor order. Every parameter
        // has a distinct type, so a mismatched argument order fails to compile rather than wiring
        // the wrong object.
        return provideTripPointsService(module, requestMakerProvider.get(), translatorProvider.get(), controllerProvider.get(), searchProvider.get(), contextProvider.get());
    }

    /**
     * Static counterpart of the constructor; it keeps the Providers unresolved until get() is
     * called.
     */
    public static ApplicationModule_ProvideTripPointsServiceFactory create(
            ApplicationModule module,
            Provider<HttpRequestMaker> requestMakerProvider,
            Provider<TripPointTranslator> translatorProvider,
            Provider<CancellableRequestController> controllerProvider,
            Provider<SearchWebTripPointProvider> searchProvider,
            Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideTripPointsServiceFactory(module, requestMakerProvider, translatorProvider, controllerProvider, searchProvider, contextProvider);
    }

    public static TripPointsProvider provideTripPointsService(
            ApplicationModule instance,
            HttpRequestMaker requestMaker,
            TripPointTranslator translator,
            CancellableRequestController controller,
            SearchWebTripPointProvider searchProvider,
            Context context) {
        // When the module returns null, Preconditions.checkNotNull throws a NullPointerException
        // with the message below, so a TripPointsProvider obtained here is never null.
        return Preconditions.checkNotNull(instance.provideTripPointsService(requestMaker, translator, controller, searchProvider, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
