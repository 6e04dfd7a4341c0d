/*
 * Maps a table that holds a push messaging id string under a generated UUID; MessagingIdDataWriter
 * keeps at most one row in it.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import fr.ixsator.product.data.database.DatabaseObject;

import java.util.UUID;

@DatabaseTable
public class MessagingIdDataBaseObject implements DatabaseObject {

    @DatabaseField(generatedId = true)
    public UUID id;

    @DatabaseField
    public String messagingId;

    @Override
    public UUID getDatabaseId() {
        return id;
    }
}
