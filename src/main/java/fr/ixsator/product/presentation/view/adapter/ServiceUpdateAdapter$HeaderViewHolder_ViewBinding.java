/*
 * Binds the header row's title text view from the inflated row into its holder, and clears that
 * reference again on unbind; a lookup that finds no view with the given id fails at once, naming
 * the field.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class ServiceUpdateAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private ServiceUpdateAdapter.HeaderViewHolder target;

    public ServiceUpdateAdapter$HeaderViewHolder_ViewBinding(ServiceUpdateAdapter.HeaderViewHolder target, View source) {
        this.target = target;

        target.headerName = Utils.findRequiredViewAsType(source, R.id.service_update_header_name, "field 'headerName'", TextView.class);
    }

    @Override
    public void unbind() {
        ServiceUpdateAdapter.HeaderViewHolder target = this.target;
        // A second unbind finds the target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.headerName = null;
    }
}
