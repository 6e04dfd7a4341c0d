/*
 * Runs sync tasks repeatedly on a shared scheduled thread pool and keeps each task's future keyed
 * by its UUID, so a task can later be replaced, checked or cancelled. Null tasks, null ids and a
 * null id collection are ignored.
 */
package fr.ixsator.product.presentation.controller.syncing;

import fr.ixsator.product.presentation.model.syncing.SyncTask;

import java.util.Collection;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class SyncControllerImpl implements SyncController {

    private final ScheduledThreadPoolExecutor executor;
    private final Map<UUID, ScheduledFuture> tasks;

    public SyncControllerImpl(int maxThread) {
        executor = new ScheduledThreadPoolExecutor(maxThread);
        tasks = new ConcurrentHashMap<>();
    }

    @Override
    public void schedule(SyncTask task) {
        if (task == null) {
            return;
        }
        // Scheduling a UUID again cancels its current schedule first, interrupting a run in
        // progress, and then the new future replaces the map entry.
        if (tasks.containsKey(task.getUuid())) {
            tasks.get(task.getUuid()).cancel(true);
        }
        // With fixed rate, a delay of 0 and a period of 15 minutes start runs at 0, 15 and 30
        // minutes, however long each run takes, unless a run lasts longer than the period.
        ScheduledFuture scheduledFuture = executor.scheduleAtFixedRate(task, task.getDelay(), task.getPeriod(), task.getTimeUnit());
        tasks.put(task.getUuid(), scheduledFuture);
    }

    @Override
    public void cancelAll(Collection<UUID> taskIds) {
        if (taskIds != null) {
            for (UUID task : taskIds) {
                cancel(task);
            }
        }
    }

    public void cancel(UUID task) {
        if (task == null) {
            return;
        }
        if (tasks.containsKey(task)) {
            // remove returns the future, so the entry leaves the map and its schedule stops in one
            // step, and isScheduled then reports false.
            tasks.remove(task).cancel(true);
        }
    }

    @Override
    public boolean isScheduled(SyncTask task) {
        return task != null && tasks.containsKey(task.getUuid());
    }

    @Override
    public void cancelTask(SyncTask task) {
        if (task == null) {
            return;
        }
        if (tasks.containsKey(task.getUuid())) {
            tasks.remove(task.getUuid()).cancel(true);
        }
    }
}
