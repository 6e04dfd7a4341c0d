/*
 * Supplies an UpgradeDatabaseSupervisor that ApplicationModule builds from an
 * UpgradeProcessFactory and the UserPreferences. get() resolves the process factory, then the
 * preferences, and passes both to the static provideUpgradeDatabaseSupervisor helper, which calls
 * the module and rejects a null result. This class keeps no supervisor of its own, so each get()
 * call asks the module for one.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisor;
import fr.ixsator.product.data.database.upgrade.UpgradeProcessFactory;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory
    implements Factory<UpgradeDatabaseSupervisor> {
   private final ApplicationModule module;

   private final Provider<UpgradeProcessFactory> processFactoryProvider;

   private final Provider<UserPreferences> preferencesProvider;

   public ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory(
       ApplicationModule module, 
        Provider<UpgradeProcessFactory> processFactoryProvider,
        Provider<UserPreferences> preferencesProvider) {
     this.module = module;
      this.processFactoryProvider = processFactoryProvider;
      this.preferencesProvider = preferencesProvider;
   }

   @Override
   public UpgradeDatabaseSupervisor get() {
     // The process factory is resolved before the preferences; if either Provider throws, the
     // module is not called.
     return provideUpgradeDatabaseSupervisor(
         module,
        processFactoryProvider.get(), preferencesProvider.get());
   }

   /**
    * Equivalent to the constructor; neither dependency is resolved until get().
    */
   public static ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory create(
       ApplicationModule module,
         Provider<UpgradeProcessFactory> processFactoryProvider,
         Provider<UserPreferences> preferencesProvider) {
     return new ApplicationModule_ProvideUpgradeDatabaseSupervisorFactory(
         module, processFactoryProvider, preferencesProvider);
   }

   public static UpgradeDatabaseSupervisor provideUpgradeDatabaseSupervisor(
       ApplicationModule instance, UpgradeProcessFactory processFactory, UserPreferences preferences) {
     // Preconditions.checkNotNull hands back the module's supervisor when it is non-null and
     // otherwise throws a NullPointerException with this message.
     return Preconditions.checkNotNull(instance.provideUpgradeDatabaseSupervisor(processFactory, preferences), "Cannot return null from a non-@Nullable @Provides method");
   }
}
