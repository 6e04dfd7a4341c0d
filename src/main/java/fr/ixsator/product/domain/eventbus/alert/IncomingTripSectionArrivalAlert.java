package fr.ixsator.product.domain.eventbus.alert;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.IncomingTripSectionArrivalAlertData;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.Journey;
import fr.ixsator.product.domain.model.JourneyStopHour;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePoint;

import java.lang.reflect.Type;
import java.util.Objects;

/**
 * Delayed alert fired leadTime seconds before the journey passes a given point. alertKey
 * identifies the journey.
 */
public class IncomingTripSectionArrivalAlert extends Alert<IncomingTripSectionArrivalAlertData>
{
    private final long leadTime;
    private final String alertKey;
    private final DateTimeManager dateTimeManager;
    private final GeoLocalizablePoint point;
    private final int lineId;
    private final int direction;
    private final String date;

    public IncomingTripSectionArrivalAlert(EventBus eventBus,
                                           DateTimeManager dateTimeManager,
                                           String alertKey,
                                           GeoLocalizablePoint point,
                                           int lineId,
                                           int direction,
                                           String date,
                                           long leadTime)
    {
        super(eventBus);
        this.dateTimeManager = dateTimeManager;
        this.alertKey = alertKey;
        this.point = point;
        this.lineId = lineId;
        this.direction = direction;
        this.date = date;
        this.leadTime = leadTime;
        isImmediate = false;
    }

    /**
     * Compute the delay the future alert should wait before being triggered.
     * <p>
     * The future {@link IncomingTripSectionArrivalAlert} should be launched when the passing at the point nears.
     * The journey and its passing times are contained in the alert data.
     * First, we check that we are receiving updates for our alertKey ; else we return -1 (no wait).
     * Then, the delay is the time left until the passing at the point minus the leadTime.
     * <p>
     * If the point has no passing time, the passing is in the past, or the leadTime was reached more than a minute ago, we return -1 to say we should not wait.
     * If the leadTime was reached less than a minute ago then we return 0 and the alert will be triggered immediately.
     */
    @Override
    public long computeDelay(IncomingTripSectionArrivalAlertData data)
    {
        long delay = -1L;
        if (this.alertKey.equals(data.getAlertId()))
        {
            // The point is looked up by id among the journey's stop hours. A point absent from the
            // journey gives -1.
            NextPassingTimeHours passingHours = findPassingHours(data.getJourney(), this.point.getId());
            if (null != passingHours)
            {
                long arrivalTimeInSeconds = dateTimeManager.getSeconds(passingHours.getDepartureDate());
                if (arrivalTimeInSeconds > 0)
                {
                    // Same window as the departure alert. For example, with leadTime 120, an
                    // arrival of 500 gives delay 380. An arrival of 100 gives 0, since it is above
                    // 60. An arrival of 40 gives -1.
                    if (arrivalTimeInSeconds > leadTime)
                    {
                        delay = arrivalTimeInSeconds - leadTime;
                    }
                    else if (arrivalTimeInSeconds > leadTime - 60)
                    {
                        delay = 0;
                    }
                }
            }
        }
        return delay;
    }

    private NextPassingTimeHours findPassingHours(Journey data, int pointId)
    {
        NextPassingTimeHours passingHours = null;
        // The first stop hour whose point id matches wins, and later entries for the same point
        // are ignored. Returns null when no stop matches.
        for (JourneyStopHour stopHour : data.getStopHours())
        {
            if (stopHour.getTripPoint().getGeoLocalizablePoint().getId() == pointId)
            {
                passingHours = stopHour.getNextPassingTime();
                break;
            }
        }
        return passingHours;
    }

    @Override
    public String getAlertKey()
    {
        return alertKey;
    }

    @Override
    public Type getDataType()
    {
        return IncomingTripSectionArrivalAlertData.class;
    }

    public GeoLocalizablePoint getPoint()
    {
        return point;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }
        IncomingTripSectionArrivalAlert that = (IncomingTripSectionArrivalAlert) o;
        // Points are compared by reference, not by equals. lineId, direction and date take
        // no part in equality, so alerts that differ only in those fields are equal.
        return getPoint() == that.getPoint() &&
                leadTime == that.leadTime &&
                Objects.equals(alertKey, that.alertKey);
    }

    public int getLineId()
    {
        return lineId;
    }

    public int getDirection()
    {
        return direction;
    }

    public String getKey()
    {
        // Returns the same value as getAlertKey.
        return alertKey;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same three fields that equality uses.
        return Objects.hash(alertKey, getPoint(), leadTime);
    }

    public String getDate()
    {
        return date;
    }
}
