/*
 * Reads the settings table. The writer deletes every row before inserting, so the table normally
 * holds a single row. That row is returned, or null when the table is empty.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.ApplicationSettingsDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Reads the stored application settings.
 */
public class ApplicationSettingsReader {

    private final Dao dao;

    public ApplicationSettingsReader(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(ApplicationSettingsDataBaseObject.class);
    }

    /** The stored settings, or null before the first download. */
    public ApplicationSettingsDataBaseObject getApplicationSetting() {
        try {
            final List<ApplicationSettingsDataBaseObject> settings = dao.getAll();
            // If several rows exist, the first in the order getAll returns is used.
            return settings.isEmpty() ? null : settings.get(0);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
