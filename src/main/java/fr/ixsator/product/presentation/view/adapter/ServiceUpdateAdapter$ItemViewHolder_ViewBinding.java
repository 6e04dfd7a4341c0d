/*
 * Looks up the twelve views of a disruption row by id, stores them in the item holder's fields,
 * and on unbind nulls every one of them. The item holder sets up its affected-lines list right
 * after calling ButterKnife.bind, so that field must already be filled by then. The target
 * reference is dropped before the fields are cleared, so one binding can be unbound only once.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class ServiceUpdateAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    private ServiceUpdateAdapter.ItemViewHolder target;

    public ServiceUpdateAdapter$ItemViewHolder_ViewBinding(ServiceUpdateAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Each lookup checks both that the view exists and that it has the expected class. A
        // missing id or a view of another class fails immediately, and the error names the quoted
        // field.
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
        // The separator is kept as a plain View with no type check, since the adapter only uses
        // its background drawable.
        target.separator = Utils.findRequiredView(source, R.id.service_update_icon_disruption_view, "field 'separator'");
    }

    @Override
    public void unbind() {
        ServiceUpdateAdapter.ItemViewHolder target = this.target;
        // A second call finds the target already cleared and throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field releases the views, so the holder no longer keeps the row's view
        // tree reachable.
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
