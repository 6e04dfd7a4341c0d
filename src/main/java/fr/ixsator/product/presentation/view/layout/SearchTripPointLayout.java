/*
 * Inflates the row layout that the given item type names into this LinearLayout, keeps references
 * to its container, name and locality views, and fills the two texts from a trip point on bind.
 * The item type is fixed at construction and exposed through getItemType, and getContainer gives
 * callers the inflated container view. Only the trip point argument of bind is read.
 */
package fr.ixsator.product.presentation.view.layout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.model.SearchTripPointsViewModel;
import fr.ixsator.product.presentation.model.TripPointSearchItemViewModel;
import fr.ixsator.product.presentation.model.TripPointViewModel;
import fr.ixsator.product.presentation.model.type.TripPointSearchItemType;

/**
 * Row of a trip-point search result, in the layout of its kind (recent, nearby, favourite...):
 * the point's name and locality.
 */
public class SearchTripPointLayout extends LinearLayout {

    private final TripPointSearchItemType itemType;
    private final DrawablePainter drawablePainter;
    private final View container;
    private final TextView name;
    private final TextView locality;

    public SearchTripPointLayout(Context context, TripPointSearchItemType itemType, DrawablePainter drawablePainter) {
        super(context);
        this.itemType = itemType;
        this.drawablePainter = drawablePainter;
        // Rows span the parent's width and take the height of their content.
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // attachToRoot is true, so the inflated views become children of this layout and the
        // findViewById calls below search them; a layout lacking one of the three ids leaves that
        // field null.
        LayoutInflater.from(context).inflate(itemType.getLayout(), this, true);
        container = findViewById(R.id.search_list_item__container);
        name = findViewById(R.id.search_list_item__name);
        locality = findViewById(R.id.search_list_item__locality);
    }

    public View getContainer() {
        return container;
    }

    public TripPointSearchItemType getItemType() {
        return itemType;
    }

    public void bind(TripPointViewModel tripPoint, SearchTripPointsViewModel searchViewModel, TripPointSearchItemViewModel item, int typeId) {
        name.setText(tripPoint.getName());
        locality.setText(tripPoint.getLocalityName());
        // The locality line collapses when the name is null or empty, e.g. a locality of "" hides
        // the view and it takes no space instead of leaving a blank line.
        locality.setVisibility(tripPoint.getLocalityName() == null || tripPoint.getLocalityName().isEmpty() ? GONE : VISIBLE);
    }
}
