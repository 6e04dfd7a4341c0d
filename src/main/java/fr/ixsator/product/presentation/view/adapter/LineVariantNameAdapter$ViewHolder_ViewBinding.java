/*
 * Butter Knife binding for the variant row holder. It finds the name text, the name container and
 * the selector icon container by id and assigns them to the holder's fields. unbind later clears
 * those fields.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class LineVariantNameAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LineVariantNameAdapter.ViewHolder target;

    public LineVariantNameAdapter$ViewHolder_ViewBinding(LineVariantNameAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the row layout or the view has
        // another type. The quoted text names the field in that error.
        target.lineVariantName = Utils.findRequiredViewAsType(source, R.id.schedules_fragment_variant_name, "field 'lineVariantName'", TextView.class);
        target.lineVariantNameContainer = Utils.findRequiredViewAsType(source, R.id.schedules_fragment_variant_name_container, "field 'lineVariantNameContainer'", LinearLayout.class);
        target.selectorIconContainer = Utils.findRequiredViewAsType(source, R.id.schedules_fragment_variant_checked_list_item, "field 'selectorIconContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LineVariantNameAdapter.ViewHolder target = this.target;
        // A binding can be cleared only once. A second unbind throws, because target has already
        // been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the holder's references to the row's views.
        target.lineVariantName = null;
        target.lineVariantNameContainer = null;
        target.selectorIconContainer = null;
    }
}
