/*
 * Carries two trip points, home and work, in one event, each stored as given.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.trippoint.TripPoint;

/**
 * Answer posted on the event bus: get specific favorite.
 */
public class GetSpecificFavoriteAnswer {

    /**
     * Nothing here rejects null, so either one may be absent.
     */
    private final TripPoint home;

    private final TripPoint work;

    public GetSpecificFavoriteAnswer(TripPoint home, TripPoint work) {
        this.home = home;
        this.work = work;
    }

    public TripPoint getHome() {
        return home;
    }

    public TripPoint getWork() {
        return work;
    }
}
