/*
 * Runs the app database's life cycle through ORMLite's SQLite open helper. When the file is first
 * created, onCreate makes a table for each class in TABLES. When the stored version is below
 * DATABASE_VERSION, Android calls onUpgrade, which hands TABLES, the TableOperations and the
 * connection to UpgradeDatabaseSupervisor. getOrmLiteDao serves DaoFactory, and clearDatabaseTable
 * empties single tables.
 */
package fr.ixsator.product.data.database;

import android.content.Context;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.product.data.database.model.ApplicationSettingsDataBaseObject;
import fr.ixsator.product.data.database.model.FaresDataObject;
import fr.ixsator.product.data.database.model.LineDataBaseObject;
import fr.ixsator.product.data.database.model.LineDirectionDataBaseObject;
import fr.ixsator.product.data.database.model.LocalFavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.MessagingIdDataBaseObject;
import fr.ixsator.product.data.database.model.PlannedTripDataBaseObject;
import fr.ixsator.product.data.database.model.ScheduledWatchdogDataBaseObject;
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject;
import fr.ixsator.product.data.database.model.TimeReferenceDataBaseObject;
import fr.ixsator.product.data.database.model.TripDetailsDataBaseObject;
import fr.ixsator.product.data.database.model.TripPointDataBaseObject;
import fr.ixsator.product.data.database.model.UserDataBaseObject;
import fr.ixsator.product.data.database.model.WatchdogDataBaseObject;
import fr.ixsator.product.data.database.upgrade.UpgradeDatabaseSupervisor;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

/**
 * The app's database, "sismo_product", with one table per data object. The file is opened with
 * Android's SQLite helper (the device-derived key is kept, unused); upgrades run the steps that
 * UpgradeDatabaseSupervisor picks from the stored version to DATABASE_VERSION.
 */
public class DatabaseHelper extends OrmLiteSqliteOpenHelper {

    public static final String DATABASE_NAME = "sismo_product";

    /** Highest upgrade step (Target21UpgradeProcess). */
    public static final int DATABASE_VERSION = 21;

    /**
     * Both the tables onCreate creates, in this order, and the list given to every upgrade. A data
     * object class missing from this list gets no table on a fresh install.
     */
    static final List<Class<? extends DatabaseObject>> TABLES = Arrays.<Class<? extends DatabaseObject>>asList(
            ApplicationSettingsDataBaseObject.class, UserDataBaseObject.class, TripPointDataBaseObject.class,
            LineDataBaseObject.class, LineDirectionDataBaseObject.class, LocalFavoritesDataBaseObject.class,
            ServerFavoritesDataBaseObject.class, TripDetailsDataBaseObject.class, WatchdogDataBaseObject.class,
            ScheduledWatchdogDataBaseObject.class, PlannedTripDataBaseObject.class, FaresDataObject.class,
            TimeReferenceDataBaseObject.class, MessagingIdDataBaseObject.class);

    private final TableOperations tableOperations;
    private final String secretKey;
    private final UpgradeDatabaseSupervisor upgradeDatabaseSupervisor;

    public DatabaseHelper(final Context context, final TableOperations tableOperations, final String secretKey,
            final UpgradeDatabaseSupervisor upgradeDatabaseSupervisor) {
        // The cursor factory is null, so the default is used. Android compares DATABASE_VERSION
        // with the version stored in the file to choose between onCreate and onUpgrade; for
        // example, a file at 19 triggers onUpgrade(19, 21).
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.tableOperations = tableOperations;
        this.secretKey = secretKey;
        this.upgradeDatabaseSupervisor = upgradeDatabaseSupervisor;
    }

    @Override
    public void onCreate(final android.database.sqlite.SQLiteDatabase database,
            final ConnectionSource connectionSource) {
        try {
            // createTableIfNotExists leaves tables that already exist untouched. The first
            // SQLException stops the loop, so the tables after it are not created, and it is
            // rethrown unchecked.
            for (final Class<? extends DatabaseObject> table : TABLES) {
                tableOperations.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }

    @Override
    public void onUpgrade(final android.database.sqlite.SQLiteDatabase database,
            final ConnectionSource connectionSource, final int oldVersion, final int newVersion) {
        // Android's handle is wrapped in the SQLCipher database type the supervisor takes. No
        // SQLException is caught here, so the supervisor handles its own failures.
        upgradeDatabaseSupervisor.upgrade(TABLES, tableOperations,
                new net.sqlcipher.database.SQLiteDatabase(database), connectionSource, oldVersion,
                newVersion);
    }

    /**
     * ORMLite's DaoManager caches DAOs by connection source and class, so repeated calls for one
     * class get the same Dao. The id type is declared as UUID, matching
     * DatabaseObject.getDatabaseId.
     */
    public <T extends DatabaseObject> com.j256.ormlite.dao.Dao<T, java.util.UUID> getOrmLiteDao(
            final Class<T> dataClass) throws SQLException {
        return DaoManager.createDao(getConnectionSource(), dataClass);
    }

    /** Empties one table (e.g. the user on sign-out). */
    public void clearDatabaseTable(final Class<? extends DatabaseObject> table) {
        try {
            // Deletes every row but keeps the table and its columns, unlike dropTable.
            tableOperations.clearTable(getConnectionSource(), table);
        } catch (SQLException e) {
            throw new UnrecoverableDbException(e);
        }
    }
}
