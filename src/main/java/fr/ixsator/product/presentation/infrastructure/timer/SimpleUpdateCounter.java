/*
 * Reports elapsed seconds to a callback: the timer runs for twenty minutes with one-second ticks
 * and passes the number of ticks since the last restart.
 */
package fr.ixsator.product.presentation.infrastructure.timer;

import android.os.CountDownTimer;

import fr.ixsator.product.presentation.view.callback.SimpleUpdateCounterCallback;

public class SimpleUpdateCounter extends CountDownTimer {
    private final SimpleUpdateCounterCallback callback;
    private int tickCount = 0;

    public SimpleUpdateCounter(SimpleUpdateCounterCallback callback) {
        super(20 * 60 * 1000, 1000);
        this.callback = callback;
    }

    /**
     * The constructor does not start the timer, so this call is also what starts it. Cancelling
     * first keeps two countdowns from overlapping.
     */
    public void restartTimer() {
        cancel();
        tickCount = 0;
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        ++tickCount;
        callback.onCounterUpdated(tickCount);
    }

    @Override
    public void onFinish() {
    }
}
