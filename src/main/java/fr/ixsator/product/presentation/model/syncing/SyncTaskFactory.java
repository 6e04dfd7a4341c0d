package fr.ixsator.product.presentation.model.syncing;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.usecase.UseCase;

/**
 * Builds the periodic tasks of the presenters and services; the application module hands it the
 * UseCaseRunner.
 */
public class SyncTaskFactory {
    private final UseCaseRunner useCaseRunner;

    public SyncTaskFactory(UseCaseRunner useCaseRunner) {
        this.useCaseRunner = useCaseRunner;
    }

    public SyncTask createSyncTask(UUID uuid, UseCase useCase, long period, long delay, TimeUnit timeUnit) {
        return new SyncTask(uuid, useCase, useCaseRunner, period, delay, timeUnit);
    }
}
