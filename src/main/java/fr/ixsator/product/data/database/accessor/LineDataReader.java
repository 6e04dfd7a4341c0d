/*
 * Reads LineDataBaseObject rows through one Dao taken from the DaoFactory at construction, either
 * as the whole history sorted on the insertedDate column or as a single row found by its int id.
 * Each SQLException is rethrown as the unchecked UnrecoverableDbException, so callers need no
 * throws clause.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.LineDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads the lines of the search history, the latest first.
 */
public class LineDataReader {

    private final Dao dao;

    public LineDataReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(LineDataBaseObject.class);
    }

    public List<LineDataBaseObject> getLines() {
        try {
            return dao.getAllOrderBy("insertedDate", false);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /** The stored line of this id, or null. */
    public LineDataBaseObject getLine(final int lineId) {
        try {
            final List<LineDataBaseObject> lines = dao.getByExample("id", lineId);
            // The id column is the primary key, so at most one row can match; an empty result
            // becomes null.
            return lines.isEmpty() ? null : lines.get(0);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
