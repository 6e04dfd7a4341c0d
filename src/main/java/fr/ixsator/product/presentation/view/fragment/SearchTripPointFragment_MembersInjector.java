/*
 * Fills the presenter and TripPointModelMapper fields of a SearchTripPointFragment by direct
 * assignment from static methods. injectMembers throws UnsupportedOperationException, so the
 * static methods are the only way to inject.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.model.mapper.TripPointModelMapper;
import fr.ixsator.product.presentation.presenter.SearchFragmentPresenter;

public final class SearchTripPointFragment_MembersInjector implements MembersInjector<SearchTripPointFragment> {
  @Override
  public void injectMembers(SearchTripPointFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(SearchTripPointFragment instance, SearchFragmentPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectTripPointModelMapper(SearchTripPointFragment instance, TripPointModelMapper tripPointModelMapper) {
    instance.tripPointModelMapper = tripPointModelMapper;
  }
}
