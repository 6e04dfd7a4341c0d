/*
 * Supplies a ShareOptionIntentFactory to Dagger by calling
 * ActivityModule.provideShareOptionIntentFactory with the AppCompatActivity, a DynamicLinkManager
 * and a base web URL string, each taken from a Provider. get() goes through
 * getShareOptionIntentFactory, which resolves the three Providers and hands them, with the stored
 * module, to the static helper. That helper throws a NullPointerException if the module returns
 * null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.DynamicLinkManager;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;

import javax.inject.Provider;

public final class ActivityModule_ProvideShareOptionIntentFactoryFactory implements Factory<ShareOptionIntentFactory> {
   private ActivityModule activityModule;

   /**
    * Provider of the AppCompatActivity, resolved on each get() and passed to the module.
    */
   private Provider<AppCompatActivity> appCompatActivityProvider;

   private Provider<DynamicLinkManager> dynamicLinkManagerProvider;

   private Provider<String> applicationBaseWebUrlProvider;

   public ActivityModule_ProvideShareOptionIntentFactoryFactory(ActivityModule activityModule,
         Provider<AppCompatActivity> appCompatActivityProvider,
         Provider<DynamicLinkManager> dynamicLinkManagerProvider,
         Provider<String> applicationBaseWebUrlProvider) {
      this.activityModule = activityModule;
      this.appCompatActivityProvider = appCompatActivityProvider;
      this.dynamicLinkManagerProvider = dynamicLinkManagerProvider;
      this.applicationBaseWebUrlProvider = applicationBaseWebUrlProvider;
   }

   public static ShareOptionIntentFactory provideShareOptionIntentFactory(ActivityModule instance,
      AppCompatActivity appCompatActivity, DynamicLinkManager dynamicLinkManager, String applicationBaseWebUrl) {
    // A null factory from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideShareOptionIntentFactory(appCompatActivity, dynamicLinkManager, applicationBaseWebUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public ShareOptionIntentFactory getShareOptionIntentFactory() {
    // Resolves the activity, link manager and URL in that order on every call, so nothing from an
    // earlier call is reused.
    return provideShareOptionIntentFactory(
        activityModule,
        appCompatActivityProvider.get(),
        dynamicLinkManagerProvider.get(),
        applicationBaseWebUrlProvider.get());
  }

@Override
   public ShareOptionIntentFactory get() {
    return getShareOptionIntentFactory();
  }
}
