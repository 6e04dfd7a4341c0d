package fr.ixsator.product.presentation.infrastructure.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import fr.ixsator.product.presentation.ProductApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Handle the Service and their statuses
 */
public class ServiceManager {

    private static final String TAG = ServiceManager.class.getSimpleName();

    /**
     * Keyed by component, so registering the same component again replaces the earlier intent.
     */
    private Map<ComponentName, Intent> serviceIntents = new HashMap<>();

    private final ProductApplication application;

    public ServiceManager(ProductApplication application) {
        this.application = application;
    }

    /**
     * Stop the service associated with a component
     *
     * @param component component of the service to stop
     */
    public void stopServiceFor(ComponentName component) {
        // Unknown components are ignored.
        Intent serviceIntent = serviceIntents.get(component);
        if (serviceIntent != null) {
            this.application.stopService(serviceIntent);
            // Once removed, startServiceFor does nothing for this component until it is registered
            // again.
            serviceIntents.remove(component);
        }
    }

    /**
     * Start the service associated with a component
     *
     * @param component component of the service to start
     * @param iBinder binder of the connected service, not used
     */
    public void startServiceFor(ComponentName component, IBinder iBinder) {
        Intent serviceIntent = serviceIntents.get(component);
        if (serviceIntent != null) {
            try {
                // startService throws IllegalStateException when the app may not start a
                // background service. That case is logged and skipped.
                this.application.startService(serviceIntent);
            } catch (IllegalStateException e) {
                Log.e(TAG,
                        "Unable to launch service " + component.toShortString(),
                        e);
            }
        }
    }

    /**
     * Register a service removing any possible duplicate entry
     *
     * @param intent The intent that holds information to identify the service we want to bind
     */
    public void registerService(Intent intent) {
        serviceIntents.put(intent.getComponent(), intent);
        // The application itself acts as the ServiceConnection. BIND_AUTO_CREATE creates the
        // service if it is not running.
        this.application.bindService(intent, this.application, Context.BIND_AUTO_CREATE);
    }
}
