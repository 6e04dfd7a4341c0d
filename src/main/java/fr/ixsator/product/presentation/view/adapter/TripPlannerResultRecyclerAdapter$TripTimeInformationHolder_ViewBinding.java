/*
 * Binds the time, duration, real-time, accessibility and fares views used by both all-transport
 * and carpooling rows to a TripTimeInformationHolder, and nulls all of them on unbind. The lookups
 * run in constructor order against the row view, and each required one throws if its id is
 * missing. unbind works only once, because it clears the held reference before the fields, so a
 * second call finds null.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class TripPlannerResultRecyclerAdapter$TripTimeInformationHolder_ViewBinding implements Unbinder {
  private TripPlannerResultRecyclerAdapter.TripTimeInformationHolder holder;

  public TripPlannerResultRecyclerAdapter$TripTimeInformationHolder_ViewBinding(
      TripPlannerResultRecyclerAdapter.TripTimeInformationHolder holder, View source) {
    this.holder = holder;

    holder.accessibility = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item__accessibility, "field 'accessibility'", TextView.class);
    // The header is the one optional view. A plain findViewById leaves the field null instead of
    // throwing when the layout lacks this id, so code that uses it must check for null first, as
    // bindTripTimes does.
    holder.planTripResultItemHeader = source.findViewById(R.id.plan_trip_result_item_header);
    // This lookup has no class check because the field is a plain View; the adapter only sets and
    // reads its content description.
    holder.resultItemHourContainer = Utils.findRequiredView(source, R.id.plan_trip_result_item_hours_container, "field 'resultItemHourContainer'");
    holder.departureHour = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item__departure_hour, "field 'departureHour'", TextView.class);
    holder.arrivalHour = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item__arrival_hour, "field 'arrivalHour'", TextView.class);
    holder.departureHourSuffix = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item__departure_hour_suffix, "field 'departureHourSuffix'", TextView.class);
    holder.arrivalHourSuffix = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item__arrival_hour_suffix, "field 'arrivalHourSuffix'", TextView.class);
    holder.duration = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item__duration, "field 'duration'", TextView.class);
    holder.realTimeIcon = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item_real_time, "field 'realTimeIcon'", ImageView.class);
    holder.faresTextview = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item_fares, "field 'faresTextview'", TextView.class);
    holder.providerFares = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_provider_fares, "field 'providerFares'", ImageView.class);
    holder.faresContainer = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item_fares_container, "field 'faresContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TripPlannerResultRecyclerAdapter.TripTimeInformationHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.accessibility = null;
    holder.planTripResultItemHeader = null;
    holder.resultItemHourContainer = null;
    holder.departureHour = null;
    holder.arrivalHour = null;
    holder.departureHourSuffix = null;
    holder.arrivalHourSuffix = null;
    holder.duration = null;
    holder.realTimeIcon = null;
    holder.faresTextview = null;
    holder.providerFares = null;
    holder.faresContainer = null;
  }
}
