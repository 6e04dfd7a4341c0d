/*
 * Maps a searched line of the history, keyed by an int id, with its names, color, operator,
 * transport mode and accessibility flags, and with its directions held in a child table.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.table.DatabaseTable;
import fr.ixsator.product.data.database.DatabaseObject;
import java.util.Date;
import java.util.UUID;

@DatabaseTable
public class LineDataBaseObject implements DatabaseObject {

    /**
     * id = true makes this caller-set int the primary key, which LineDataWriter's createOrUpdate
     * relies on.
     */
    @DatabaseField(id = true)
    public int id;

    @DatabaseField
    public Date insertedDate;

    @DatabaseField
    public String lineNumber;

    @DatabaseField
    public String lineName;

    @DatabaseField
    public String lineColor;

    /**
     * eager = true loads the directions each time a line is read.
     */
    @ForeignCollectionField(eager = true)
    public ForeignCollection<LineDirectionDataBaseObject> lineDirections;

    @DatabaseField
    public int operatorId;

    @DatabaseField
    public String operatorName;

    @DatabaseField
    public String operatorCode;

    @DatabaseField
    public int transportModeTypeId;

    @DatabaseField
    public boolean hasBlindAccess;

    @DatabaseField
    public boolean hasDeafAccess;

    @DatabaseField
    public boolean hasMentalIllnessAccess;

    @DatabaseField
    public boolean hasWheelChairAccess;

    @Override
    public UUID getDatabaseId() {
        return null;
    }
}
