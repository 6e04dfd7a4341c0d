package fr.ixsator.product.presentation.model.entity;

import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.presentation.view.controller.CategoryIcon;

/**
 * A row that stands for a trip point: its name, locality, icon and the point itself.
 */
public interface TripPointEntity {

    String getName();

    String getLocalityName();

    CategoryIcon getCategoryIcon();

    TripPoint getTripPoint();
}
