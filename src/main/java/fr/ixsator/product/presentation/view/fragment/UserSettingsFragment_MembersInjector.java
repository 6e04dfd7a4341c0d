/*
 * Dagger members injector for UserSettingsFragment whose only working path is the static
 * injectPresenter, which writes the presenter field directly; injectMembers always throws
 * UnsupportedOperationException.
 */
package fr.ixsator.product.presentation.view.fragment;

import dagger.MembersInjector;
import fr.ixsator.product.presentation.presenter.UserSettingsFragmentPresenter;

public final class UserSettingsFragment_MembersInjector implements MembersInjector<UserSettingsFragment> {
  @Override
  public void injectMembers(UserSettingsFragment instance) {
    throw new UnsupportedOperationException("Standalone members injection not supported.");
  }

  public static void injectPresenter(UserSettingsFragment instance, UserSettingsFragmentPresenter presenter) {
    instance.presenter = presenter;
  }
}
