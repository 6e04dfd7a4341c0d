/*
 * Stores a TripPointDataBaseObject after deleting every stored row with the same tripPointId, so
 * each point appears once, as its newest insert; an SQLException becomes the unchecked
 * UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.TripPointDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Writes the trip points of the search history: a point searched again replaces its older entry.
 */
public class TripPointDataWriter {

    private final Dao dao;

    public TripPointDataWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(TripPointDataBaseObject.class);
    }

    public void storeTripPoint(final TripPointDataBaseObject tripPoint) {
        try {
            // The raw Dao result is cast to List<?> so it can be iterated; when nothing matches,
            // only the create runs.
            for (final Object older : (List<?>) dao.getByExample("tripPointId", tripPoint.tripPointId)) {
                dao.delete(older);
            }
            dao.create(tripPoint);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
