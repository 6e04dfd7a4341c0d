/*
 * Maps one direction of a line, linked to its LineDataBaseObject by a foreign key and gathered
 * into that line's lineDirections collection.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import java.util.UUID;
import com.j256.ormlite.table.DatabaseTable;
import fr.ixsator.product.data.database.DatabaseObject;

@DatabaseTable
public class LineDirectionDataBaseObject implements DatabaseObject {

    @DatabaseField(generatedId = true)
    public UUID id;

    /**
     * foreignAutoRefresh loads the parent line each time a direction is read.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public LineDataBaseObject line;

    @DatabaseField
    public int direction;

    @DatabaseField
    public String name;

    @Override
    public UUID getDatabaseId() {
        return id;
    }
}
