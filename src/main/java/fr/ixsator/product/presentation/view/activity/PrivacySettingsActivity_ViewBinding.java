/*
 * Binds the toolbar and tracking switch of PrivacySettingsActivity and routes the switch's checked
 * changes to onTrackingChecked; unbind() clears both fields and the listener, then the base
 * binding.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.CompoundButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of PrivacySettingsActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class PrivacySettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PrivacySettingsActivity target;
  /**
   * This is the switch again, kept as the view that holds the checked-change listener so that
   * unbind() can remove it.
   */
  private View viewPrivacySettingsTracking;

  public PrivacySettingsActivity_ViewBinding(final PrivacySettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.trackingSwitch = Utils.findRequiredViewAsType(source, R.id.privacy_settings__tracking, "field 'trackingSwitch'", SwitchCompat.class);
    // The listener is attached only here, so a setChecked made before ButterKnife.bind, as
    // onCreate does, stays silent. Every later change, whether by the user or by code, calls
    // onTrackingChecked with the new state.
    viewPrivacySettingsTracking = Utils.findRequiredView(source, R.id.privacy_settings__tracking, "method 'onTrackingChecked'");
    ((CompoundButton) viewPrivacySettingsTracking).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onTrackingChecked(p1);
      }
    });
  }

  @Override
  public void unbind() {
    PrivacySettingsActivity target = this.target;
    // A second unbind() throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.trackingSwitch = null;
    ((CompoundButton) viewPrivacySettingsTracking).setOnCheckedChangeListener(null);
    viewPrivacySettingsTracking = null;

    super.unbind();
  }
}
