package fr.ixsator.product.data.database.upgrade;

import com.j256.ormlite.support.ConnectionSource;

import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.data.database.TableOperations;

import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Brings a stored schema from its old version to the current one.
 */
public interface UpgradeDatabaseSupervisor {

    void upgrade(List<Class<? extends DatabaseObject>> tableList, TableOperations tableOperations,
            SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource, int oldVersion, int currentVersion);
}
