/*
 * Connects a TripDetailsActivity to the views of its layout through ButterKnife. The constructor
 * finds each view by id in source, checks its class and stores it in the activity's fields. It
 * also wires a debounced click on the header content to onHeaderClicked and reads two dimension
 * resources into the activity as pixel sizes. unbind reverses this: it clears every field and the
 * click listener, then delegates to the base binding. The constructor needs the views already
 * present under source, and unbind can run only once, because a second call finds activity null
 * and throws.
 */
package fr.ixsator.product.presentation.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class TripDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind tests it for null to detect a second call.
   */
  private TripDetailsActivity activity;

  /**
   * The activity has no field for this view, so it is kept here only so unbind can remove its
   * click listener.
   */
  private View headerContentView;

  public TripDetailsActivity_ViewBinding(TripDetailsActivity target, View source) {
    super(target, source);

    this.activity = target;

    // Each required lookup throws with the quoted field name if the id is missing from source or
    // the view is not of the given class, so a layout change that drops or retypes a view fails
    // here, at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.trip_details_activity__toolbar, "field 'toolbar'", Toolbar.class);
    target.sectionRecyclerView = Utils.findRequiredViewAsType(source, R.id.trip_details__section_list, "field 'sectionRecyclerView'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.trip_details__map_view, "field 'mapView'", LinearLayout.class);
    target.slidingView = Utils.findRequiredViewAsType(source, R.id.trip_details__sliding_view, "field 'slidingView'", LinearLayout.class);
    target.mapLayout = Utils.findRequiredViewAsType(source, R.id.trip_details__map, "field 'mapLayout'", RelativeLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.trip_details__coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.progressBarLayout = Utils.findRequiredViewAsType(source, R.id.trip_details__progressbar_layout, "field 'progressBarLayout'", RelativeLayout.class);
    // findRequiredView without a type keeps the result as a plain View, so any view class under
    // this id is accepted.
    target.listProgressBar = Utils.findRequiredView(source, R.id.trip_details__list_progress_bar, "field 'listProgressBar'");
    target.errorContainer = Utils.findRequiredView(source, R.id.web_request_error_container, "field 'errorContainer'");
    target.slidingUpPanelLayout = Utils.findRequiredViewAsType(source, R.id.trip_details__sliding_panel, "field 'slidingUpPanelLayout'", FrameLayout.class);
    target.totalTripDurationInMinute = Utils.findRequiredViewAsType(source, R.id.trip_details__header_duration_info, "field 'totalTripDurationInMinute'", TextView.class);
    target.totalWalkDurationInMinute = Utils.findRequiredViewAsType(source, R.id.trip_details__header_walk_info, "field 'totalWalkDurationInMinute'", TextView.class);
    target.walkInfoContainer = Utils.findRequiredViewAsType(source, R.id.trip_details__header_walk_info_container, "field 'walkInfoContainer'", LinearLayout.class);
    target.preliminaryScheduleMessage = Utils.findRequiredViewAsType(source, R.id.trip_details__general_message_preliminary_schedule, "field 'preliminaryScheduleMessage'", TextView.class);
    target.notAccessibleMessage = Utils.findRequiredViewAsType(source, R.id.trip_details__general_message_not_accessible, "field 'notAccessibleMessage'", TextView.class);
    target.tripFollowButton = Utils.findRequiredViewAsType(source, R.id.trip_details__trip_follow_button, "field 'tripFollowButton'", Button.class);
    target.faresImage = Utils.findRequiredView(source, R.id.trip_details__header_duration_fares_image, "field 'faresImage'");
    target.fares = Utils.findRequiredViewAsType(source, R.id.trip_details__header_duration_fares_text, "field 'fares'", TextView.class);
    target.faresPadding = Utils.findRequiredView(source, R.id.trip_details__header_duration_fares_padding, "field 'faresPadding'");
    // The description names the method, not a field, because this view is looked up only to
    // receive a click listener.
    headerContentView = Utils.findRequiredView(source, R.id.trip_details__header_content, "method 'onHeaderClicked'");
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a quick double tap calls onHeaderClicked once.
    headerContentView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHeaderClicked();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    // getDimensionPixelSize converts the resource to whole pixels for the screen density, and a
    // nonzero size never rounds down to zero.
    target.panelHeight = res.getDimensionPixelSize(R.dimen.trip_details__minimum_panel_height);
    target.panelHeaderHeight = res.getDimensionPixelSize(R.dimen.trip_details__header_height);
  }

  @Override
  public void unbind() {
    TripDetailsActivity target = this.activity;
    // Throwing here makes a double release visible instead of silently clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.toolbar = null;
    target.sectionRecyclerView = null;
    target.mapView = null;
    target.slidingView = null;
    target.mapLayout = null;
    target.coordinatorLayout = null;
    target.progressBarLayout = null;
    target.listProgressBar = null;
    target.errorContainer = null;
    target.slidingUpPanelLayout = null;
    target.totalTripDurationInMinute = null;
    target.totalWalkDurationInMinute = null;
    target.walkInfoContainer = null;
    target.preliminaryScheduleMessage = null;
    target.notAccessibleMessage = null;
    target.tripFollowButton = null;
    target.faresImage = null;
    target.fares = null;
    target.faresPadding = null;

    // The listener captures target, so detaching it stops the header view from keeping the
    // activity reachable after unbind.
    headerContentView.setOnClickListener(null);
    headerContentView = null;

    // The base binding releases its own fields last, after this class has cleared its own.
    super.unbind();
  }
}
