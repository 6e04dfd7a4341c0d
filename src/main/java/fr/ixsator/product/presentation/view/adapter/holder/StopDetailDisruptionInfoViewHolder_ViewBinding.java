/*
 * Connects a StopDetailDisruptionInfoViewHolder to its layout. The constructor looks up each view
 * by id and writes it into the holder's fields, then reads two integer resources into the holder's
 * int settings. unbind releases the view references and marks the binding as spent, so it can be
 * called only once.
 */
package fr.ixsator.product.presentation.view.adapter.holder;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class StopDetailDisruptionInfoViewHolder_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private StopDetailDisruptionInfoViewHolder target;

  public StopDetailDisruptionInfoViewHolder_ViewBinding(StopDetailDisruptionInfoViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so a layout that drops one of these ids breaks construction of the
    // holder.
    target.disruptionName = Utils.findRequiredViewAsType(source, R.id.service_update_name_disruption, "field 'disruptionName'", TextView.class);
    target.disruptionIcon = Utils.findRequiredViewAsType(source, R.id.service_update_icon_disruption, "field 'disruptionIcon'", ImageView.class);
    target.startValidityDateContainer = Utils.findRequiredViewAsType(source, R.id.service_update_from_date_container, "field 'startValidityDateContainer'", LinearLayout.class);
    target.startValidityDate = Utils.findRequiredViewAsType(source, R.id.service_update_from_date_text, "field 'startValidityDate'", TextView.class);
    target.endValidityDateContainer = Utils.findRequiredViewAsType(source, R.id.service_update_to_date_container, "field 'endValidityDateContainer'", LinearLayout.class);
    target.affectedRoutesContainer = Utils.findRequiredViewAsType(source, R.id.service_update_disrupted_line_list_container, "field 'affectedRoutesContainer'", LinearLayout.class);
    target.endValidityDate = Utils.findRequiredViewAsType(source, R.id.service_update_to_date_text, "field 'endValidityDate'", TextView.class);
    target.affectedRouteNumber = Utils.findRequiredViewAsType(source, R.id.service_update_affected_routes_number, "field 'affectedRouteNumber'", TextView.class);
    target.providers = Utils.findRequiredViewAsType(source, R.id.service_update_providers, "field 'providers'", TextView.class);
    target.affectedRoutes = Utils.findRequiredViewAsType(source, R.id.service_update_disrupted_line_list, "field 'affectedRoutes'", RecyclerView.class);
    target.disruptionItemContainer = Utils.findRequiredViewAsType(source, R.id.disruption_item_container, "field 'disruptionItemContainer'", RelativeLayout.class);
    // The separator is kept as a plain View, so it is looked up without a type check.
    target.separator = Utils.findRequiredView(source, R.id.service_update_icon_disruption_view, "field 'separator'");

    // The integers come from the view's own context, so they follow the resource configuration
    // that context resolves.
    final Resources resources = source.getContext().getResources();
    target.useTransitActivated = resources.getInteger(R.integer.generated__use_transit_option_activated);
    target.maxLinesNumberToDisplay = resources.getInteger(R.integer.generated__services_updates__max_line_number_displayed_in_disruption_list);
  }

  @Override
  public void unbind() {
    StopDetailDisruptionInfoViewHolder target = this.target;
    // A second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as spent even while the fields below are
    // being reset.
    this.target = null;

    // Only view fields are cleared; the two integer settings and the holder's other fields keep
    // their values.
    target.disruptionName = null;
    target.disruptionIcon = null;
    target.startValidityDateContainer = null;
    target.startValidityDate = null;
    target.endValidityDateContainer = null;
    target.affectedRoutesContainer = null;
    target.endValidityDate = null;
    target.affectedRouteNumber = null;
    target.providers = null;
    target.affectedRoutes = null;
    target.disruptionItemContainer = null;
    target.separator = null;
  }
}
