/*
 * Looks up the fragment's three switches by id in the given root view when constructed and nulls
 * them again on unbind; the target reference is held only until unbind.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import androidx.appcompat.widget.SwitchCompat;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of UserSettingsFragment (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class UserSettingsFragment_ViewBinding implements Unbinder {
  private UserSettingsFragment target;

  public UserSettingsFragment_ViewBinding(final UserSettingsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or the view is not a SwitchCompat, and
    // the quoted text names the field in that error.
    target.myTripsSwitch = Utils.findRequiredViewAsType(source, R.id.user_settings__my_trips, "field 'myTripsSwitch'", SwitchCompat.class);
    target.serverTripsSwitch = Utils.findRequiredViewAsType(source, R.id.user_settings__server_trips, "field 'serverTripsSwitch'", SwitchCompat.class);
    target.emailSwitch = Utils.findRequiredViewAsType(source, R.id.user_settings__email, "field 'emailSwitch'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    UserSettingsFragment target = this.target;
    // A second unbind throws, because the first one cleared target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.myTripsSwitch = null;
    target.serverTripsSwitch = null;
    target.emailSwitch = null;
  }
}
