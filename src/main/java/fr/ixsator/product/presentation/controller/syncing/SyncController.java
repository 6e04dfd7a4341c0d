package fr.ixsator.product.presentation.controller.syncing;

import fr.ixsator.product.presentation.model.syncing.SyncTask;
import java.util.Collection;
import java.util.UUID;

/**
 * Contract of {@link SyncControllerImpl}, the class the app creates for it.
 */
public interface SyncController {

    void schedule(SyncTask task);

    void cancelAll(Collection<UUID> taskIds);

    boolean isScheduled(SyncTask task);

    void cancelTask(SyncTask task);
}
