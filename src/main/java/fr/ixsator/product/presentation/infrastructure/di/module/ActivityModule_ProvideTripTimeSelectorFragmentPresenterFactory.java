/*
 * Supplies a TripTimeSelectorFragmentPresenter built from an Android Context and a
 * DateTimeManager. get resolves the two providers in that order and passes them, with the stored
 * module, to the static helper. The helper calls the module's
 * provideTripTimeSelectorFragmentPresenter and throws a NullPointerException on a null result.
 */
package fr.ixsator.product.presentation.infrastructure.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.presenter.TripTimeSelectorFragmentPresenter;
import javax.inject.Provider;

public final class ActivityModule_ProvideTripTimeSelectorFragmentPresenterFactory implements Factory<TripTimeSelectorFragmentPresenter> {
  private final ActivityModule module;

  /**
   * Which Context this yields depends on the binding behind the provider; the factory only
   * forwards it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeManager> dateTimeManagerProvider;

  public ActivityModule_ProvideTripTimeSelectorFragmentPresenterFactory(ActivityModule module,
      Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.dateTimeManagerProvider = dateTimeManagerProvider;
  }

  public static ActivityModule_ProvideTripTimeSelectorFragmentPresenterFactory create(ActivityModule module,
      Provider<Context> contextProvider,
      Provider<DateTimeManager> dateTimeManagerProvider) {
    return new ActivityModule_ProvideTripTimeSelectorFragmentPresenterFactory(module, contextProvider, dateTimeManagerProvider);
  }

  /**
   * Usable directly with resolved arguments, bypassing the providers.
   */
  public static TripTimeSelectorFragmentPresenter provideTripTimeSelectorFragmentPresenter(ActivityModule instance, Context context, DateTimeManager dateTimeManager) {
    return Preconditions.checkNotNull(instance.provideTripTimeSelectorFragmentPresenter(context, dateTimeManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TripTimeSelectorFragmentPresenter get() {
    // Context is fetched before DateTimeManager; if either provider throws, the module method is
    // never called.
    return provideTripTimeSelectorFragmentPresenter(module, this.contextProvider.get(), this.dateTimeManagerProvider.get());
  }
}
