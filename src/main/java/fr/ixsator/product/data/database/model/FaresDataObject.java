/*
 * Maps an ORMLite table that keeps a Fares object, stored as serialized bytes, next to a server
 * message, under a generated UUID.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.DataType;
import java.util.UUID;
import com.j256.ormlite.table.DatabaseTable;
import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.domain.model.Fares;

@DatabaseTable
public class FaresDataObject implements DatabaseObject {

    @DatabaseField(generatedId = true)
    public UUID id;

    @DatabaseField
    public String serverMessage;

    /**
     * SERIALIZABLE requires Fares to stay Serializable.
     */
    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public Fares fares;

    @Override
    public UUID getDatabaseId() {
        return id;
    }
}
