/*
 * Binds the three views of an all-transport result row to the fields of its holder, and clears
 * them again on unbind. The constructor looks each view up by id in the row view and checks its
 * class. If a view is missing or has the wrong type, the lookup throws, and the message names the
 * quoted field. unbind works only once: it drops the held reference before clearing the fields, so
 * a second call finds null and throws.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class TripPlannerResultRecyclerAdapter$AllTransportViewHolder_ViewBinding implements Unbinder {
  private TripPlannerResultRecyclerAdapter.AllTransportViewHolder holder;

  public TripPlannerResultRecyclerAdapter$AllTransportViewHolder_ViewBinding(
      TripPlannerResultRecyclerAdapter.AllTransportViewHolder holder, View source) {
    this.holder = holder;

    holder.transportModeContainer = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item_transport_mode_container, "field 'transportModeContainer'", ViewGroup.class);
    holder.accessibilityIcon = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item__accessibility_icon, "field 'accessibilityIcon'", ImageView.class);
    holder.nextDepartureFragmentLayout = Utils.findRequiredViewAsType(source, R.id.plan_trip_result_item__next_departures, "field 'nextDepartureFragmentLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    TripPlannerResultRecyclerAdapter.AllTransportViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.transportModeContainer = null;
    holder.accessibilityIcon = null;
    holder.nextDepartureFragmentLayout = null;
  }
}
