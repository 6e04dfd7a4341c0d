/*
 * Supplies a SignInController to Dagger from ActivityModule.provideSignInController, given a
 * ViewModelStackManager taken from its Provider. get() calls getSignInController, which resolves
 * the Provider and passes the manager, with the stored module, to the static helper. That helper
 * throws a NullPointerException if the module returns null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.presentation.controller.SignInController;
import fr.ixsator.product.presentation.model.manager.ViewModelStackManager;

import javax.inject.Provider;

public final class ActivityModule_ProvideSignInControllerFactory implements Factory<SignInController> {
   private final ActivityModule activityModule;

   private final Provider<ViewModelStackManager> viewModelStackManagerProvider;

   public ActivityModule_ProvideSignInControllerFactory(ActivityModule module,
      Provider<ViewModelStackManager> viewModelStackManagerProvider) {
    this.activityModule = module;

    this.viewModelStackManagerProvider = viewModelStackManagerProvider;

}

   /**
    * Usable with an existing ViewModelStackManager; it skips the Provider but keeps the null
    * check.
    */
   public static SignInController provideSignInController(ActivityModule instance,
      ViewModelStackManager viewModelStackManager) {
    return Preconditions.checkNotNull(
        instance.provideSignInController(viewModelStackManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }

   /**
    * Static counterpart to the constructor; storing the Provider defers creating the manager until
    * get().
    */
   public static ActivityModule_ProvideSignInControllerFactory create(ActivityModule module,
      Provider<ViewModelStackManager> viewModelStackManagerProvider)
{
    return new ActivityModule_ProvideSignInControllerFactory(module,
        viewModelStackManagerProvider);
  }

  public SignInController getSignInController() {
    // No controller is cached here; each call asks the module again.
    return provideSignInController(
        activityModule,
        viewModelStackManagerProvider.get());
  }

@Override
   public SignInController get() {
    return getSignInController();
  }
}
