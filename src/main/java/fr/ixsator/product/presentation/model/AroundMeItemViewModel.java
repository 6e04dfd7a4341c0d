package fr.ixsator.product.presentation.model;

import fr.ixsator.product.presentation.view.adapter.type.AroundMeType;

/**
 * A row of the around-me list; rows are ordered by distance.
 */
public interface AroundMeItemViewModel extends Comparable<AroundMeItemViewModel> {

    AroundMeType getAroundMeType();

    int getDistance();

    int getId();

    String getMapMarkerId();

    boolean isClicked();

    void setClicked(boolean clicked);
}
