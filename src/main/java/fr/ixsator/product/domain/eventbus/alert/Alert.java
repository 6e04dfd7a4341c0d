package fr.ixsator.product.domain.eventbus.alert;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.alert.data.AlertData;

import java.lang.reflect.Type;
import java.util.Observable;

/**
 * An alert that waits for its moment: each data it receives tells it how long to wait
 * ({@link #computeDelay}); when it runs, it posts itself on the event bus, unless it was stopped, and
 * tells its observer (the alert controller) that it is done. An immediate alert is raised as soon as it
 * is registered.
 */
public abstract class Alert<T extends AlertData> extends Observable implements Runnable {

    private final EventBus eventBus;

    protected boolean isImmediate = true;

    private volatile boolean stopped;

    private T data;

    protected Alert(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    /** Seconds to wait before the alert runs: 0 runs it now, a negative value ends it. */
    public abstract long computeDelay(T data);

    public abstract String getAlertKey();

    /** The class of the data that the alert takes. */
    public abstract Type getDataType();

    public String getId() {
        return getAlertKey();
    }

    public boolean isImmediate() {
        return isImmediate;
    }

    /** Keeps the data and answers how long to wait before running. */
    public long onDataReceived(T data) {
        this.data = data;
        return computeDelay(data);
    }

    public T getData() {
        return data;
    }

    public void stop() {
        stopped = true;
    }

    public void restart() {
        stopped = false;
    }

    @Override
    public void run() {
        if (!stopped) {
            eventBus.post(this);
            setChanged();
            notifyObservers();
        }
    }
}
