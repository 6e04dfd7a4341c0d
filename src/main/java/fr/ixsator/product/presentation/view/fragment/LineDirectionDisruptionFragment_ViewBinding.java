/*
 * Binds the direction name and the disruption list of LineDirectionDisruptionFragment from its
 * inflated layout, and clears both fields in unbind.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class LineDirectionDisruptionFragment_ViewBinding implements Unbinder {
    private LineDirectionDisruptionFragment target;

    public LineDirectionDisruptionFragment_ViewBinding(LineDirectionDisruptionFragment target, View source) {
        this.target = target;

        // Throws if a view with this id is missing or is not of the stated type. The quoted text
        // is used only in the error message.
        target.directionName = Utils.findRequiredViewAsType(source, R.id.line_direction_disruption_fragment_direction_name, "field 'directionName'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.line_direction_disruption_fragment__recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LineDirectionDisruptionFragment target = this.target;
        // A second unbind call throws, because target was already set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.directionName = null;
        target.recyclerView = null;
    }
}
