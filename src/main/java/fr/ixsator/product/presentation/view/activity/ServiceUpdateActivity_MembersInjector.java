/*
 * Supplies the four injected fields of ServiceUpdateActivity (presenter, adapter factory,
 * click-listener factory and web-request visual controller), each through its own static setter.
 * injectMembers refuses to fill the whole object and throws UnsupportedOperationException.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.controller.WebRequestVisualController;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.presenter.ServiceUpdatePresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class ServiceUpdateActivity_MembersInjector implements MembersInjector<ServiceUpdateActivity> {
  @Override
  public void injectMembers(ServiceUpdateActivity instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Each setter writes exactly one field and nothing else, so the setters can run in any order,
   * and a null argument is stored as given.
   */
  public static void injectPresenter(ServiceUpdateActivity instance, ServiceUpdatePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(ServiceUpdateActivity instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }

  public static void injectClickListenerFactory(ServiceUpdateActivity instance, ClickListenerFactory clickListenerFactory) {
    instance.clickListenerFactory = clickListenerFactory;
  }

  public static void injectWebRequestVisualController(ServiceUpdateActivity instance, WebRequestVisualController webRequestVisualController) {
    instance.webRequestVisualController = webRequestVisualController;
  }
}
