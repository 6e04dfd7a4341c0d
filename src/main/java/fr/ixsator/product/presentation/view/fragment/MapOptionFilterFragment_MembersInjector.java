/*
 * Sets the presenter field of MapOptionFilterFragment through the static injectPresenter;
 * injectMembers always throws, so the field is null until that method is called.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.MapOptionFilterFragmentPresenter;

public final class MapOptionFilterFragment_MembersInjector implements MembersInjector<MapOptionFilterFragment> {
  @Override
  public void injectMembers(MapOptionFilterFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(MapOptionFilterFragment instance, MapOptionFilterFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
