package fr.ixsator.product.data.database.upgrade;

import com.j256.ormlite.support.ConnectionSource;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * Builds the upgrade step of one schema version.
 */
public interface ProcessCreator {

    UpgradeProcess generate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource);
}
