/*
 * Models the tip row of the around-me list, which is ordered by distance and so puts this row
 * after the real items.
 */
package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;

/**
 * The tip row shown last in the around-me list.
 */
public class TipViewModel implements AroundMeItemViewModel {
    private boolean clicked;

    @Override
    public AroundMeType getAroundMeType() {
        return AroundMeType.TIP;
    }

    @Override
    public int getDistance() {
        // The largest int, so compareTo ranks the tip after any item with a smaller distance.
        return Integer.MAX_VALUE;
    }

    @Override
    public int getId() {
        return -1;
    }

    @Override
    public String getMapMarkerId() {
        return "";
    }

    @Override
    public boolean isClicked() {
        return clicked;
    }

    @Override
    public void setClicked(boolean clicked) {
        this.clicked = clicked;
    }

    @Override
    public int compareTo(AroundMeItemViewModel other) {
        // Integer.compare avoids the overflow that subtracting would hit, e.g. MAX_VALUE minus a
        // negative distance.
        return Integer.compare(getDistance(), other.getDistance());
    }
}
