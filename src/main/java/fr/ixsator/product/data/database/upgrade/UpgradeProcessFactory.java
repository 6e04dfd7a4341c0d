/*
 * Builds upgrade processes: either one step for each version between two versions, looked up in
 * ProcessVersionTable, or a single full table rebuild.
 */
package fr.ixsator.product.data.database.upgrade;

import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.data.database.TableOperations;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import net.sqlcipher.database.SQLiteDatabase;

@Singleton
public class UpgradeProcessFactory {

    @Inject
    public UpgradeProcessFactory() {
    }

    /**
     * Increments oldVersion before each comparison, so no step is built for oldVersion itself.
     * With oldVersion 20 and currentVersion 21, the list holds only the version 21 step. With
     * equal versions the list is empty. Each version that lacks a constant adds a NO_OP entry.
     */
    public List<UpgradeProcess> createAllUpgrades(final SQLiteDatabase
                                                          sqLiteDatabase, final ConnectionSource connectionSource, int oldVersion, final int currentVersion) {
        final List<UpgradeProcess> upgradeProcesses = new ArrayList<>();
        while (++oldVersion <= currentVersion) {
            upgradeProcesses.add(ProcessVersionTable.fromVersion(oldVersion).generate(sqLiteDatabase, connectionSource));
        }
        return upgradeProcesses;
    }

    public UpgradeProcess createDeleteAndCreateAllTable(final List<Class<? extends DatabaseObject>> tableList,
                                                        final TableOperations tableOperations,
                                                        final ConnectionSource connectionSource,
                                                        final UserPreferences userPreferences
    ) {
        return new DeleteAndCreateAllTable(tableList, tableOperations, connectionSource, userPreferences);

    }

}
