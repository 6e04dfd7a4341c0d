/*
 * Produces a UserRequestRefProvider from a DateTimeManager and a UniquePhoneIDProvider. get()
 * pulls one of each from its provider and routes them through the static
 * provideUserRequestRefProvider, which calls the module and refuses a null result. create() is a
 * static shortcut for the constructor.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.infrastructure.UserRequestRefProvider;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.infrastructure.phone.UniquePhoneIDProvider;

import javax.inject.Provider;

public final class ApplicationModule_UserRequestRefProviderFactory implements Factory<UserRequestRefProvider> {

    private final ApplicationModule module;

    private final Provider<DateTimeManager> dateTimeManagerProvider;

    private final Provider<UniquePhoneIDProvider> phoneIdProvider;

    /**
     * dateTimeManagerProvider feeds the DateTimeManager and phoneIdProvider the phone ID provider.
     * Their generic types differ, so swapping them at a call site does not compile.
     */
    public ApplicationModule_UserRequestRefProviderFactory(ApplicationModule module, Provider<DateTimeManager> dateTimeManagerProvider, Provider<UniquePhoneIDProvider> phoneIdProvider) {
        this.module = module;
        this.dateTimeManagerProvider = dateTimeManagerProvider;
        this.phoneIdProvider = phoneIdProvider;
    }

    /**
     * Usable without a factory instance when both dependencies are already resolved; the module
     * call is the only place the object is made.
     */
    public static UserRequestRefProvider provideUserRequestRefProvider(ApplicationModule module, DateTimeManager dateTimeManager, UniquePhoneIDProvider phoneIDProvider) {
        UserRequestRefProvider userRequestRefProvider = module.provideUserRequestRefProvider(dateTimeManager, phoneIDProvider);
        // If the module returns null, a NullPointerException with this message is thrown instead.
        return Preconditions.checkNotNull(userRequestRefProvider, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static ApplicationModule_UserRequestRefProviderFactory create(ApplicationModule module, Provider<DateTimeManager> dateTimeManagerProvider, Provider<UniquePhoneIDProvider> phoneIdProvider) {
        return new ApplicationModule_UserRequestRefProviderFactory(module, dateTimeManagerProvider, phoneIdProvider);
    }

    @Override
    public UserRequestRefProvider get() {
        // Both providers are asked again on each get(), with the DateTimeManager resolved before
        // the phone ID provider.
        return provideUserRequestRefProvider(this.module, this.dateTimeManagerProvider.get(), this.phoneIdProvider.get());
    }
}
