/*
 * Fills the nine injected fields of MenuFragment with static setters, one per field. Each setter
 * assigns its argument directly, with no check. injectMembers always throws, so every field has to
 * be set by calling its own setter, and any setter left out leaves its field null. The setters are
 * independent and may run in any order.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.presentation.infrastructure.debug.ConfigManager;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.sharing.ShareOptionIntentFactory;
import fr.ixsator.product.presentation.infrastructure.tool.WidgetSynchronizer;
import fr.ixsator.product.presentation.presenter.MenuPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  @Override
  public void injectMembers(MenuFragment instance) {
    // Always throws UnsupportedOperationException; the static setters are the only way these
    // fields get values.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectNavigator(MenuFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectShareOptionIntentFactory(MenuFragment instance, ShareOptionIntentFactory shareOptionIntentFactory) {
    instance.shareOptionIntentFactory = shareOptionIntentFactory;
  }

  /**
   * Unlike the others, this takes a plain String, so the parameter type alone does not say which
   * value belongs here. The setter stores whatever String it receives, null included.
   */
  public static void injectApplicationBaseWebUrlPrefix(MenuFragment instance, String applicationBaseWebUrlPrefix) {
    instance.applicationBaseWebUrlPrefix = applicationBaseWebUrlPrefix;
  }

  public static void injectConfigManager(MenuFragment instance, ConfigManager configManager) {
    instance.configManager = configManager;
  }

  public static void injectAppSettingsConfiguration(MenuFragment instance, AppSettingsConfiguration appSettingsConfiguration) {
    instance.appSettingsConfiguration = appSettingsConfiguration;
  }

  public static void injectClickListenerFactory(MenuFragment instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectMenuPresenter(MenuFragment instance, MenuPresenter menuPresenter) {
    instance.menuPresenter = menuPresenter;
  }

  public static void injectAdapterFactory(MenuFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectWidgetSynchronizer(MenuFragment instance, WidgetSynchronizer widgetSynchronizer) {
    instance.widgetSynchronizer = widgetSynchronizer;
  }
}
