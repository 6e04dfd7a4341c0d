package fr.ixsator.product.presentation.view.adapter.type;

/**
 * Row kinds of a followed walking/cycling section: departure header, step, arrival header.
 */
public enum TripFollowPersonalSectionType {
    DEPARTURE(0),
    STEP(1),
    ARRIVAL(2);

    private final int viewType;

    TripFollowPersonalSectionType(int viewType) {
        this.viewType = viewType;
    }

    public int getViewType() {
        return viewType;
    }
}
