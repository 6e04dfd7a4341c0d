/*
 * Extends the place binding for stop rows: it stores the next-departures view in the holder and
 * attaches a second listener to the "view more" view the place binding already wired. A view holds
 * one click listener, so this replaces the place binding's listener. Either listener calls
 * viewMoreClicked, which dispatches to StopViewHolder's override.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class FavoriteListAdapter$StopViewHolder_ViewBinding extends FavoriteListAdapter$PlaceViewHolder_ViewBinding {
    private FavoriteListAdapter.StopViewHolder target;

    /**
     * This level's own reference, so its unbind can detach the listener before the place binding's
     * unbind does the same on that view.
     */
    private View viewMoreView;

    public FavoriteListAdapter$StopViewHolder_ViewBinding(final FavoriteListAdapter.StopViewHolder target,
            View source) {
        // The place binding runs first, so every place field and panel field is set before the
        // stop-only lookup.
        super(target, source);

        this.target = target;

        View view;
        target.nextDeparturesButton = Utils.findRequiredView(source, R.id.favorite_bottom_stop__next_departure, "field 'nextDeparturesButton'");
        view = Utils.findRequiredView(source, R.id.favorite_bottom_stop_info_stop_info, "method 'viewMoreClicked'");
        viewMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewMoreClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteListAdapter.StopViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nextDeparturesButton = null;

        viewMoreView.setOnClickListener(null);
        viewMoreView = null;

        // Passes on to the place binding, which clears the shared place fields and then the panel
        // fields.
        super.unbind();
    }
}
