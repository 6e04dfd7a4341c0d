/*
 * Lets one notification show at a time: at most one record is current and one waits in next, so a
 * newer show request displaces an older waiting one and asks the current one to leave with reason
 * 4. Timing runs on a main-looper handler whose messages carry the record as obj, which lets
 * removeCallbacksAndMessages(record) cancel exactly that record's timeout and ticks. A
 * notification must call reschedule once it is shown and dismiss once it is removed; the first
 * starts its clock and the second moves the waiting record up.
 */
package fr.ixsator.product.presentation.view.custom;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Manages {@link AutoDismissNotification} display requests.
 * <p>
 * <p>The {@link Callback} indirection keeps the manager independent of
 * {@link AutoDismissNotification} and its views. This is also why most methods take a
 * {@link Callback} parameter.</p>
 * <p>
 * <p>Requests are tracked using {@link AutoDismissNotificationRecord}s, stored in either
 * {@link #current} (the one being displayed) or {@link #next} (the one waiting to be shown).
 * {@link #showNext()} moves the next record to the current one.</p>
 * <p>
 * {@link #scheduleRecord(AutoDismissNotificationRecord)} posts the timeout of a record and the
 * progress ticks until that timeout.
 * </p>
 *
 * @see AutoDismissNotification
 */
class AutoDismissNotificationManager {

    private static final int MSG_TIMEOUT = 0;
    private static final int MSG_TICK = 1;
    private static final int TICK_UPDATE_INTERVAL_MS = 50;

    /**
     * Guards current and next; every public entry point and handler callback takes it.
     */
    private final Object lock;
    private final Handler handler;
    /**
     * Created lazily on first use and reached only through getInstance.
     */
    private static AutoDismissNotificationManager instance;

    private AutoDismissNotificationManager.AutoDismissNotificationRecord current;
    private AutoDismissNotificationManager.AutoDismissNotificationRecord next;

    static AutoDismissNotificationManager getInstance() {
        if (instance == null) {
            instance = new AutoDismissNotificationManager();
        }
        return instance;
    }

    private AutoDismissNotificationManager() {
        lock = new Object();
        handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                switch (message.what) {
                    case MSG_TIMEOUT:
                        onTimeout((AutoDismissNotificationManager.AutoDismissNotificationRecord) message.obj);
                        return true;
                    case MSG_TICK:
                        onTick((AutoDismissNotificationManager.AutoDismissNotificationRecord) message.obj);
                        return true;
                }
                return false;
            }
        });
    }

    /**
     * Three cases. If the caller is already current, its duration is updated and its clock
     * restarts from its elapsed time: elapsed 1000 with a new duration of 5000 gives a timeout in
     * 4000 ms. If the caller is waiting, only its duration changes. Otherwise it becomes next,
     * displacing any earlier waiting record.
     */
    public void show(int duration, Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current.duration = duration;
                handler.removeCallbacksAndMessages(current);
                scheduleRecord(current);
                return;
            }
            if (isPending(callback)) {
                next.duration = duration;
            } else {
                next = new AutoDismissNotificationManager.AutoDismissNotificationRecord(duration, callback);
            }
            // Replaced by a newer notification
            if (current != null && dispatchDismiss(current, 4)) {
                return;
            }
            current = null;
            showNext();
        }
    }

    void dismiss(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                current = null;
                // Only the current record's owner can free the slot; a dismiss from any other
                // callback is ignored.
                if (next != null) showNext();
            }
        }
    }

    void dismissWithReason(Callback callback, int reason) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                // Either way, the record's pending timers are cancelled and its notification is
                // told to hide.
                dispatchDismiss(current, reason);
            } else if (isPending(callback)) {
                dispatchDismiss(next, reason);
            }
        }
    }

    void reschedule(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) scheduleRecord(current);
        }
    }


    /* internal state management */

    private boolean dispatchProgress(AutoDismissNotificationRecord record) {
        // Elapsed over total as a rounded percentage: elapsed 1500 of total 3000 gives 50. Returns
        // false when the notification's callback has been collected.
        Callback callback = record.callbackRef.get();
        if (callback != null) {
            callback.onProgress(Math.round(
                    ((float) record.elapsed) / ((float) record.total) * 100));
            return true;
        }
        return false;
    }

    private boolean dispatchDismiss(AutoDismissNotificationRecord record, int event) {
        Callback callback = record.callbackRef.get();
        if (callback != null) {
            // Timers are cleared first so no tick or timeout for this record fires after the
            // dismiss request.
            handler.removeCallbacksAndMessages(record);
            callback.onDismiss(event);
            return true;
        }
        return false;
    }

    private void showNext() {
        if (next == null) {
            return;
        }
        current = next;
        next = null;
        // A collected callback leaves no current record, and that record is not retried.
        Callback callback = current.callbackRef.get();
        if (callback != null) {
            callback.onShow();
        } else {
            current = null;
        }
    }

    /**
     * Duration codes: a positive value is milliseconds, -1 is 10000 ms, -2 schedules nothing, and
     * any other value (0 or below -2) is 20000 ms. Example with duration 3000 and elapsed 0: the
     * timeout comes at 3000 ms and 60 ticks come at 0, 50 ... 2950 ms, each adding 50 to elapsed,
     * so the last tick reports 100. With elapsed 1000, the ticks restart at index 20 and the
     * timeout comes 2000 ms later.
     */
    private void scheduleRecord(AutoDismissNotificationRecord record) {
        if (record.duration == -2) {
            return;                         //infinite: only removed by a dismiss message
        }

        int timeoutInterval;
        if (record.duration > 0) {
            timeoutInterval = record.duration;
        } else if (record.duration == -1) {
            timeoutInterval = 10000;
        } else {
            timeoutInterval = 20000;
        }

        record.total = timeoutInterval;

        //Timeout
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, MSG_TIMEOUT, record), timeoutInterval - record.elapsed);

        //Tick
        for (int i = record.elapsed / TICK_UPDATE_INTERVAL_MS,
             total = timeoutInterval / TICK_UPDATE_INTERVAL_MS;
             i < total; i++) {
            handler.sendMessageDelayed(Message.obtain(handler, MSG_TICK, record),
                    (i - record.elapsed / TICK_UPDATE_INTERVAL_MS) * TICK_UPDATE_INTERVAL_MS);
        }
    }


    /* handler callbacks */

    private void onTimeout(AutoDismissNotificationRecord record) {
        synchronized (lock) {
            // Ignored for a record that is neither current nor waiting, such as one already
            // dismissed.
            if (current == record || next == record) {
                // Dismissed because the duration is over
                dispatchDismiss(record, 2);
            }
        }
    }

    private void onTick(AutoDismissNotificationRecord record) {
        synchronized (lock) {
            // Only the current record advances; elapsed grows by one tick interval before the
            // percentage is sent.
            if (current == record) {
                record.elapsed += TICK_UPDATE_INTERVAL_MS;
                dispatchProgress(record);
            }
        }
    }


    /* callback state checking functions */

    private boolean isCurrent(Callback callback) {
        return current != null && current.matches(callback);
    }

    private boolean isPending(Callback callback) {
        return next != null && next.matches(callback);
    }


    /* internal record state management wrapper */

    static class AutoDismissNotificationRecord {
        /**
         * Weak, so a record alone does not keep a notification and its views in memory.
         */
        final WeakReference<Callback> callbackRef;
        int duration;
        /**
         * Milliseconds already counted by ticks; kept across reschedules so a restarted clock
         * resumes instead of starting over.
         */
        int elapsed;
        int total;

        AutoDismissNotificationRecord(int duration, Callback callback) {
            callbackRef = new WeakReference<>(callback);
            this.duration = duration;
            elapsed = 0;
            total = Integer.MAX_VALUE;
        }

        boolean matches(Callback callback) {
            // Compares by identity; a null callback never matches, and neither does a record whose
            // referent has been collected.
            return callback != null && callbackRef.get() == callback;
        }
    }


    /**
     * Implemented by each notification; the manager calls these while holding its lock.
     */
    interface Callback {
        void onShow();

        void onDismiss(int event);

        void onProgress(int progress);
    }
}
