package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.ScheduledWatchdogReply;
import fr.ixsator.product.domain.repository.response.WatchdogReply;

import java.util.Date;
import java.util.UUID;

public interface WatchdogProvider
{
    /**
     * The scheduled variant adds a Date and a String array of days to what createWatchdog takes.
     * Both kinds are fetched back by UUID.
     */
    ScheduledWatchdogReply scheduleWatchdog(final String pin,
                                            final String number, final int frequency, final Date date, final String[] days,
                                            final String email);

    WatchdogReply createWatchdog(final String pin,
                                 final String number, final int frequency, final String email);

    WatchdogReply fetchWatchdog(final UUID id);

    ScheduledWatchdogReply fetchScheduledWatchdog(final UUID id);
}
