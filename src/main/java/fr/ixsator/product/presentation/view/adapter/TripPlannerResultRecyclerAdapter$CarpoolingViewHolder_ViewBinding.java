/*
 * Binds the carpooling row's four name and city text views, and the link view between them, to the
 * holder's fields, and nulls them on unbind. The link is looked up without a class check because
 * it is held as a plain View; every other lookup also checks the class. If an id is missing from
 * the row view, construction throws and names the field. A second unbind throws, because the first
 * one nulls the holder reference before it clears the fields.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class TripPlannerResultRecyclerAdapter$CarpoolingViewHolder_ViewBinding implements Unbinder {
  private TripPlannerResultRecyclerAdapter.CarpoolingViewHolder holder;

  public TripPlannerResultRecyclerAdapter$CarpoolingViewHolder_ViewBinding(
      TripPlannerResultRecyclerAdapter.CarpoolingViewHolder holder, View source) {
    this.holder = holder;

    holder.departureName = Utils.findRequiredViewAsType(source, R.id.trip_result_carpooling_departure_name, "field 'departureName'", TextView.class);
    holder.departureCityName = Utils.findRequiredViewAsType(source, R.id.trip_result_carpooling_departure_city_name, "field 'departureCityName'", TextView.class);
    holder.arrivalName = Utils.findRequiredViewAsType(source, R.id.trip_result_carpooling_arrival_name, "field 'arrivalName'", TextView.class);
    holder.arrivalCityName = Utils.findRequiredViewAsType(source, R.id.trip_result_carpooling_arrival_city_name, "field 'arrivalCityName'", TextView.class);
    holder.betweenDepartureAndArrival = Utils.findRequiredView(source, R.id.plan_trip_result_item_carpooling_link, "field 'betweenDepartureAndArrival'");
  }

  @Override
  public void unbind() {
    TripPlannerResultRecyclerAdapter.CarpoolingViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.departureName = null;
    holder.departureCityName = null;
    holder.arrivalName = null;
    holder.arrivalCityName = null;
    holder.betweenDepartureAndArrival = null;
  }
}
