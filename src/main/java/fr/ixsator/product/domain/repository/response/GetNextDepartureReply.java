/*
 * Carries the result of a next-departures fetch: a status and the departures found. The
 * status-only constructor passes a new empty list to the full constructor, so getDepartures never
 * returns null on that path and callers can iterate it whatever the status.
 */
package fr.ixsator.product.domain.repository.response;

import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import java.util.ArrayList;
import java.util.List;

/**
 * The next departures from a stop. Without a payload, the reply only tells its status.
 */
public class GetNextDepartureReply {

    private final StatusCodeType status;

    private final List<NextPassingTimeHours> departures;

    public GetNextDepartureReply(StatusCodeType status) {
        this(new ArrayList<NextPassingTimeHours>(), status);
    }

    /**
     * The list is stored as given and not copied, so changes the caller makes later show through
     * getDepartures.
     */
    public GetNextDepartureReply(List<NextPassingTimeHours> departures, StatusCodeType status) {
        this.status = status;
        this.departures = departures;
    }

    public StatusCodeType getStatus() {
        return status;
    }

    public List<NextPassingTimeHours> getDepartures() {
        return departures;
    }
}
