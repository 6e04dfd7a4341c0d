/*
 * Sets the two injected fields of a DisruptionDetailsActivity, its presenter and adapter factory.
 * Each is a plain assignment with no null check, so a repeated call overwrites the earlier value.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.DisruptionDetailsPresenter;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class DisruptionDetailsActivity_MembersInjector implements MembersInjector<DisruptionDetailsActivity> {
  /**
   * Always throws UnsupportedOperationException, so the static methods below are the only way
   * these fields get set here.
   */
  @Override
  public void injectMembers(DisruptionDetailsActivity instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(DisruptionDetailsActivity instance, DisruptionDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterFactory(DisruptionDetailsActivity instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
