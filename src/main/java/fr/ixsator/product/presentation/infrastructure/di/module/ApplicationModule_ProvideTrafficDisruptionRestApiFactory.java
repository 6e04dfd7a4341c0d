package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.TrafficDisruptionRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

/**
 * Supplies the TrafficDisruptionRestApi binding. All four dependencies share the type Interceptor,
 * so the compiler cannot catch them being swapped.
 */
public final class ApplicationModule_ProvideTrafficDisruptionRestApiFactory implements Factory<TrafficDisruptionRestApi> {
    private final ApplicationModule module;
    private final Provider<Interceptor> interceptorProvider1;
    private final Provider<Interceptor> interceptorProvider2;
    private final Provider<Interceptor> interceptorProvider3;
    private final Provider<Interceptor> interceptorProvider4;

    /**
     * Provider order is the contract: 1 device, 2 current locale, 3 narrative, 4 cache. Reordering
     * arguments here or in create() still compiles but wires the wrong interceptor.
     */
    public ApplicationModule_ProvideTrafficDisruptionRestApiFactory(
            ApplicationModule module,
            Provider<Interceptor> interceptorProvider1,
            Provider<Interceptor> interceptorProvider2,
            Provider<Interceptor> interceptorProvider3,
            Provider<Interceptor> interceptorProvider4) {
        this.module = module;
        this.interceptorProvider1 = interceptorProvider1;
        this.interceptorProvider2 = interceptorProvider2;
        this.interceptorProvider3 = interceptorProvider3;
        this.interceptorProvider4 = interceptorProvider4;
    }

    @Override
    public TrafficDisruptionRestApi get() {
        // Each call asks all four providers again and calls the module again. No instance is kept
        // here.
        return provideTrafficDisruptionRestApi(module, interceptorProvider1.get(), interceptorProvider2.get(), interceptorProvider3.get(), interceptorProvider4.get());
    }

    public static ApplicationModule_ProvideTrafficDisruptionRestApiFactory create(
            ApplicationModule module,
            Provider<Interceptor> interceptorProvider1,
            Provider<Interceptor> interceptorProvider2,
            Provider<Interceptor> interceptorProvider3,
            Provider<Interceptor> interceptorProvider4) {
        return new ApplicationModule_ProvideTrafficDisruptionRestApiFactory(module, interceptorProvider1, interceptorProvider2, interceptorProvider3, interceptorProvider4);
    }

    /**
     * Parameter names show which interceptor goes in which slot when calling the module.
     */
    public static TrafficDisruptionRestApi provideTrafficDisruptionRestApi(
            ApplicationModule instance,
            Interceptor deviceInterceptor,
            Interceptor currentLocaleInterceptor,
            Interceptor narrative,
            Interceptor cacheInterceptor) {
        // A null from the module becomes a NullPointerException carrying this message, instead of
        // a null injected further on.
        return Preconditions.checkNotNull(instance.provideTrafficDisruptionRestApi(
                deviceInterceptor,
                currentLocaleInterceptor,
                narrative,
                cacheInterceptor),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
