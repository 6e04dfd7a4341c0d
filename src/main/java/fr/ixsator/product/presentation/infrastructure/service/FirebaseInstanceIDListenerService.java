/*
 * Handles a refreshed Firebase messaging token by registering it through a background use case.
 * onCreate injects the controller, factory and runner from a Dagger service component built on the
 * application component. onNewToken then logs the current messaging id alongside the event, builds
 * the register-token use case from the new token and hands it to the runner.
 */
package fr.ixsator.product.presentation.infrastructure.service;

import com.google.firebase.messaging.FirebaseMessagingService;

import fr.ixsator.mapwrapperlib.infrastructure.log.Logger;
import fr.ixsator.product.domain.infrastructure.BackgroundUseCaseFactory;
import fr.ixsator.product.domain.infrastructure.UseCaseRunner;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;
import fr.ixsator.product.domain.usecase.UseCase;
import fr.ixsator.product.presentation.ProductApplication;
import fr.ixsator.product.presentation.infrastructure.di.component.ApplicationComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.DaggerServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.component.ServiceComponent;
import fr.ixsator.product.presentation.infrastructure.di.module.ServiceModule;

import javax.inject.Inject;

public class FirebaseInstanceIDListenerService extends FirebaseMessagingService {

    private final static String logTag = "FirebaseInstanceIDListenerService";

    @Inject
    MessagingIdController messagingIdController;
    @Inject
    BackgroundUseCaseFactory backgroundUseCaseFactory;
    @Inject
    UseCaseRunner useCaseRunner;

    private ServiceComponent serviceComponent;

    /**
     * Must run in onCreate, after super.onCreate(), so the injected fields are set before Firebase
     * calls onNewToken.
     */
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

    // Called with the refreshed messaging token
    @Override
    public void onNewToken(String refreshedToken) {
        // This id goes only into the log line below; the token is the value that gets registered.
        String firebaseId = messagingIdController.getMessagingId();

        Logger.getInstance().log(logTag,"FirebaseId: "+firebaseId+" | Token refreshed");

        // Registration is delegated to the use case and runner; nothing here waits for the result
        // or retries it.
        UseCase useCase = backgroundUseCaseFactory.createRegisterMessagingTokenUseCase(refreshedToken);
        useCaseRunner.run(useCase);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        injectDependencies();
    }
}
