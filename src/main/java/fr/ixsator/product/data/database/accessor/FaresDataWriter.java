/*
 * Inserts one fares row per call and rethrows a SQLException as UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.FaresDataObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Writes the fares of a planned trip.
 */
public class FaresDataWriter {

    private final Dao dao;

    public FaresDataWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(FaresDataObject.class);
    }

    public void storeFares(final FaresDataObject fares) {
        try {
            // Uses create rather than createOrUpdate and deletes nothing first, so each call adds
            // a row next to any fares already stored for the same trip key.
            dao.create(fares);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
