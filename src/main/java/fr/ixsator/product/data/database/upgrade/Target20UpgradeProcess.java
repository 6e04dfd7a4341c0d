/*
 * Performs the schema change to version 20 as one ordered series of statements. It rebuilds the
 * application settings table with an extra car park mode column, adds a trip key column to trip
 * details, creates the fares table, and empties the planned trip and server favorite tables. A
 * java.sql.SQLException from any step is logged and not rethrown. The steps after it are then
 * skipped, while those already run stay applied.
 */
package fr.ixsator.product.data.database.upgrade;

import android.util.Log;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fr.ixsator.product.data.database.model.FaresDataObject;
import fr.ixsator.product.data.database.model.PlannedTripDataBaseObject;
import fr.ixsator.product.data.database.model.ServerFavoritesDataBaseObject;

import java.sql.SQLException;

import net.sqlcipher.database.SQLiteDatabase;

public class Target20UpgradeProcess implements UpgradeProcess {

    private static final String TAG = Target20UpgradeProcess.class.getSimpleName();

    private final SQLiteDatabase sqLiteDatabase;
    private final ConnectionSource connectionSource;

    public Target20UpgradeProcess(final SQLiteDatabase sqLiteDatabase, final ConnectionSource connectionSource) {
        this.sqLiteDatabase = sqLiteDatabase;
        this.connectionSource = connectionSource;
    }

    @Override
    public void execute() {
        try {

            // Copies the listed columns of every settings row into a temporary table. A column of
            // the old table that is not named here is left out of the rebuilt table, so any column
            // the model still needs must appear in this list.
            sqLiteDatabase.execSQL("CREATE TABLE `ApplicationSettingsDataBaseObjectTemp` AS " +
                    "SELECT averageBikeSpeedValue, " +
                    "averageWalkSpeedValue, " +
                    "bikeMaxDistanceDefaultValue, " +
                    "bikeParkModeDefaultValue, " +
                    "bikeSpeedDefaultValue, " +
                    "carMaxDistanceDefaultValue, " +
                    "defaultDistanceAroundMeInMeters, " +
                    "defaultDistanceAroundPoiInMeters, " +
                    "defaultLatitude, " +
                    "defaultLongitude, " +
                    "englishCommonUrls, " +
                    "englishUrls, " +
                    "fastBikeSpeedValue, " +
                    "fastWalkSpeedValue, " +
                    "frenchCommonUrls, " +
                    "frenchUrls, " +
                    "gapBikeDistance, " +
                    "gapCarDistance, " +
                    "gapWalkingDistance, " +
                    "id, " +
                    "mapDefaultCameraZoom, " +
                    "maximumBikeDistance, " +
                    "maximumCarDistance, " +
                    "maximumWalkingDistance, " +
                    "minimumBikeDistance, " +
                    "minimumCarDistance, " +
                    "minimumWalkingDistance, " +
                    "preferBikeOnNetworkDefaultValue , " +
                    "slowBikeSpeedValue, " +
                    "slowWalkSpeedValue, " +
                    "takeBikeOnTransitDefaultValue , " +
                    "transitProviderAllDefaultValue," +
                    "transportModeAllDefaultValue, " +
                    "travelModeDefaultValue, " +
                    "useTransitWithAccessibilityDefaultValue, " +
                    "version, " +
                    "walkingMaxDistanceDefaultValue, " +
                    "walkingSpeedDefaultValue " +
                    "FROM `ApplicationSettingsDataBaseObject`;");
            // Adds the new column to the copy; the rows copied above read 0 for it.
            sqLiteDatabase.execSQL("ALTER TABLE `ApplicationSettingsDataBaseObjectTemp` ADD COLUMN `carParkModeDefaultValue` INT DEFAULT 0;");
            // The drop must follow the copy and come before the rename, because the rename needs
            // the original name to be free.
            sqLiteDatabase.execSQL("DROP TABLE `ApplicationSettingsDataBaseObject`;");
            sqLiteDatabase.execSQL("ALTER TABLE `ApplicationSettingsDataBaseObjectTemp` RENAME TO `ApplicationSettingsDataBaseObject`;");
            sqLiteDatabase.execSQL("ALTER TABLE `TripDetailsDataBaseObject` ADD COLUMN `tripKey` STRING DEFAULT `0`;");
            // Plain create, not create-if-not-exists: if the fares table already exists this call
            // throws, and the two clear steps below do not run.
            TableUtils.createTable(connectionSource, FaresDataObject.class);
            // Removes all rows but keeps the table structure of planned trips and server
            // favorites.
            TableUtils.clearTable(connectionSource, PlannedTripDataBaseObject.class);
            TableUtils.clearTable(connectionSource, ServerFavoritesDataBaseObject.class);
        } catch (SQLException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }
}
