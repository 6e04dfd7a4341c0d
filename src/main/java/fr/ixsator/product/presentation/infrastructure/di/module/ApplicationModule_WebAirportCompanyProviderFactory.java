/*
 * Supplies an AirportCompanyProvider by feeding an HttpRequestMaker and an
 * AirportCompanyTranslator into the module. get() resolves both providers and delegates to the
 * static provideWebAirportCompanyProvider, which calls the module's differently named
 * provideAirportCompanyProvider and rejects a null result. create() wraps the constructor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.HttpRequestMaker;
import fr.ixsator.product.data.translator.AirportCompanyTranslator;
import fr.ixsator.product.domain.infrastructure.provider.AirportCompanyProvider;

import javax.inject.Provider;

public final class ApplicationModule_WebAirportCompanyProviderFactory implements Factory<AirportCompanyProvider> {

    private final ApplicationModule module;

    private final Provider<HttpRequestMaker> httpRequestMakerProvider;

    private final Provider<AirportCompanyTranslator> airportCompanyTranslatorProvider;

    /**
     * httpRequestMakerProvider is the HTTP request maker and airportCompanyTranslatorProvider the
     * translator. Both are stored unresolved, so neither is requested until get() runs.
     */
    public ApplicationModule_WebAirportCompanyProviderFactory(ApplicationModule module, Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<AirportCompanyTranslator> airportCompanyTranslatorProvider) {
        this.module = module;
        this.httpRequestMakerProvider = httpRequestMakerProvider;
        this.airportCompanyTranslatorProvider = airportCompanyTranslatorProvider;
    }

    public static AirportCompanyProvider provideWebAirportCompanyProvider(ApplicationModule module, HttpRequestMaker httpRequestMaker, AirportCompanyTranslator airportCompanyTranslator) {
        // The module alone decides how the request maker and translator are combined; this method
        // passes both through unchanged.
        AirportCompanyProvider airportCompanyProvider = module.provideAirportCompanyProvider(httpRequestMaker, airportCompanyTranslator);
        // A null provider from the module is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(airportCompanyProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_WebAirportCompanyProviderFactory create(ApplicationModule module, Provider<HttpRequestMaker> httpRequestMakerProvider, Provider<AirportCompanyTranslator> airportCompanyTranslatorProvider) {
        return new ApplicationModule_WebAirportCompanyProviderFactory(module, httpRequestMakerProvider, airportCompanyTranslatorProvider);
    }

    @Override
    public AirportCompanyProvider get() {
        // The request maker is resolved first, then the translator, once each per get().
        return provideWebAirportCompanyProvider(this.module, this.httpRequestMakerProvider.get(), this.airportCompanyTranslatorProvider.get());
    }
}
