/*
 * Sets the presenter of PrivacySettingsActivity; injectMembers refuses whole-object injection, so
 * injectPresenter is the only way to fill the field.
 */
package fr.ixsator.product.presentation.view.activity;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.PrivacySettingsPresenter;

public final class PrivacySettingsActivity_MembersInjector implements MembersInjector<PrivacySettingsActivity> {
  @Override
  public void injectMembers(PrivacySettingsActivity instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  /**
   * This writes the field directly, so it must run before onCreate reads
   * presenter.isTrackingEnabled().
   */
  public static void injectPresenter(PrivacySettingsActivity instance, PrivacySettingsPresenter presenter) {
    instance.presenter = presenter;
  }
}
