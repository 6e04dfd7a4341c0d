/*
 * Fills the view fields of a SectionPersonalView from its layout, attaches one click handler and
 * reads two label strings. The constructor looks up each view by id, gives the distance view a
 * debouncing listener that calls onDistanceClicked, then copies the strings from the source view's
 * resources. unbind() nulls each view field and removes the listener. destinationLabel and
 * stepLabel hold no views, so unbind leaves them set. The binding keeps both the target and the
 * clickable view in its own fields so that unbind can still reach them.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Binds the annotated views, click handlers and resources of SectionPersonalView (ButterKnife binding, written by hand),
 * and clears them in unbind().
 */
public class SectionPersonalView_ViewBinding implements Unbinder {
  /**
   * A non-null target means the binding is live; unbind sets it to null, and that null is how a
   * repeated call is detected.
   */
  private SectionPersonalView target;
  /**
   * This separate reference matters because unbind nulls target.distance before it removes the
   * listener, so the field cannot be used for that at that point.
   */
  private View viewTripDetailsItemSectionDistance;

  public SectionPersonalView_ViewBinding(final SectionPersonalView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception quoting the field description when the id is
    // missing under source or the view has another class. A layout that lacks any of these ids
    // therefore fails at bind time, not on first use.
    target.walkIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__walk_icon, "field 'walkIcon'", ImageView.class);
    // Binding as plain View accepts whatever widget class the layout uses for this id.
    target.arrivalBackground = Utils.findRequiredViewAsType(source, R.id.trip_details__arrival_background, "field 'arrivalBackground'", View.class);
    target.arrivalTime = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__arrival_time, "field 'arrivalTime'", TextView.class);
    target.arrivalTimeSuffix = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__arrival_time_sufix, "field 'arrivalTimeSuffix'", TextView.class);
    target.arrivalIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__arrival_icon, "field 'arrivalIcon'", ImageView.class);
    target.walkTowards = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___walk_towards, "field 'walkTowards'", TextView.class);
    target.stopOverIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__stop_over_icon, "field 'stopOverIcon'", ImageView.class);
    target.departureTime = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__departure_time, "field 'departureTime'", TextView.class);
    target.departureTimeSuffix = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__departure_time_sufix, "field 'departureTimeSuffix'", TextView.class);
    target.departureBackground = Utils.findRequiredViewAsType(source, R.id.trip_details__departure_background, "field 'departureBackground'", View.class);
    target.drive = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___drive, "field 'drive'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__duration, "field 'duration'", TextView.class);
    target.walkIconContainer = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__walk_icon_container, "field 'walkIconContainer'", LinearLayout.class);
    // The field name publicAttributeConrainer is used as it stands. Renaming the field means
    // changing this line and its counterpart in unbind together.
    target.publicAttributeConrainer = Utils.findRequiredViewAsType(source, R.id.trip_detail_personal_transport_green_p__container, "field 'publicAttributeConrainer'", View.class);
    target.stopOverDuration = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___at_stopover_duration, "field 'stopOverDuration'", TextView.class);
    target.departureCityName = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item__departure_city_name, "field 'departureCityName'", TextView.class);
    target.separator = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item_separator, "field 'separator'", View.class);
    target.distanceAndTimeContainer = Utils.findRequiredViewAsType(source, R.id.trip_details_section_distance_and_duration_container, "field 'distanceAndTimeContainer'", RelativeLayout.class);
    target.walkIconContainerForMargin = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__walk_icon_container_for_margin, "field 'walkIconContainerForMargin'", LinearLayout.class);
    target.stepIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__step_icon, "field 'stepIcon'", ImageView.class);
    target.personalIconBackground = Utils.findRequiredViewAsType(source, R.id.trip_detail_personal_icon_background, "field 'personalIconBackground'", View.class);
    target.mainContainer = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__transport_content, "field 'mainContainer'", View.class);
    target.departureIcon = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__departure_icon, "field 'departureIcon'", ImageView.class);
    target.greenPRateContainer = Utils.findRequiredViewAsType(source, R.id.trip_detail_personal_transport_green_p__rate_container, "field 'greenPRateContainer'", View.class);
    target.greenPDottedLine = Utils.findRequiredViewAsType(source, R.id.trip_details__vertical_green_p_dotted_line, "field 'greenPDottedLine'", View.class);
    target.greenPCapacityContainer = Utils.findRequiredViewAsType(source, R.id.trip_detail_personal_transport_green_p__capacity_container, "field 'greenPCapacityContainer'", View.class);
    target.publicAttributeFare = Utils.findRequiredViewAsType(source, R.id.trip_detail_personal_transport_green_p__fares, "field 'publicAttributeFare'", TextView.class);
    target.publicAttributeCapacity = Utils.findRequiredViewAsType(source, R.id.trip_detail_personal_transport_green_p__capacity_places, "field 'publicAttributeCapacity'", TextView.class);
    target.stopoverName = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___stopover_name, "field 'stopoverName'", TextView.class);
    target.youAreAtStopover = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___at_stopover, "field 'youAreAtStopover'", TextView.class);
    target.arrivalLineView = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__arrival_icon_layout, "field 'arrivalLineView'", View.class);
    target.parkAndRidesMessage = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___message_park_and_rides, "field 'parkAndRidesMessage'", View.class);
    target.departureLineView = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__departure_icon_layout, "field 'departureLineView'", View.class);
    target.departureName = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___departure_name, "field 'departureName'", TextView.class);
    target.arrivalCityName = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item__arrival_city_name, "field 'arrivalCityName'", TextView.class);
    target.arrivalName = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item___arrival_name, "field 'arrivalName'", TextView.class);
    // The same id is looked up again below as the click target, so distance and
    // viewTripDetailsItemSectionDistance refer to one view.
    target.distance = Utils.findRequiredViewAsType(source, R.id.trip_details_item_section__distance, "field 'distance'", TextView.class);
    target.departureContainer = Utils.findRequiredViewAsType(source, R.id.trip_detail_departure_container, "field 'departureContainer'", LinearLayout.class);
    target.arrivalContainer = Utils.findRequiredViewAsType(source, R.id.trip_details_arrival_container, "field 'arrivalContainer'", LinearLayout.class);
    target.stopOverContainer = Utils.findRequiredViewAsType(source, R.id.trip_details_activity__personal_section_stopover_container, "field 'stopOverContainer'", LinearLayout.class);
    // Only the RecyclerView itself is bound here; no adapter or layout manager is set on it.
    target.stepAdditionalInfosList = Utils.findRequiredViewAsType(source, R.id.trip_details_personal_section_infos_list, "field 'stepAdditionalInfosList'", RecyclerView.class);
    target.stepAdditionalInfosListContainer = Utils.findRequiredViewAsType(source, R.id.trip_details_personal_section_infos_list_container, "field 'stepAdditionalInfosListContainer'", LinearLayout.class);
    target.stopoverCityName = Utils.findRequiredViewAsType(source, R.id.trip_details_section_item__stopover_city_name, "field 'stopoverCityName'", TextView.class);
    // The description names the method rather than a field, so a missing id reports
    // onDistanceClicked as the failing binding.
    viewTripDetailsItemSectionDistance = Utils.findRequiredView(source, R.id.trip_details_item_section__distance, "method 'onDistanceClicked'");
    // DebouncingOnClickListener drops taps that arrive before it re-enables itself after a click,
    // so a quick double tap calls onDistanceClicked once.
    viewTripDetailsItemSectionDistance.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures target, the final constructor parameter, so the view keeps the
        // SectionPersonalView reachable until unbind removes the listener.
        target.onDistanceClicked();
      }
    });

    // The strings come from the source view's context, so they follow that context's
    // configuration, such as locale. They are read once per binding and not refreshed afterwards.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.destinationLabel = res.getString(R.string.trip_details_activity__personal_section_destination_label);
    target.stepLabel = res.getString(R.string.trip_details_activity__personal_section_step_label);
  }

  @Override
  public void unbind() {
    SectionPersonalView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields so that a repeated unbind throws at the check instead of
    // clearing twice.
    this.target = null;

    // Dropping these references lets the view tree be collected even while the SectionPersonalView
    // object stays reachable elsewhere.
    target.walkIcon = null;
    target.arrivalBackground = null;
    target.arrivalTime = null;
    target.arrivalTimeSuffix = null;
    target.arrivalIcon = null;
    target.walkTowards = null;
    target.stopOverIcon = null;
    target.departureTime = null;
    target.departureTimeSuffix = null;
    target.departureBackground = null;
    target.drive = null;
    target.duration = null;
    target.walkIconContainer = null;
    target.publicAttributeConrainer = null;
    target.stopOverDuration = null;
    target.departureCityName = null;
    target.separator = null;
    target.distanceAndTimeContainer = null;
    target.walkIconContainerForMargin = null;
    target.stepIcon = null;
    target.personalIconBackground = null;
    target.mainContainer = null;
    target.departureIcon = null;
    target.greenPRateContainer = null;
    target.greenPDottedLine = null;
    target.greenPCapacityContainer = null;
    target.publicAttributeFare = null;
    target.publicAttributeCapacity = null;
    target.stopoverName = null;
    target.youAreAtStopover = null;
    target.arrivalLineView = null;
    target.parkAndRidesMessage = null;
    target.departureLineView = null;
    target.departureName = null;
    target.arrivalCityName = null;
    target.arrivalName = null;
    target.distance = null;
    target.departureContainer = null;
    target.arrivalContainer = null;
    target.stopOverContainer = null;
    target.stepAdditionalInfosList = null;
    target.stepAdditionalInfosListContainer = null;
    target.stopoverCityName = null;
    // The listener is removed before the reference is dropped. Otherwise the view would keep
    // calling onDistanceClicked on a target whose view fields are now null.
    viewTripDetailsItemSectionDistance.setOnClickListener(null);
    viewTripDetailsItemSectionDistance = null;
  }
}
