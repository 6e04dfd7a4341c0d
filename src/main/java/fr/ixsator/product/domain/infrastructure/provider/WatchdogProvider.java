package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.ScheduledWatchdogReply;
import fr.ixsator.product.domain.repository.response.WatchdogReply;

import java.util.Date;
import java.util.UUID;

public interface WatchdogProvider
{
    /**
     * The scheduled variant adds a Date and a String array of days to what createWatchdog takes.
     * Both kinds are deleted by UUID.
     */
    ScheduledWatchdogReply scheduleWatchdog(final String userId,
                                            final String cacheKey, final int tripIndex, final Date validTo, final String[] watchedDays,
                                            final String deviceToken);

    WatchdogReply createWatchdog(final String userId,
                                 final String cacheKey, final int tripIndex, final String deviceToken);

    WatchdogReply deleteWatchdog(final UUID id);

    ScheduledWatchdogReply deleteScheduledWatchdog(final UUID id);
}
