/*
 * Stores the adapter factory on a TripFollowFragment through a static setter; injectMembers
 * throws, so that field is filled only by calling injectAdapterFactory directly.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class TripFollowFragment_MembersInjector implements MembersInjector<TripFollowFragment> {
  @Override
  public void injectMembers(TripFollowFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectAdapterFactory(TripFollowFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
