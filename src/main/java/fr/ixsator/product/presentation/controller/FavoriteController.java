/*
 * Screens add or remove a trip point, trip or line by passing a boolean, and reload favourites
 * with two flags; FavoriteControllerImpl turns each call into one use case run.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.TripPoint;

/**
 * Adds and removes favourites and loads them again.
 */
public interface FavoriteController {

    void loadFavorites(boolean syncWithServer, boolean withRealTime);

    void setTripPointFavorite(TripPoint tripPoint, boolean favorite);

    void setTripFavorite(Trip trip, boolean favorite);

    void setLineFavorite(Line line, boolean favorite);
}
