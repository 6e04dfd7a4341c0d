/*
 * Supplies a SelectMapPointFragmentPresenter to Dagger by calling
 * ActivityModule.provideSelectMapPointFragmentPresenter with a UseCaseRunner and a UseCaseFactory.
 * The constructor or create keeps the module and two Providers. Each get() resolves both Providers
 * via getSelectMapPointFragmentPresenter and passes them to the static helper. That helper
 * forwards to the module and throws a NullPointerException if the presenter is null.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixsator.product.domain.infrastructure.UseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.presenter.SelectMapPointFragmentPresenter;

import javax.inject.Provider;

public final class ActivityModule_ProvideSelectMapPointFragmentPresenterFactory implements Factory<SelectMapPointFragmentPresenter> {
   private final ActivityModule activityModule;

   private final Provider<UseCaseRunner> useCaseRunnerProvider;

   private final Provider<UseCaseFactory> useCaseFactoryProvider;

   public ActivityModule_ProvideSelectMapPointFragmentPresenterFactory(ActivityModule module,
      Provider<UseCaseRunner> useCaseRunnerProvider,
      Provider<UseCaseFactory> useCaseFactoryProvider) {
    this.activityModule = module;

    this.useCaseRunnerProvider = useCaseRunnerProvider;
    this.useCaseFactoryProvider = useCaseFactoryProvider;

}

   /**
    * Static counterpart to the constructor; no Provider is queried here.
    */
   public static ActivityModule_ProvideSelectMapPointFragmentPresenterFactory create(
       ActivityModule module,
       Provider<UseCaseRunner> useCaseRunnerProvider,
       Provider<UseCaseFactory> useCaseFactoryProvider)
{
    return
            new ActivityModule_ProvideSelectMapPointFragmentPresenterFactory(module,
            useCaseRunnerProvider,
        useCaseFactoryProvider);
  }

   public static SelectMapPointFragmentPresenter provideSelectMapPointFragmentPresenter(
       ActivityModule instance,
       UseCaseRunner useCaseRunner,
       UseCaseFactory useCaseFactory) {
    // Rejecting null here keeps a missing presenter from reaching whatever requested it, failing
    // at the point of creation instead.
    return Preconditions.checkNotNull(
        instance.provideSelectMapPointFragmentPresenter(
        useCaseRunner,
            useCaseFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public SelectMapPointFragmentPresenter getSelectMapPointFragmentPresenter() {
    // The runner comes first, then the use case factory, matching the module method's parameters.
    return provideSelectMapPointFragmentPresenter(
        activityModule,
            useCaseRunnerProvider.get(),
        useCaseFactoryProvider.get());
  }

@Override
   public SelectMapPointFragmentPresenter get() {
    return getSelectMapPointFragmentPresenter();
  }
}
