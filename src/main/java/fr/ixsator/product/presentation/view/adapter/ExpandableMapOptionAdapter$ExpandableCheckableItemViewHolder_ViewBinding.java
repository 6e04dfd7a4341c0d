/*
 * Binds an ExpandableCheckableItemViewHolder to its row by finding the icon and checkbox views by
 * id and assigning them to the holder's fields. unbind nulls those fields again and may be called
 * only once; a second call throws IllegalStateException.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public class ExpandableMapOptionAdapter$ExpandableCheckableItemViewHolder_ViewBinding implements Unbinder
{
    private ExpandableMapOptionAdapter.ExpandableCheckableItemViewHolder target;

    public ExpandableMapOptionAdapter$ExpandableCheckableItemViewHolder_ViewBinding(ExpandableMapOptionAdapter.ExpandableCheckableItemViewHolder target, View source)
    {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing from the row or the view has another
        // type, so a mismatched layout shows up as soon as the holder is built.
        target.itemIcon = Utils.findRequiredViewAsType(source, R.id.map_option_filter_icon_item, "field 'itemIcon'", ImageView.class);
        target.checkBoxItem = Utils.findRequiredViewAsType(source, R.id.map_option_filter_checkbox_item, "field 'checkBoxItem'", CheckBox.class);
    }

    @Override
    public void unbind()
    {
        ExpandableMapOptionAdapter.ExpandableCheckableItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemIcon = null;
        target.checkBoxItem = null;
    }
}
