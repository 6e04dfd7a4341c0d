package fr.ixsator.product.data.executor;

import fr.ixsator.product.domain.infrastructure.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.inject.Inject;

/**
 * Runs the jobs one after the other, in the order they were given, on one worker thread.
 */
public class SingleJobExecutor implements ThreadExecutor {

    private final ExecutorService executorService;

    @Inject
    public SingleJobExecutor(ThreadFactory threadFactory) {
        this.executorService = Executors.newSingleThreadExecutor(threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }
}
