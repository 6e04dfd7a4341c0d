/*
 * Binds an itinerary favorite row. After the base binding fills the shared bottom-panel fields, it
 * stores the departure and arrival name views in the holder. It wires only two panel buttons: the
 * favorite icon to onFavoriteClicked and the info button to onPlanTripClicked. The from, to,
 * nearby and schedules views get no listener from this binding. unbind clears this level's fields
 * and listeners, then the base binding's.
 */
package fr.ixsator.product.presentation.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.ixsator.android_v2.oisemobilite.R;

public final class FavoriteListAdapter$ItineraryViewHolder_ViewBinding extends FavoriteListAdapter$ViewHolderWithBottomPanel_ViewBinding {
    private FavoriteListAdapter.ItineraryViewHolder target;

    private View favoriteIconView;

    private View infoView;

    public FavoriteListAdapter$ItineraryViewHolder_ViewBinding(final FavoriteListAdapter.ItineraryViewHolder target,
            View source) {
        super(target, source);

        this.target = target;

        View view;
        // Both name views are required, so the itinerary layout must define these ids with
        // TextView types.
        target.favoriteFromName = Utils.findRequiredViewAsType(source, R.id.favorite_itineraries_name_from, "field 'favoriteFromName'", TextView.class);
        target.favoriteToName = Utils.findRequiredViewAsType(source, R.id.favorite_itineraries_name_to, "field 'favoriteToName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_favorite_icon, "method 'onFavoriteClicked'");
        favoriteIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onFavoriteClicked();
            }
        });
        // Here the shared info button starts trip planning instead of opening a detail screen.
        view = Utils.findRequiredView(source, R.id.bottom_panel_item_info, "method 'onPlanTripClicked'");
        infoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlanTripClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FavoriteListAdapter.ItineraryViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.favoriteFromName = null;
        target.favoriteToName = null;

        favoriteIconView.setOnClickListener(null);
        favoriteIconView = null;
        infoView.setOnClickListener(null);
        infoView = null;

        // Runs after this level is cleared, so the base binding's check and clearing come last.
        super.unbind();
    }
}
