/*
 * Returns the first TimeReferenceDataBaseObject row from getAll, or null before any reference is
 * stored; an SQLException becomes the unchecked UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.TimeReferenceDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads the last server time reference.
 */
public class TimeReferenceDataReader {

    private final Dao dao;

    public TimeReferenceDataReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(TimeReferenceDataBaseObject.class);
    }

    public TimeReferenceDataBaseObject getTimeReference() {
        try {
            final List<TimeReferenceDataBaseObject> references = dao.getAll();
            // storeTimeReference empties the table before each create, so the row it leaves is the
            // only one.
            return references.isEmpty() ? null : references.get(0);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
