/*
 * Binds a TripFollowActivity to the views of its layout. The constructor finds each view by id,
 * stores it in the activity's fields, and attaches debounced click listeners that forward to
 * onStopTracking, onPreviousPageClicked and onNextPageClicked. The stop-tracking view is both a
 * field and a click target, so it is looked up once and then cast. unbind clears all the fields,
 * detaches the three listeners, then calls the base unbind, and it throws if it is called twice.
 */
package fr.ixsator.product.presentation.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.custom.CardViewPager;

public class TripFollowActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; the null check in unbind relies on this to reject a
   * second call.
   */
  private TripFollowActivity activity;

  /**
   * Kept, like the two page views below, only so unbind can remove its click listener.
   */
  private View stopTrackingView;

  private View previousPageView;

  private View nextPageView;

  public TripFollowActivity_ViewBinding(TripFollowActivity target, View source) {
    super(target, source);

    this.activity = target;

    // The lookup fails at bind time if the view under this id is not a CardViewPager.
    target.sectionViewPager = Utils.findRequiredViewAsType(source, R.id.trip_follow_activity__section_pager, "field 'sectionViewPager'", CardViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.trip_follow_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.trip_follow__map, "field 'mapLayout'", RelativeLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.trip_follow__progressbar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    target.realTimeIcon = Utils.findRequiredViewAsType(source, R.id.trip_follow_toolbar_real_time_icon, "field 'realTimeIcon'", ImageView.class);
    // Looked up once as a plain View, because the same view both fills stopTrackingAction and
    // receives the click; the description names both uses for the error message.
    stopTrackingView = Utils.findRequiredView(source, R.id.trip_follow_toolbar_stop_tracking, "field 'stopTrackingAction' and method 'onStopTracking'");
    // castView throws with the field name if the view is not a LinearLayout, so a wrong type fails
    // at bind time.
    target.stopTrackingAction = Utils.castView(stopTrackingView, R.id.trip_follow_toolbar_stop_tracking, "field 'stopTrackingAction'", LinearLayout.class);
    // Debounced, so a quick double tap calls onStopTracking only once.
    stopTrackingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStopTracking();
      }
    });
    target.arrivalTimeDisplayer = Utils.findRequiredViewAsType(source, R.id.trip_follow_toolbar_arrival_time, "field 'arrivalTimeDisplayer'", TextView.class);
    target.sectionContainer = Utils.findRequiredViewAsType(source, R.id.trip_follow_activity__section_container, "field 'sectionContainer'", LinearLayout.class);
    target.bottomSheet = Utils.findRequiredViewAsType(source, R.id.bottom_sheet, "field 'bottomSheet'", FrameLayout.class);
    // Typed as a plain View, so any view class under this id is accepted.
    target.loadingView = Utils.findRequiredView(source, R.id.trip_follow_activity__loading_layout, "field 'loadingView'");
    target.progressAnimation = Utils.findRequiredViewAsType(source, R.id.bottom_sheet_loading_progress_bar, "field 'progressAnimation'", ImageView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.trip_follow_coordinate_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.thermometerContainer = Utils.findRequiredViewAsType(source, R.id.trip_follow_thermometer_container, "field 'thermometerContainer'", RelativeLayout.class);
    target.tripFollowContainer = Utils.findRequiredViewAsType(source, R.id.trip_follow_container, "field 'tripFollowContainer'", RelativeLayout.class);
    target.tripFollowShareMyPositionButton = Utils.findRequiredViewAsType(source, R.id.trip_follow_toolbar_share_my_position, "field 'tripFollowShareMyPositionButton'", LinearLayout.class);
    // The previous and next page views have no activity field; only their clicks are bound.
    previousPageView = Utils.findRequiredView(source, R.id.trip_follow_activity__previous_page, "method 'onPreviousPageClicked'");
    previousPageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPreviousPageClicked();
      }
    });
    nextPageView = Utils.findRequiredView(source, R.id.trip_follow_activity__next_page, "method 'onNextPageClicked'");
    nextPageView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextPageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TripFollowActivity target = this.activity;
    // A second unbind finds activity already null and fails loudly instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.sectionViewPager = null;
    target.toolbar = null;
    target.mapLayout = null;
    target.progressBarLayout = null;
    target.realTimeIcon = null;
    target.stopTrackingAction = null;
    target.arrivalTimeDisplayer = null;
    target.sectionContainer = null;
    target.bottomSheet = null;
    target.loadingView = null;
    target.progressAnimation = null;
    target.coordinatorLayout = null;
    target.thermometerContainer = null;
    target.tripFollowContainer = null;
    target.tripFollowShareMyPositionButton = null;

    // Each listener captures target, so all three are detached to stop these views from keeping
    // the activity reachable after unbind.
    stopTrackingView.setOnClickListener(null);
    stopTrackingView = null;
    previousPageView.setOnClickListener(null);
    previousPageView = null;
    nextPageView.setOnClickListener(null);
    nextPageView = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
