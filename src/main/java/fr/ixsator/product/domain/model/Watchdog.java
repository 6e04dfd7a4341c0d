package fr.ixsator.product.domain.model;

import java.util.UUID;

/**
 * The server watchdog that follows a planned trip and sends its notifications.
 */
public class Watchdog {

    private final UUID uuid;

    private final boolean deletePending;

    public Watchdog(UUID uuid, boolean deletePending) {
        this.uuid = uuid;
        this.deletePending = deletePending;
    }

    public UUID getUuid() {
        return uuid;
    }

    public boolean isDeletePending() {
        return deletePending;
    }

    public static final Watchdog NULL_WATCHDOG = new Watchdog(null, false);
}
