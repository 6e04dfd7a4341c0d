/*
 * Sets the injected fields of AllStationsSchedulesFragment for Dagger through static setters, each
 * writing one package-visible field of the fragment. The instance method injectMembers throws on
 * every call, so a component has to call the setters one by one, and a field it skips stays null.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.presenter.AllStationsSchedulesPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class AllStationsSchedulesFragment_MembersInjector implements MembersInjector<AllStationsSchedulesFragment> {
  @Override
  public void injectMembers(AllStationsSchedulesFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Stores the presenter as given, with no null check, and overwrites any value set earlier. The
   * other setters below follow the same pattern for their own field.
   */
  public static void injectPresenter(AllStationsSchedulesFragment instance, AllStationsSchedulesPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(AllStationsSchedulesFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectWebRequestVisualController(AllStationsSchedulesFragment instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }

  public static void injectNavigator(AllStationsSchedulesFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
