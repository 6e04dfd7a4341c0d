/*
 * Groups three lists of lines (favorite, recent and nearby) into one event. A subscriber can fill
 * all three sections from a single answer.
 */
package fr.ixsator.product.domain.eventbus.answer;

import fr.ixsator.product.domain.model.Line;
import java.util.List;

/**
 * Answer posted on the event bus: get recent favorites and nearby lines.
 */
public class GetRecentFavoritesAndNearbyLinesAnswer {

    /**
     * The three lists are independent; nothing stops one line from appearing in more than one of
     * them.
     */
    private final List<Line> favoriteLines;

    private final List<Line> recentLines;

    private final List<Line> nearbyLines;

    /**
     * All three parameters have the same type, so swapping two arguments still compiles.
     */
    public GetRecentFavoritesAndNearbyLinesAnswer(List<Line> favoriteLines, List<Line> recentLines, List<Line> nearbyLines) {
        this.favoriteLines = favoriteLines;
        this.recentLines = recentLines;
        this.nearbyLines = nearbyLines;
    }

    public List<Line> getFavoriteLines() {
        return favoriteLines;
    }

    public List<Line> getRecentLines() {
        return recentLines;
    }

    public List<Line> getNearbyLines() {
        return nearbyLines;
    }
}
