/*
 * Attaches GeolocationProposalActivity's allow button to its onAllowClicked handler, keeping the
 * button so unbind() can detach the listener.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of GeolocationProposalActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class GeolocationProposalActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GeolocationProposalActivity target;
  private View viewGeolocationProposalAllow;

  public GeolocationProposalActivity_ViewBinding(final GeolocationProposalActivity target, View source) {
    super(target, source);

    this.target = target;

    viewGeolocationProposalAllow = Utils.findRequiredView(source, R.id.geolocation_proposal__allow, "method 'onAllowClicked'");
    // The debouncing listener ignores clicks until its pending reset runs, so a quick double tap
    // calls onAllowClicked once.
    viewGeolocationProposalAllow.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAllowClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GeolocationProposalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The listener captures the activity, so it is removed before the reference is dropped;
    // otherwise the button would still reach the released activity.
    viewGeolocationProposalAllow.setOnClickListener(null);
    viewGeolocationProposalAllow = null;

    super.unbind();
  }
}
