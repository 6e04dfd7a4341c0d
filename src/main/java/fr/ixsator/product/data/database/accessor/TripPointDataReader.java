/*
 * Reads TripPointDataBaseObject rows through one Dao from the DaoFactory, either as the history
 * sorted on insertedDate or as one point found by its tripPointId column; an SQLException becomes
 * the unchecked UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.TripPointDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads the trip points of the search history, the latest first.
 */
public class TripPointDataReader {

    private final Dao dao;

    public TripPointDataReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(TripPointDataBaseObject.class);
    }

    public List<TripPointDataBaseObject> getTripPoints() {
        try {
            // Sorts on the insertedDate column, and the false flag gives the order the class
            // comment states.
            return dao.getAllOrderBy("insertedDate", false);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /** The stored point of this id, or null. */
    public TripPointDataBaseObject getTripPoint(final int tripPointId) {
        try {
            // TripPointDataWriter keeps at most one row per tripPointId, so the first row is the
            // only match.
            final List<TripPointDataBaseObject> points = dao.getByExample("tripPointId", tripPointId);
            return points.isEmpty() ? null : points.get(0);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
