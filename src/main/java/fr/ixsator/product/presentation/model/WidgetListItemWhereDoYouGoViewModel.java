/*
 * Tagged RECENT_ITEM for both recent and favourite places, so both use one row layout and only the
 * icon value tells them apart.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.model.type.WidgetListItemViewType;

/**
 * A recent or favourite place in the "where do you go" widget, with the icon of its kind.
 */
public class WidgetListItemWhereDoYouGoViewModel extends WidgetListItemViewModel {

    private final String stopName;
    /**
     * Kept beside the display name; stopName is passed separately and is not read from this point.
     */
    private final TripPointViewModel tripPointViewModel;
    private final int whereDoYouGoTypeIcon;

    public WidgetListItemWhereDoYouGoViewModel(String stopName, TripPointViewModel tripPointViewModel, int whereDoYouGoTypeIcon) {
        super(WidgetListItemViewType.RECENT_ITEM);
        this.stopName = stopName;
        this.tripPointViewModel = tripPointViewModel;
        this.whereDoYouGoTypeIcon = whereDoYouGoTypeIcon;
    }

    public String getStopName() {
        return stopName;
    }

    public TripPointViewModel getTripPointViewModel() {
        return tripPointViewModel;
    }

    public int getWhereDoYouGoTypeIcon() {
        return whereDoYouGoTypeIcon;
    }
}
