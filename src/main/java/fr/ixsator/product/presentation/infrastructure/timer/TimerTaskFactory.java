package fr.ixsator.product.presentation.infrastructure.timer;

import android.os.Handler;
import android.os.Looper;

import fr.ixsator.product.presentation.view.callback.PeriodicTaskCallback;

import java.util.TimerTask;

/**
 * Makes timer tasks whose ticks reach their callback on the main thread.
 */
public class TimerTaskFactory {

    public TimerTask createTimerTask(final PeriodicTaskCallback callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        return new TimerTask() {
            @Override
            public void run() {
                handler.post(callback::onPeriodicTick);
            }
        };
    }
}
