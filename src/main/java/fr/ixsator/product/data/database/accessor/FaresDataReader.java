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

    /**
     * The fares stored for one computed trip: FaresHandler hands the trip key to the translator as
     * the server message, so that is the column the fares are found by.
     */
    public List<FaresDataObject> getFares(final String tripKey) {
        try {
            return dao.getByExample("serverMessage", tripKey);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
