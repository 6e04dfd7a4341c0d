/*
 * Supplies a TypedValueWrapper built by ApplicationModule from an Android Context. get() resolves
 * the context and passes it through a static helper that throws a NullPointerException if the
 * module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.infrastructure.unit.TypedValueWrapper;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTypedValueWrapperFactory
        implements Factory<TypedValueWrapper> {
    private final ApplicationModule module;
    private final Provider<Context> contextProvider;

    public ApplicationModule_ProvideTypedValueWrapperFactory(ApplicationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public TypedValueWrapper get() {
        return provideTypedValueWrapper(module, contextProvider.get());
    }
    /**
     * create() is equivalent to calling the constructor, and the Context is not resolved until
     * get() runs.
     */
    public static ApplicationModule_ProvideTypedValueWrapperFactory create(ApplicationModule module, Provider<Context> contextProvider) {
        return new ApplicationModule_ProvideTypedValueWrapperFactory(module, contextProvider);
    }

    public static TypedValueWrapper provideTypedValueWrapper(ApplicationModule instance, Context context) {
        // The module is asked again on every call, and a null result never leaves this method.
        return Preconditions.checkNotNull(instance.provideTypedValueWrapper(context), "Cannot return null from a non-@Nullable @Provides method");
    }
}
