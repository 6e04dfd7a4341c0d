/*
 * Maps a server time reference, a server Date paired with a phone elapsed-time reading, under a
 * generated UUID; TimeReferenceDataWriter keeps at most one row.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import java.util.Date;
import java.util.UUID;
import com.j256.ormlite.table.DatabaseTable;
import fr.ixsator.product.data.database.DatabaseObject;

@DatabaseTable
public class TimeReferenceDataBaseObject implements DatabaseObject {

    @DatabaseField(generatedId = true)
    public UUID id;

    @DatabaseField
    public Date serverTime;

    @DatabaseField
    public long phoneElapsedTime;

    @Override
    public UUID getDatabaseId() {
        return id;
    }
}
