package fr.ixsator.product.domain.infrastructure;

/**
 * Runs jobs off the caller's thread.
 */
public interface ThreadExecutor {

    void execute(Runnable runnable);
}
