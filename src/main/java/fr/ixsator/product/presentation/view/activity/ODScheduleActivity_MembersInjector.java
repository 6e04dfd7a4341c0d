/*
 * Supports Dagger field injection for ODScheduleActivity: each static method stores one dependency
 * directly into the matching activity field, so those fields must be reachable from this package.
 * injectMembers always throws, so fields are filled only through the static methods.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.controller.FavoriteVisualController;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.presenter.ODSchedulePresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.fragment.FragmentFactory;

public final class ODScheduleActivity_MembersInjector implements MembersInjector<ODScheduleActivity> {
  @Override
  public void injectMembers(ODScheduleActivity instance) {
    // Calling this method directly never fills any field; an instance must be injected through the
    // static setters.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * A plain assignment with no null check or required order: a null argument leaves the field
   * null, and a second call replaces the earlier value.
   */
  public static void injectWebRequestVisualController(ODScheduleActivity instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }

  public static void injectAdapterFactory(ODScheduleActivity instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectDateTimeManager(ODScheduleActivity instance, DateTimeManager dateTimeManager) {
    instance.dateTimeManager = dateTimeManager;
  }

  public static void injectFragmentFactory(ODScheduleActivity instance, FragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }

  public static void injectOdSchedulePresenter(ODScheduleActivity instance, ODSchedulePresenter odSchedulePresenter) {
    instance.odSchedulePresenter = odSchedulePresenter;
  }

  public static void injectFavoriteVisualController(ODScheduleActivity instance, FavoriteVisualController favoriteVisualController) {
    instance.favoriteVisualController = favoriteVisualController;
  }
}
