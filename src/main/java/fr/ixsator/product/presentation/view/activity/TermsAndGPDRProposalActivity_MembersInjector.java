/*
 * Sets the single user-preferences field of TermsAndGPDRProposalActivity through a static setter,
 * with no null check.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

public final class TermsAndGPDRProposalActivity_MembersInjector implements MembersInjector<TermsAndGPDRProposalActivity> {
  @Override
  public void injectMembers(TermsAndGPDRProposalActivity instance) {
    // Always throws, so the static setter is the only way to fill the field.
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectUserPreferences(TermsAndGPDRProposalActivity instance, UserPreferences userPreferences) {
    instance.userPreferences = userPreferences;
  }
}
