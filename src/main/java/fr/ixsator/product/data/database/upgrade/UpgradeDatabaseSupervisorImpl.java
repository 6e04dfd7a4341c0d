/*
 * Chooses how to bring an existing database from oldVersion to currentVersion. Below version 20 it
 * wipes and recreates every table through the factory's full rebuild. Otherwise it runs the
 * per-version upgrade steps built by the factory, one after another. The stored user preferences
 * are handed only to the wipe path.
 */
package fr.ixsator.product.data.database.upgrade;

import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.data.database.TableOperations;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class UpgradeDatabaseSupervisorImpl implements UpgradeDatabaseSupervisor {

    /**
     * Lowest old version whose data is migrated in place. For example, oldVersion 19 takes the
     * wipe path, while 20 takes the step path.
     */
    static final int MINIMUN_VERSION_TO_KEEP_DATABASE = 20;

    private final UpgradeProcessFactory upgradeProcessFactory;
    private final UserPreferences userPreferences;

    public UpgradeDatabaseSupervisorImpl(final UpgradeProcessFactory upgradeProcessFactory,
                                         final UserPreferences userPreferences) {
        this.upgradeProcessFactory = upgradeProcessFactory;
        this.userPreferences = userPreferences;
    }

    @Override
    public void upgrade(final List<Class<? extends DatabaseObject>> tableList,
                        final TableOperations tableOperations,
                        final SQLiteDatabase sqLiteDatabase,
                        final ConnectionSource connectionSource,
                        final int oldVersion, final int currentVersion) {
        if (oldVersion < MINIMUN_VERSION_TO_KEEP_DATABASE) {
            upgradeProcessFactory.createDeleteAndCreateAllTable(tableList, tableOperations, connectionSource, userPreferences).execute();
        } else {

            final List<UpgradeProcess> upgradeProcesses = upgradeProcessFactory.createAllUpgrades(
                    sqLiteDatabase, connectionSource, oldVersion, currentVersion);
            // Steps run in list order, which is ascending target version.
            for (final UpgradeProcess upgradeProcess : upgradeProcesses) {
                upgradeProcess.execute();
            }
        }
    }
}
