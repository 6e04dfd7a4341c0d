/*
 * Fills the seven injected fields of LineDirectionFragment with static setters, one per field.
 * Each setter writes its argument straight into the fragment's field, with no null check. The
 * interface method injectMembers cannot be used, so whoever builds the fragment must call each
 * setter. A setter that is never called leaves its field null, and the setters do not depend on
 * one another, so their order does not matter.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;
import fr.ixsator.product.presentation.infrastructure.screen.DeviceIndependentConverter;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatter;
import fr.ixsator.product.presentation.presenter.LineDirectionFragmentPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;
import fr.ixsator.product.presentation.view.custom.TransportModeDrawableBuilder;

public final class LineDirectionFragment_MembersInjector implements MembersInjector<LineDirectionFragment> {
  @Override
  public void injectMembers(LineDirectionFragment instance) {
    // Always throws UnsupportedOperationException, so a generic injectMembers call on this type
    // fails at run time and the static setters below are the only way in.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectTransportModeDrawableBuilder(LineDirectionFragment instance, TransportModeDrawableBuilder transportModeDrawableBuilder) {
    instance.transportModeDrawableBuilder = transportModeDrawableBuilder;
  }

  public static void injectNavigator(LineDirectionFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectWebRequestVisualController(LineDirectionFragment instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }

  public static void injectDeviceIndependentConverter(LineDirectionFragment instance, DeviceIndependentConverter deviceIndependentConverter) {
    instance.deviceIndependentConverter = deviceIndependentConverter;
  }

  public static void injectStringFormatter(LineDirectionFragment instance, StringFormatter stringFormatter) {
    instance.stringFormatter = stringFormatter;
  }

  public static void injectPresenter(LineDirectionFragment instance, LineDirectionFragmentPresenter presenter) {
    // Only stores the presenter; nothing here links the presenter back to the fragment.
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(LineDirectionFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
