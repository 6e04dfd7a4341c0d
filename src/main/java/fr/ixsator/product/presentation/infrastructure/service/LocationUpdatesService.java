/*
 * Receives the fused location results that BackgroundLocationService's PendingIntent delivers, and
 * republishes the latest fix on the app event bus. Each intent is handled on IntentService's
 * worker thread; dependencies are injected in onCreate before any intent arrives. Intents without
 * a location result are ignored, and a result without a last location is only logged.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import android.app.IntentService;
import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationResult;

import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;

import javax.inject.Inject;

public class LocationUpdatesService extends IntentService {

    @Inject
    LoggerWrapper loggerWrapper;
    @Inject
    EventBus eventBus;

    private ServiceComponent serviceComponent;

    /**
     * The name only labels the worker thread.
     */
    public LocationUpdatesService() {
        super("Fused Location");
    }

    private void injectDependencies() {

        serviceComponent = DaggerServiceComponent
                .builder()
                .applicationComponent(getApplicationComponent())
                .serviceModule(new ServiceModule())
                .build();

        serviceComponent.inject(this);
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((ProductApplication)getApplication()).getApplicationComponent();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection must come after super.onCreate(), since the application component is reached
        // through getApplication().
        injectDependencies();
    }

    @Override
    protected void onHandleIntent(Intent pIntent) {
        // Skips intents that carry no LocationResult, so any other start intent does nothing.
        if(LocationResult.hasResult(pIntent)) {
            LocationResult locationResult = LocationResult.extractResult(pIntent);
            // A result can batch several fixes; only the most recent one is published.
            Location location = locationResult.getLastLocation();
            if(location != null) {
                // Bearing, speed and accuracy come straight from Location, which returns 0 for any
                // of them the fix does not carry.
                CurrentPositionAnswer currentPositionAnswer = new CurrentPositionAnswer(location.getLatitude(),location.getLongitude(),location.getBearing(),location.getSpeed(),location.getAccuracy());
                eventBus.post(currentPositionAnswer);
            } else {
                // Nothing is posted in this case, so subscribers keep the last position they got.
                loggerWrapper.log("location is null");
            }
        }
    }
}
