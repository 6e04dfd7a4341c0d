/*
 * Builds the PendingIntents that open the splash screen, the service update screen for a
 * disruption id, and the trip details or trip follow screen. The trip and back-stack service
 * update intents use TaskStackBuilder so MainActivity sits beneath the target screen in the new
 * task.
 */
package fr.ixsator.product.presentation.infrastructure.navigation;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import fr.ixsator.product.domain.model.ServerTripId;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.ServiceUpdateActivity;
import fr.ixsator.product.presentation.view.activity.SplashScreenActivity;
import fr.ixsator.product.presentation.view.activity.TripDetailsActivity;
import fr.ixsator.product.presentation.view.activity.TripFollowActivity;

import java.util.UUID;

import javax.inject.Inject;

public class IntentFactory {

    @Inject
    public IntentFactory() {

    }

    public final PendingIntent createSplashScreenPendingIntent(Context context)
    {
        Intent resultIntent = new Intent(context, SplashScreenActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing splash instance by clearing the activities
        // above it and delivering the intent to it, instead of stacking a new one.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return PendingIntent.getActivity(context, 0, resultIntent, 0);
    }

    public final PendingIntent createServiceUpdatePendingIntent(Context context, int specificDisruptionId)
    {
        Intent resultIntent = new Intent(context, ServiceUpdateActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The same key literal is repeated in createServiceUpdateBackStackPendingIntent, so
        // renaming it here means changing it there too.
        resultIntent.putExtra("SERVICE_UPDATE_SPECIFIC_DISRUPTION_ID", specificDisruptionId);

        // Request code 0 with FLAG_UPDATE_CURRENT makes every call match the same pending intent,
        // because extras do not count in intent matching; a later call overwrites the disruption
        // id that earlier ones hold.
        return PendingIntent.getActivity(context, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public PendingIntent createTripPendingIntent(Context context, ServerTripId mServerId, UUID mTaskId, boolean isFollowing) {

        // A null context yields null instead of a PendingIntent, so callers must check the result.
        if(context == null)
            return null;

        Intent homeIntent = new Intent(context, MainActivity.class);

        Intent resultIntent;
        // isFollowing chooses TripFollowActivity, otherwise TripDetailsActivity; both get the same
        // trip id and task id extras.
        if (isFollowing) {
            resultIntent = new Intent(context, TripFollowActivity.class);
        } else {
            resultIntent = new Intent(context, TripDetailsActivity.class);
        }
        resultIntent.putExtra(TripIntent.EXTRA_SERVER_TRIP_ID, mServerId);
        resultIntent.putExtra(TripIntent.EXTRA_TASK_ID, mTaskId);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Casting the time to int keeps only its low 32 bits, giving a per-call request code so
        // each trip PendingIntent stays distinct with its own extras. Two calls in the same
        // millisecond share a code, and FLAG_CANCEL_CURRENT then cancels the first.
        int requestID = (int) System.currentTimeMillis();

        // MainActivity is added first, so it lies beneath the trip screen in the new task.
        return TaskStackBuilder.create(context)
                .addNextIntent(homeIntent)
                .addNextIntent(resultIntent)
                .getPendingIntent(requestID, PendingIntent.FLAG_CANCEL_CURRENT);

    }

    public final PendingIntent createServiceUpdateBackStackPendingIntent(Context context, int specificDisruptionId)
    {
        Intent homeIntent = new Intent(context, MainActivity.class);
        Intent resultIntent = new Intent(context, ServiceUpdateActivity.class);
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        resultIntent.putExtra("SERVICE_UPDATE_SPECIFIC_DISRUPTION_ID", specificDisruptionId);

        // With the fixed request code 0 and FLAG_UPDATE_CURRENT, a later call replaces the
        // disruption id of any earlier pending intent from this method.
        return TaskStackBuilder.create(context)
                .addNextIntent(homeIntent)
                .addNextIntent(resultIntent)
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
    }


}
