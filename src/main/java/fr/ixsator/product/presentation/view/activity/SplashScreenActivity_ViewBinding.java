/*
 * Looks up the splash screen's logo image and progress bar in the view tree and stores them on the
 * activity. It drops them again on unbind, and the base binding handles its own views before and
 * after.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of SplashScreenActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class SplashScreenActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SplashScreenActivity target;

  public SplashScreenActivity_ViewBinding(final SplashScreenActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws at once if the id is absent or the view has another type, so the layout must hold
    // both ids.
    target.logo = Utils.findRequiredViewAsType(source, R.id.splash_screen__logo, "field 'logo'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.splash_screen__progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    // A second unbind throws here, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.progressBar = null;

    super.unbind();
  }
}
