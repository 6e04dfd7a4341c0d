package fr.ixsator.product.domain.eventbus.alert;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.IncomingTripDepartureAlertData;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.ServerTripId;

import java.lang.reflect.Type;
import java.util.UUID;

/**
 * Delayed alert keyed by trip UUID, fired leadTime seconds ahead of the planned trip's departure.
 */
public class IncomingTripDepartureAlert extends Alert<IncomingTripDepartureAlertData>
{
    private final long leadTime;
    private final UUID tripUuid;
    private final ServerTripId serverTripId;
    private final DateTimeManager dateTimeManager;
    private final String description;

    public IncomingTripDepartureAlert(EventBus eventBus,
                                      DateTimeManager dateTimeManager,
                                      long leadTime,
                                      UUID tripUuid,
                                      ServerTripId serverTripId,
                                      String description)
    {
        super(eventBus);
        this.dateTimeManager = dateTimeManager;
        this.leadTime = leadTime;
        this.tripUuid = tripUuid;
        this.serverTripId = serverTripId;
        this.description=description;
        isImmediate = false;
    }

    /**
     * Compute the delay the future alert should wait before being triggered.
     * <p>
     * The future {@link IncomingTripDepartureAlert} should be launched when the trip departure nears.
     * This trip and its departure time are contained in the alert data.
     * First, we check that we are receiving updates for our tripUuid ; else we return -1 (no wait).
     * Then, the delay is the time left until the departure minus the leadTime.
     * <p>
     * If the departure is in the past, or the leadTime was reached more than a minute ago, we return -1 to say we should not wait.
     * If the leadTime was reached less than a minute ago then we return 0 and the alert will be triggered immediately.
     */
    @Override
    public long computeDelay(IncomingTripDepartureAlertData data)
    {
        long delay = -1L;
        // Updates for any other trip, or for a trip with no details, leave the delay at -1.
        if (data.getTripId().equals(tripUuid.toString()) && data.getPlannedTrip().getDetails() != null)
        {
            final PlannedTrip plannedTrip = data.getPlannedTrip();
            long departureTimeInSeconds = dateTimeManager.getSeconds(plannedTrip.getDetails().getStartTime());
            // Example with leadTime 300: a value of 900 gives delay 600. A value of 300 or 270
            // gives 0, since both are above the 240 cutoff. A value of 200 gives -1. Non-positive
            // values also give -1.
            if (departureTimeInSeconds > 0)
            {
                if (departureTimeInSeconds > leadTime)
                {
                    delay = departureTimeInSeconds - leadTime;
                }
                else if (departureTimeInSeconds > leadTime - 60)
                {
                    delay = 0;
                }
            }
        }
        return delay;
    }

    @Override
    public String getAlertKey()
    {
        // The key is the trip UUID, the same value computeDelay matches against the data's trip
        // id.
        return tripUuid.toString();
    }

    @Override
    public Type getDataType()
    {
        return IncomingTripDepartureAlertData.class;
    }

    public UUID getTripUuid()
    {
        return tripUuid;
    }

    public ServerTripId getServerTripId()
    {
        return serverTripId;
    }
    public String getDescription()
    {
        return description;
    }
}
