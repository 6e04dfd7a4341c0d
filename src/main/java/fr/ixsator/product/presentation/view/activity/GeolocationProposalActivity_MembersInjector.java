/*
 * Sets the preferences field of GeolocationProposalActivity through the static
 * injectUserPreferences; injectMembers always throws, so the component must call that setter
 * directly.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

public final class GeolocationProposalActivity_MembersInjector implements MembersInjector<GeolocationProposalActivity> {
  @Override
  public void injectMembers(GeolocationProposalActivity instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * Stores the argument as given, null included.
   */
  public static void injectUserPreferences(GeolocationProposalActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
