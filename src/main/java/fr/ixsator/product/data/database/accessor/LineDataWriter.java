/*
 * Writes LineDataBaseObject rows through one Dao from the DaoFactory, rethrowing each SQLException
 * as the unchecked UnrecoverableDbException.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.LineDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Writes the lines of the search history.
 */
public class LineDataWriter {

    private final Dao dao;

    public LineDataWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(LineDataBaseObject.class);
    }

    public void assignLineDirectionList(final LineDataBaseObject line) {
        try {
            // The string names the lineDirections ForeignCollection field of LineDataBaseObject
            // and must be kept in step with it if that field is renamed.
            dao.assignEmptyForeignCollection(line, "lineDirections");
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    /** Stores a searched line again, as the latest entry of the history. */
    public void storeLine(final LineDataBaseObject line) {
        try {
            // createOrUpdate keys on the caller-set int id, so storing a line searched before
            // rewrites its row instead of adding a second one.
            dao.createOrUpdate(line);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
