package fr.ixsator.product.presentation.model.syncing;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.usecase.UseCase;

/**
 * A use case that SyncController runs again every period, after an initial delay. Running it hands the use
 * case to the UseCaseRunner, whose answer reaches the presenter on the event bus.
 */
public class SyncTask implements Runnable {
    private final UUID uuid;
    private final UseCase useCase;
    private final UseCaseRunner useCaseRunner;
    private final long period;
    private final long delay;
    private final TimeUnit timeUnit;

    public SyncTask(UUID uuid, UseCase useCase, UseCaseRunner useCaseRunner, long period, long delay, TimeUnit timeUnit) {
        this.uuid = uuid;
        this.useCase = useCase;
        this.useCaseRunner = useCaseRunner;
        this.period = period;
        this.delay = delay;
        this.timeUnit = timeUnit;
    }

    @Override
    public void run() {
        useCaseRunner.run(useCase);
    }

    public UUID getUuid() {
        return uuid;
    }

    public long getPeriod() {
        return period;
    }

    public long getDelay() {
        return delay;
    }

    public TimeUnit getTimeUnit() {
        return timeUnit;
    }
}
