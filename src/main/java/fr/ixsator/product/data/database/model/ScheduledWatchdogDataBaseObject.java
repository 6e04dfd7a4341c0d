/*
 * Maps a scheduled watchdog keyed by a caller-set UUID, with its end date, its watch days and a
 * flag marking a deletion still to be sent.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.table.DatabaseTable;
import fr.ixsator.product.data.database.DatabaseObject;
import java.util.Date;
import java.util.UUID;

@DatabaseTable
public class ScheduledWatchdogDataBaseObject implements DatabaseObject {

    @DatabaseField(id = true)
    public UUID id;

    @DatabaseField
    public Date validityEnd;

    /**
     * The String[] is stored as serialized bytes.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public String[] watchDays;

    @DatabaseField
    public boolean isDeletePending;

    @Override
    public UUID getDatabaseId() {
        return id;
    }
}
