/*
 * ORMLite table row for one trip point. Each row stores the point's own id, the date the row was
 * inserted, its name, position, city, type and category, its street-number and road-range data,
 * and a transport mode.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import java.util.UUID;
import com.j256.ormlite.table.DatabaseTable;
import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.domain.type.CategoryType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import java.util.Date;

@DatabaseTable
public class TripPointDataBaseObject implements DatabaseObject {

    /**
     * Row key that ORMLite generates when the row is created. It is separate from tripPointId, so
     * the same point can appear in several rows.
     */
    @DatabaseField(generatedId = true)
    public UUID id;

    @DatabaseField
    public int tripPointId;

    /**
     * The time the row was written, kept apart from the point's own data so that rows can be
     * ordered or aged by it.
     */
    @DatabaseField
    public Date insertedDate;

    @DatabaseField
    public String name;

    @DatabaseField
    public double latitude;

    @DatabaseField
    public double longitude;

    @DatabaseField
    public String cityName;

    @DatabaseField
    public PointType type;

    @DatabaseField
    public CategoryType category;

    @DatabaseField
    public String streetNumber;

    @DatabaseField
    public int roadLength;

    @DatabaseField
    public int roadStartNumber;

    @DatabaseField
    public int roadEndNumber;

    @DatabaseField
    public TransportModeType transportMode;

    /**
     * Returns the generated row key, not tripPointId.
     */
    @Override
    public UUID getDatabaseId() {
        return id;
    }
}
