/*
 * Keeps one server time reference: storeTimeReference deletes every row and then creates the new
 * one, rethrowing an SQLException as the unchecked UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.TimeReferenceDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Keeps one server time reference.
 */
public class TimeReferenceDataWriter {

    private final Dao dao;

    public TimeReferenceDataWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(TimeReferenceDataBaseObject.class);
    }

    public void storeTimeReference(final TimeReferenceDataBaseObject timeReference) {
        try {
            // The order matters, since creating first would let deleteAll remove the new row too;
            // if create fails, the table stays empty.
            dao.deleteAll();
            dao.create(timeReference);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
