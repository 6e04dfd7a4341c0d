package microsoft.aspnet.signalr.client;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SignalR client class of the same name (see stubs/README.md): the outcome of an
 * operation. Actions and error callbacks added after the outcome run at once.
 */
public class SignalRFuture<V> {

    private final List<Action<V>> actions = new ArrayList<>();
    private final List<ErrorCallback> errorCallbacks = new ArrayList<>();
    private boolean done;
    private V result;
    private Throwable error;

    public SignalRFuture<V> done(Action<V> action) {
        boolean now;
        synchronized (this) {
            now = done && error == null;
            if (!done) {
                actions.add(action);
            }
        }
        if (now) {
            runAction(action, result);
        }
        return this;
    }

    public SignalRFuture<V> onError(ErrorCallback errorCallback) {
        Throwable now;
        synchronized (this) {
            now = error;
            if (!done) {
                errorCallbacks.add(errorCallback);
            }
        }
        if (now != null) {
            errorCallback.onError(now);
        }
        return this;
    }

    /** Completes the future with a result and runs its actions. */
    public void setResult(V value) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            result = value;
        }
        for (Action<V> action : actions) {
            runAction(action, value);
        }
    }

    /** Completes the future with an error and calls its error callbacks. */
    public void triggerError(Throwable throwable) {
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            error = throwable;
        }
        for (ErrorCallback errorCallback : errorCallbacks) {
            errorCallback.onError(throwable);
        }
    }

    private void runAction(Action<V> action, V value) {
        try {
            action.run(value);
        } catch (Exception e) {
            for (ErrorCallback errorCallback : errorCallbacks) {
                errorCallback.onError(e);
            }
        }
    }
}
