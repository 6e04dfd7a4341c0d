/*
 * Puts an AdapterFactory into LineDirectionDisruptionFragment through the static
 * injectAdapterFactory. The interface method injectMembers always throws, so the field stays null
 * until that static method is called.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.view.adapter.AdapterFactory;

public final class LineDirectionDisruptionFragment_MembersInjector implements MembersInjector<LineDirectionDisruptionFragment> {
  @Override
  public void injectMembers(LineDirectionDisruptionFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectAdapterFactory(LineDirectionDisruptionFragment instance, AdapterFactory adapterFactory) {
    instance.adapterFactory = adapterFactory;
  }
}
