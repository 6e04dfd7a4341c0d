/*
 * Connects an ExpandableCheckableGroupViewHolder to its row view. The constructor finds the check
 * icon and the group title by id, stores them in the holder's fields, and sends debounced taps on
 * the icon to onAllCheckedItemClicked. unbind undoes this once by clearing both fields and
 * removing the click listener, so the row no longer holds a path back to the holder.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class ExpandableMapOptionAdapter$ExpandableCheckableGroupViewHolder_ViewBinding implements Unbinder
{
    /**
     * Holder being bound. unbind sets it to null, and that is how a second unbind call is
     * detected.
     */
    private ExpandableMapOptionAdapter.ExpandableCheckableGroupViewHolder target;

    private View checkableIconView;

    public ExpandableMapOptionAdapter$ExpandableCheckableGroupViewHolder_ViewBinding(final ExpandableMapOptionAdapter.ExpandableCheckableGroupViewHolder target, View source)
    {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.map_filter_option_checkable_icon, "field 'checkableIcon' and method 'onAllCheckedItemClicked'");
        target.checkableIcon = Utils.castView(view, R.id.map_filter_option_checkable_icon, "field 'checkableIcon'", ImageView.class);
        // The icon view is kept so unbind can remove the listener from the same view it was set
        // on.
        checkableIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onAllCheckedItemClicked();
            }
        });
        target.groupTitle = Utils.findRequiredViewAsType(source, R.id.map_filter_option_checkable_group_title, "field 'groupTitle'", TextView.class);
    }

    @Override
    public void unbind()
    {
        ExpandableMapOptionAdapter.ExpandableCheckableGroupViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkableIcon = null;
        target.groupTitle = null;

        checkableIconView.setOnClickListener(null);
        checkableIconView = null;
    }
}
