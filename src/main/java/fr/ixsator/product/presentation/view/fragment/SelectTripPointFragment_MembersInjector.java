/*
 * Sets SelectTripPointFragment's presenter and trip point model mapper through static methods that
 * write the fields directly. The instance method injectMembers refuses standalone injection by
 * throwing UnsupportedOperationException.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.SelectTripPointFragmentPresenter;

public final class SelectTripPointFragment_MembersInjector implements MembersInjector<SelectTripPointFragment> {
  @Override
  public void injectMembers(SelectTripPointFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(SelectTripPointFragment instance, SelectTripPointFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTripPointModelMapper(SelectTripPointFragment instance, TripPointModelMapper tripPointModelMapper) {
    instance.tripPointModelMapper = tripPointModelMapper;
  }
}
