/*
 * Sets StationSchedulesFragment's adapter factory field directly through a static method.
 * Standalone injection through injectMembers is refused with an exception.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class StationSchedulesFragment_MembersInjector implements MembersInjector<StationSchedulesFragment> {
  @Override
  public void injectMembers(StationSchedulesFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectAdapterFactory(StationSchedulesFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
