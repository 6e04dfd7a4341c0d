/*
 * Runs SyncControllerImpl with a UseCaseRunner whose two executors run work inline, so each
 * refresh increments its counter directly. The test is timed with sleeps: it schedules two tasks
 * under one id, waits, then cancels the second task and checks that its count stops rising.
 */
package fr.ixsator.product.presentation.controller.syncing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.presentation.model.syncing.SyncTask;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

/** The periodic refresh of a screen: one refresher per task id, stopped when the screen pauses. */
public class SyncControllerImplTest {

    @Test
    public void reschedulingAnIdReplacesItsEarlierRefresherAndCancellingStopsTheRefresh() throws Exception {
        SyncControllerImpl controller = new SyncControllerImpl(1);
        UseCaseRunner runner = new UseCaseRunner(Runnable::run, Runnable::run);
        AtomicInteger earlierRuns = new AtomicInteger();
        AtomicInteger laterRuns = new AtomicInteger();
        UUID id = UUID.randomUUID();

        // Its first run is 150 ms away, so replacing it right away must keep its count at zero.
        controller.schedule(new SyncTask(id, earlierRuns::incrementAndGet, runner, 1, 150, TimeUnit.MILLISECONDS));
        SyncTask later = new SyncTask(id, laterRuns::incrementAndGet, runner, 50, 0, TimeUnit.MILLISECONDS);
        controller.schedule(later);
        // 400 ms leaves time for the 50 ms task to run several times.
        Thread.sleep(400);
        assertEquals(0, earlierRuns.get());
        assertTrue(laterRuns.get() > 1);

        controller.cancelTask(later);
        assertFalse(controller.isScheduled(later));
        // The short wait lets a run already under way finish before the count is sampled.
        Thread.sleep(60);
        int runsAtCancel = laterRuns.get();
        Thread.sleep(200);
        assertEquals(runsAtCancel, laterRuns.get());
    }
}
