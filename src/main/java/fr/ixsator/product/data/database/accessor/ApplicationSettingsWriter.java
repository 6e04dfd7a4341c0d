/*
 * Keeps a single settings row by deleting every stored row and then inserting the new one.
 */
package fr.ixsator.product.data.database.accessor;

import fr.ixsator.product.data.database.Dao;
import fr.ixsator.product.data.database.DaoFactory;
import fr.ixsator.product.data.database.UnrecoverableDbException;
import fr.ixsator.product.data.database.model.ApplicationSettingsDataBaseObject;

import java.sql.SQLException;
import java.util.List;

/**
 * Writes the application settings.
 */
public class ApplicationSettingsWriter {

    private final Dao dao;

    public ApplicationSettingsWriter(final DaoFactory daoFactory) {
        this.dao = daoFactory.getDao(ApplicationSettingsDataBaseObject.class);
    }

    /** Replaces the stored settings. */
    public void storeApplicationSettings(final ApplicationSettingsDataBaseObject settings) {
        try {
            // The two calls do not share a transaction. If create fails after deleteAll, the table
            // stays empty and the reader returns null until the next store.
            dao.deleteAll();
            dao.create(settings);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
