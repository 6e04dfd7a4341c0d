/*
 * Binds AllStationsSchedulesFragment's list and search button to its layout and sends the button's
 * clicks to onSearchButtonTriggered. unbind nulls both fields and removes the listener, and it
 * fails if called a second time.
 */
package fr.ixsator.product.presentation.view.fragment;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * View binding for {@link AllStationsSchedulesFragment}.
 *
 * @see AllStationsSchedulesFragment
 */
public class AllStationsSchedulesFragment_ViewBinding implements Unbinder {
    private AllStationsSchedulesFragment target;

    public AllStationsSchedulesFragment_ViewBinding(final AllStationsSchedulesFragment target, View source) {
        this.target = target;

        View buttonClick;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.all_stations_schedules_fragment__recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The button is looked up once and serves both as the button field and as the click
        // target. Like the list, it must exist in the layout.
        buttonClick = Utils.findRequiredView(source, R.id.fragment__all_stations_schedules_button, "field 'button' and method 'onSearchButtonTriggered'");
        target.button = Utils.castView(buttonClick, R.id.fragment__all_stations_schedules_button, "field 'button'", Button.class);
        buttonView = buttonClick;
        buttonClick.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchButtonTriggered();
            }
        });
    }

    @Override
    public void unbind() {
        AllStationsSchedulesFragment target = this.target;
        // target is nulled before the fields are cleared, so a second unbind call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.button = null;

        // buttonView keeps the clickable view so that its listener, which holds the fragment, can
        // be removed here.
        buttonView.setOnClickListener(null);
        buttonView = null;
    }

    private View buttonView;
}
