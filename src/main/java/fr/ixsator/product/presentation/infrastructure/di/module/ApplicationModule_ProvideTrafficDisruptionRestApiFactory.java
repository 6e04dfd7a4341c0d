/*
 * Supplies a TrafficDisruptionRestApi for injection by asking ApplicationModule to build it from
 * four OkHttp interceptors. get() resolves each interceptor Provider and passes the results to the
 * static provideTrafficDisruptionRestApi helper. That helper forwards them to the module and
 * rejects a null result. The factory keeps no instance of its own, so every get() call runs the
 * module method again with freshly resolved interceptors.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.http.retrofit.TrafficDisruptionRestApi;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class ApplicationModule_ProvideTrafficDisruptionRestApiFactory implements Factory<TrafficDisruptionRestApi> {
    private final ApplicationModule module;
    private final Provider<Interceptor> globalRequestInterceptorProvider;
    private final Provider<Interceptor> headerInterceptorProvider;
    private final Provider<Interceptor> logInterceptorProvider;
    private final Provider<Interceptor> stethoInterceptorProvider;

    /**
     * Provider order is the contract: 1 global request, 2 header, 3 log, 4 Stetho. Reordering
     * arguments here or in create() still compiles but wires the wrong interceptor.
     */
    public ApplicationModule_ProvideTrafficDisruptionRestApiFactory(
            ApplicationModule module,
            Provider<Interceptor> globalRequestInterceptorProvider,
            Provider<Interceptor> headerInterceptorProvider,
            Provider<Interceptor> logInterceptorProvider,
            Provider<Interceptor> stethoInterceptorProvider) {
        this.module = module;
        this.globalRequestInterceptorProvider = globalRequestInterceptorProvider;
        this.headerInterceptorProvider = headerInterceptorProvider;
        this.logInterceptorProvider = logInterceptorProvider;
        this.stethoInterceptorProvider = stethoInterceptorProvider;
    }

    @Override
    public TrafficDisruptionRestApi get() {
        // Java evaluates the four get() calls left to right, so the interceptors are resolved in
        // the order global request, header, log, Stetho. If any Provider throws, the later ones
        // are never resolved and the module is not called.
        return provideTrafficDisruptionRestApi(module, globalRequestInterceptorProvider.get(), headerInterceptorProvider.get(), logInterceptorProvider.get(), stethoInterceptorProvider.get());
    }

    /**
     * Static entry point equivalent to the constructor. It stores the Providers without resolving
     * any of them, so nothing is built until get() runs.
     */
    public static ApplicationModule_ProvideTrafficDisruptionRestApiFactory create(
            ApplicationModule module,
            Provider<Interceptor> globalRequestInterceptorProvider,
            Provider<Interceptor> headerInterceptorProvider,
            Provider<Interceptor> logInterceptorProvider,
            Provider<Interceptor> stethoInterceptorProvider) {
        return new ApplicationModule_ProvideTrafficDisruptionRestApiFactory(module, globalRequestInterceptorProvider, headerInterceptorProvider, logInterceptorProvider, stethoInterceptorProvider);
    }

    public static TrafficDisruptionRestApi provideTrafficDisruptionRestApi(
            ApplicationModule instance,
            Interceptor globalRequestInterceptor,
            Interceptor headerInterceptor,
            Interceptor logInterceptor,
            Interceptor stethoInterceptor) {
        // Preconditions.checkNotNull throws a NullPointerException carrying the given message when
        // the module returns null, so callers of get() never receive null. Because the helper is
        // static, the same checked call can be made with interceptors that are already resolved,
        // without a factory instance.
        return Preconditions.checkNotNull(instance.provideTrafficDisruptionRestApi(
                globalRequestInterceptor,
                headerInterceptor,
                logInterceptor,
                stethoInterceptor),
                "Cannot return null from a non-@Nullable @Provides method"
        );
    }
}
