package fr.ixsator.product.data.executor;

import fr.ixsator.product.domain.infrastructure.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.inject.Inject;

/**
 * Runs the jobs side by side on a pool of worker threads, one per processor.
 */
public class MultipleJobExecutor implements ThreadExecutor {

    private final ExecutorService executorService;

    @Inject
    public MultipleJobExecutor(ThreadFactory threadFactory) {
        this.executorService = Executors.newFixedThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), threadFactory);
    }

    @Override
    public void execute(Runnable runnable) {
        executorService.execute(runnable);
    }
}
