/*
 * Maps the stored details of a planned trip, keyed by a caller-set UUID: distance, duration,
 * dates, search settings, the departure, arrival and stop-over points, sections and messages,
 * cache and server keys, and real-time and carpooling flags. The lists and points are
 * Java-serialized into single columns, so their contents cannot be queried.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.table.DatabaseTable;
import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.domain.model.Message;
import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

@DatabaseTable
public class TripDetailsDataBaseObject implements DatabaseObject {

    /**
     * The key is set with id = true, not generatedId, so the UUID must be set before
     * PlannedTripDataWriter stores the details.
     */
    @DatabaseField(id = true)
    public UUID id;

    @DatabaseField
    public int distance;

    @DatabaseField
    public int durationInSecond;

    @DatabaseField
    public Date departureDate;

    @DatabaseField
    public Date arrivalDate;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<TripDetailsSectionSerializableObject> tripDetailsSections;

    @DatabaseField
    public String algorithm;

    @DatabaseField
    public String dateType;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public TripPointSerializableObject departure;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public TripPointSerializableObject arrival;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public TripPointSerializableObject stopOver;

    @DatabaseField
    public int stopOverDuration;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    public ArrayList<Message> messages;

    @DatabaseField
    public String cacheKey;

    @DatabaseField
    public int cacheIndex;

    /**
     * PlannedTripDataReader matches trips by comparing this string with a ServerTripId's string
     * form.
     */
    @DatabaseField
    public String serverId;

    @DatabaseField
    public boolean isDepartureRealTime;

    @DatabaseField
    public boolean isArrivalRealTime;

    @DatabaseField
    public boolean isCarpoolingTrip;

    @DatabaseField
    public String tripKey;

    @Override
    public UUID getDatabaseId() {
        return id;
    }
}
