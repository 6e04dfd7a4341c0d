/*
 * Maps a planned trip keyed by a caller-set UUID, linked by foreign keys to its details, watchdog
 * and scheduled watchdog, and holding its state.
 */
package fr.ixsator.product.data.database.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import fr.ixsator.product.data.database.DatabaseObject;
import fr.ixsator.product.domain.type.TripStateType;
import java.util.UUID;

@DatabaseTable
public class PlannedTripDataBaseObject implements DatabaseObject {

    @DatabaseField(id = true)
    public UUID id;

    /**
     * foreignAutoRefresh loads the linked details on each read, and the reader's serverId lookups
     * depend on this.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true)
    public TripDetailsDataBaseObject tripDetails;

    @DatabaseField(foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true)
    public WatchdogDataBaseObject watchdog;

    @DatabaseField(foreign = true, foreignAutoRefresh = true, foreignAutoCreate = true)
    public ScheduledWatchdogDataBaseObject scheduledWatchdog;

    /**
     * Holds TRIP_DEFAULT_STATE until updatePlannedTripState replaces it.
     */
    @DatabaseField
    public TripStateType tripState = TripStateType.TRIP_DEFAULT_STATE;

    @Override
    public UUID getDatabaseId() {
        return id;
    }
}
