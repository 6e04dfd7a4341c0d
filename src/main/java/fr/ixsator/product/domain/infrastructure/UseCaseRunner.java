package fr.ixsator.product.domain.infrastructure;

import fr.ixsator.product.domain.usecase.UseCase;

import javax.inject.Inject;

/**
 * Runs use cases off the main thread: {@link #run} queues them on the single job executor, one after the other;
 * {@link #execute} hands them to the multiple job executor, where they run beside the others.
 */
public class UseCaseRunner {

    private final ThreadExecutor singleThreadExecutor;

    private final ThreadExecutor multipleThreadExecutor;

    @Inject
    public UseCaseRunner(ThreadExecutor singleThreadExecutor, ThreadExecutor multipleThreadExecutor) {
        this.singleThreadExecutor = singleThreadExecutor;
        this.multipleThreadExecutor = multipleThreadExecutor;
    }

    public void run(final UseCase useCase) {
        singleThreadExecutor.execute(useCase::execute);
    }

    public void execute(final UseCase useCase) {
        multipleThreadExecutor.execute(useCase::execute);
    }
}
