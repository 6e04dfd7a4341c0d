/*
 * Supplies a Firebase Instance ID token as the messaging id, and can reset that id by deleting the
 * instance id on a separate thread.
 */
package fr.ixsator.product.presentation.controller.notification;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;

import fr.ixsator.product.domain.infrastructure.LoggerWrapper;
import fr.ixsator.product.domain.infrastructure.controller.MessagingIdController;

import java.io.IOException;

public class FireBaseMessagingIdController implements MessagingIdController {

    private static final String tag = "FireBaseMessagingIdController";
    private final LoggerWrapper logger;

    public FireBaseMessagingIdController(LoggerWrapper logger) {
        this.logger = logger;
    }

    @Override
    public void resetMessagingId() {
        // deleteInstanceId blocks while it does network work, so it runs on a new thread. getId
        // runs afterwards even when deletion failed, which creates a fresh id.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    logger.log(tag, "Cannot delete token", e);
                    Log.d(tag, "Cannot delete token", e);
                }
                FirebaseInstanceId.getInstance().getId();
            }
        }).start();
    }

    @Override
    public String getMessagingId() {
        return FirebaseInstanceId.getInstance().getToken();
    }
}
