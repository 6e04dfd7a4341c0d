package fr.ixsator.product.domain.infrastructure.semaphore;

import java.util.concurrent.Semaphore;

/**
 * The one lock that lets a single structuring lines job run at a time.
 */
public final class StructuringLineLock {

    private static final StructuringLineLock INSTANCE = new StructuringLineLock();

    private final Semaphore semaphore = new Semaphore(1);

    private StructuringLineLock() {
    }

    public static StructuringLineLock getInstance() {
        return INSTANCE;
    }

    /** Takes the lock if it is free, without waiting. */
    public boolean tryLock() throws InterruptedException {
        return semaphore.tryAcquire();
    }

    public void unlock() {
        semaphore.release();
    }
}
