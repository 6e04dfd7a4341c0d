package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.FaresDataObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads the stored fares.
 */
public class FaresDataReader {

    private final Dao dao;

    public FaresDataReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(FaresDataObject.class);
    }

    /** The fares stored for one planned trip (its cache key). */
    public List<FaresDataObject> getFares(final String tripId) {
        try {
            return dao.getByExample("tripId", tripId);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
