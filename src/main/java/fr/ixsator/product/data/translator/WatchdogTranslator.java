/*
 * Converts watchdogs and scheduled watchdogs between their domain form, their database rows and
 * the server's creation responses. Writes go through two private builders that turn a null or
 * sentinel domain object into a null row and set the delete-pending flag. The public
 * to...DataBaseObject methods leave that flag false, and the toPending... methods set it true.
 * Reads map a null row to the matching NULL sentinel and carry the stored pending flag back, and
 * list reads skip rows without an id. The class keeps no state, so its methods can be called in
 * any order.
 */
package fr.ixsator.product.data.translator;

import fr.ixsator.product.data.database.model.ScheduledWatchdogDataBaseObject;
import fr.ixsator.product.data.database.model.WatchdogDataBaseObject;
import fr.ixsator.product.data.http.response.CreateScheduledWatchDogResponse;
import fr.ixsator.product.data.http.response.CreateWatchdogResponse;
import fr.ixsator.product.domain.model.ScheduledWatchdog;
import fr.ixsator.product.domain.model.Watchdog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class WatchdogTranslator
{
    @Inject
    public WatchdogTranslator()
    {
    }

    /**
     * Only the uuid and the pending flag reach the row; both null and the NULL_WATCHDOG sentinel,
     * compared by identity, give null instead of a row.
     */
    private WatchdogDataBaseObject buildWatchdogDataBaseObject(Watchdog watchdog, boolean isDeletePending)
    {
        if (watchdog == null || watchdog == Watchdog.NULL_WATCHDOG)
        {
            return null;
        }
        WatchdogDataBaseObject watchdogDataBaseObject = new WatchdogDataBaseObject();
        watchdogDataBaseObject.id = watchdog.getUuid();
        watchdogDataBaseObject.isDeletePending = isDeletePending;
        return watchdogDataBaseObject;
    }

    /**
     * Same rules as the plain builder, but the row also carries the validity end and the watch
     * days.
     */
    private ScheduledWatchdogDataBaseObject buildScheduledDataBaseObject(ScheduledWatchdog scheduledWatchdog, boolean isDeletePending)
    {
        if (scheduledWatchdog == null || scheduledWatchdog == ScheduledWatchdog.NULL_SCHEDULED_WATCHDOG)
        {
            return null;
        }
        ScheduledWatchdogDataBaseObject scheduledWatchdogDataBaseObject = new ScheduledWatchdogDataBaseObject();
        scheduledWatchdogDataBaseObject.id = scheduledWatchdog.getUuid();
        scheduledWatchdogDataBaseObject.validityEnd = scheduledWatchdog.getValidityEnd();
        scheduledWatchdogDataBaseObject.watchDays = scheduledWatchdog.getWatchDays();
        scheduledWatchdogDataBaseObject.isDeletePending = isDeletePending;
        return scheduledWatchdogDataBaseObject;
    }

    /**
     * Regular save: the row is not marked for deletion.
     */
    public ScheduledWatchdogDataBaseObject toScheduledDataBaseObject(ScheduledWatchdog scheduledWatchdog)
    {
        return buildScheduledDataBaseObject(scheduledWatchdog, false);
    }

    public WatchdogDataBaseObject toWatchdogDataBaseObject(Watchdog scheduledWatchdog)
    {
        return buildWatchdogDataBaseObject(scheduledWatchdog, false);
    }

    /**
     * A missing row comes back as the NULL_SCHEDULED_WATCHDOG sentinel rather than null, and the
     * stored pending flag is passed on.
     */
    public ScheduledWatchdog toScheduledWatchdog(ScheduledWatchdogDataBaseObject scheduledWatchdogDataBaseObject)
    {
        ScheduledWatchdog watchdog;
        if (scheduledWatchdogDataBaseObject == null)
        {
            watchdog = ScheduledWatchdog.NULL_SCHEDULED_WATCHDOG;
        }
        else
        {
            watchdog = new ScheduledWatchdog(scheduledWatchdogDataBaseObject.id,
                    scheduledWatchdogDataBaseObject.validityEnd,
                    scheduledWatchdogDataBaseObject.watchDays,
                    scheduledWatchdogDataBaseObject.isDeletePending);
        }
        return watchdog;
    }

    /**
     * The id text must parse as a UUID, or UUID.fromString throws IllegalArgumentException;
     * validity end and days are taken from the caller, not the response, and the result is never
     * pending deletion.
     */
    public ScheduledWatchdog scheduledWatchdogFromResponse(CreateScheduledWatchDogResponse response, Date dateEnd, String[] arrayDays)
    {
        final UUID serverId = UUID.fromString(response.data.id);
        return new ScheduledWatchdog(serverId, dateEnd, arrayDays, false);
    }

    public Watchdog toWatchdog(WatchdogDataBaseObject watchdogDataBaseObject)
    {
        Watchdog watchdog;
        if (watchdogDataBaseObject == null)
        {
            watchdog = Watchdog.NULL_WATCHDOG;
        }
        else
        {
            watchdog = new Watchdog(watchdogDataBaseObject.id, watchdogDataBaseObject.isDeletePending);
        }
        return watchdog;
    }

    public Watchdog watchdogFromResponse(CreateWatchdogResponse response)
    {
        final UUID serverId = UUID.fromString(response.data.id);
        return new Watchdog(serverId, false);
    }

    /**
     * Null input yields an empty list; rows with a null id are dropped, so three rows of which one
     * lacks an id give two watchdogs.
     */
    public List<Watchdog> toWatchdogs(List<WatchdogDataBaseObject> watchDogDataBaseObjects)
    {
        List<Watchdog> watchdogs = new ArrayList<>();
        if (watchDogDataBaseObjects != null)
        {
            for (WatchdogDataBaseObject watchdogDataBaseObject : watchDogDataBaseObjects)
            {
                if (watchdogDataBaseObject.id != null)
                {
                    watchdogs.add(toWatchdog(watchdogDataBaseObject));
                }
            }
        }
        return watchdogs;
    }

    /**
     * Delete-pending variant of the save; null or sentinel input still gives null.
     */
    public ScheduledWatchdogDataBaseObject toPendingScheduledDataBaseObject(ScheduledWatchdog scheduledWatchdog)
    {
        return buildScheduledDataBaseObject(scheduledWatchdog, true);
    }

    public WatchdogDataBaseObject toPendingWatchdogDataBaseObject(Watchdog scheduledWatchdog)
    {
        return buildWatchdogDataBaseObject(scheduledWatchdog, true);
    }

    /**
     * Same filtering as toWatchdogs: an empty list for null input, and rows without an id are
     * skipped.
     */
    public List<ScheduledWatchdog> toScheduledWatchdogs(List<ScheduledWatchdogDataBaseObject> watchdogDataBaseObjects)
    {
        List<ScheduledWatchdog> watchdogs = new ArrayList<>();
        if (watchdogDataBaseObjects != null)
        {
            for (ScheduledWatchdogDataBaseObject watchDogDataBaseObject : watchdogDataBaseObjects)
            {
                if (watchDogDataBaseObject.id != null)
                {
                    watchdogs.add(toScheduledWatchdog(watchDogDataBaseObject));
                }
            }
        }
        return watchdogs;
    }
}
