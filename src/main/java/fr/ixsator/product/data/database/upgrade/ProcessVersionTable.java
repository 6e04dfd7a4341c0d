/*
 * Maps a target schema version to the upgrade step that brings the database to that version. Each
 * constant's generate builds a fresh UpgradeProcess from the database handle and connection
 * source.
 */
package fr.ixsator.product.data.database.upgrade;

import com.j256.ormlite.support.ConnectionSource;

import net.sqlcipher.database.SQLiteDatabase;

public enum ProcessVersionTable implements ProcessCreator {

    NO_OP(-1) {
        @Override
        public UpgradeProcess generate(final SQLiteDatabase sqLiteDatabase, final ConnectionSource connectionSource) {
            return new NoOpUpgradeProcess();
        }
    },
    TARGET_20(20) {
        @Override
        public UpgradeProcess generate(final SQLiteDatabase sqLiteDatabase, final ConnectionSource connectionSource) {
            return new Target20UpgradeProcess(sqLiteDatabase, connectionSource);
        }
    },
    TARGET_21(21) {
        @Override
        public UpgradeProcess generate(final SQLiteDatabase sqLiteDatabase, final ConnectionSource connectionSource) {
            // This step receives only the database handle; the connection source is not passed on.
            return new Target21UpgradeProcess(sqLiteDatabase);
        }

    };

    private final int targetVersion;

    ProcessVersionTable(final int targetVersion) {
        this.targetVersion = targetVersion;
    }

    /**
     * Searches all constants in declaration order for a matching targetVersion. A version with no
     * constant, such as 22, yields NO_OP, so the result is never null.
     */
    public static ProcessVersionTable fromVersion(int version) {
        for (ProcessVersionTable processVersionTable : ProcessVersionTable.values()) {
            if (version == processVersionTable.targetVersion) {
                return processVersionTable;
            }
        }
        return NO_OP;
    }

}
