/*
 * Binds the six views of PlanTripResultActivity by id after the BaseActivity binding; unbind()
 * nulls them again before the parent clears its own.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import butterknife.internal.Utils;
import com.google.android.material.tabs.TabLayout;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of PlanTripResultActivity (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class PlanTripResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind(), which uses that to reject a second call.
   */
  private PlanTripResultActivity target;

  public PlanTripResultActivity_ViewBinding(final PlanTripResultActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // has another type, so the layout set in onCreate must contain all six.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity__search_toolbar, "field 'toolbar'", Toolbar.class);
    target.itineraryText = Utils.findRequiredViewAsType(source, R.id.plan_trip_result__itinerary, "field 'itineraryText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.plan_trip_result__date, "field 'dateText'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.plan_trip_result__progress, "field 'progressBar'", ProgressBar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.plan_trip_result__tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.plan_trip_result__pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PlanTripResultActivity target = this.target;
    // A second unbind() throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.itineraryText = null;
    target.dateText = null;
    target.progressBar = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The parent is cleared last, reversing the constructor's order.
    super.unbind();
  }
}
