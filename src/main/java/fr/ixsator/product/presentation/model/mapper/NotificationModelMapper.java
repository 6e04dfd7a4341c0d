/*
 * Builds NotificationViewModel objects from three kinds of input: a raw trip-schedule notification
 * plus a delay, an explicit type with title and message parameters, or a push payload given as
 * title/message strings or as a key/value map. Titles and messages for typed notifications come
 * from string resources picked by the NotificationViewModelType and filled with String.format.
 * toLocalAlert reuses the typed transform to rebuild a schedule-change alert.
 */
package fr.ixsator.product.presentation.model.mapper;

import android.app.PendingIntent;
import android.content.Context;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.presentation.model.NotificationViewModel;
import fr.ixsator.product.presentation.model.type.NotificationViewModelType;

import java.util.Map;

import javax.inject.Inject;

public class NotificationModelMapper {

    //STATIC DATA
    private static final String NO_DELAY = "0";
    private static final String EMPTY_STRING = "";
    private static final String KEY_TITLE = "title";
    private static final String KEY_MESSAGE = "message";

    //Injects
    private final Context context;
    private final DateTimeManager dateTimeManager;

    //CONSTRUCTOR
    @Inject
    public NotificationModelMapper(Context context, DateTimeManager dateTimeManager) {
        this.context = context;
        this.dateTimeManager = dateTimeManager;
    }

    /**
     * Returns the input unchanged unless the type is TRIP_SCHEDULED_CHANGED and the normalized
     * delay differs from NO_DELAY. Otherwise it builds a new TRIP_SCHEDULED_CHANGED_LOCAL model
     * that keeps the raw id, title and pending intent.
     */
    public NotificationViewModel toLocalAlert(NotificationViewModel notificationVmRaw, NotificationViewModelType notificationVmRawType, String delay) {
        NotificationViewModel notificationViewModel = notificationVmRaw;
        String normalizedDelay = dateTimeManager.normalizeDelay(delay);
        if (notificationVmRawType == NotificationViewModelType.TRIP_SCHEDULED_CHANGED && !normalizedDelay.equals(NO_DELAY)) {
            // The first format argument is the normalized delay and the second is the advanced or
            // delayed wording. isAheadOfSchedule reads the raw delay, not the normalized one.
            String[] messageParameters = new String[]{normalizedDelay, context.getString(dateTimeManager.isAheadOfSchedule(delay) ? R.string.notification__trip_schedule_changed_advanced : R.string.notification__trip_schedule_changed_delayed)};
            notificationViewModel = transform(String.valueOf(notificationVmRaw.getId()), NotificationViewModelType.TRIP_SCHEDULED_CHANGED_LOCAL, notificationVmRaw.getTitle(), messageParameters, notificationVmRaw.getPendingIntent());
        }
        return notificationViewModel;

    }

    public NotificationViewModel transform(String id, NotificationViewModelType type, String titleParam, String[] messageParameters, PendingIntent pendingIntent) {
        // The notification id is the string's hashCode, so equal ids give the same int id and
        // therefore the same notification slot.
        NotificationViewModel.Builder notificationBuilder = new NotificationViewModel.Builder(id.hashCode(), type);

        int titleTypeRef = type.getTitle();
        // A resource reference of 0 means the type has no title resource, and the title is left
        // empty.
        String transformTitle = titleTypeRef != 0 ? String.format(context.getString(titleTypeRef), titleParam) : EMPTY_STRING;

        int messageTypeRef = type.getMessage();
        // The cast makes the array elements the individual format arguments. Their order must
        // match the placeholders of the type's message resource.
        String transformMessage = messageTypeRef != 0 ? String.format(context.getString(messageTypeRef), (Object[]) messageParameters) : EMPTY_STRING;

        notificationBuilder.withTitle(transformTitle).withContent(transformMessage);

        notificationBuilder.withPendingIntent(pendingIntent);
        return notificationBuilder.build();
    }

    /**
     * Returns null only when both title and message are null. Otherwise every model gets the
     * FCM_DEFAULT id, so such notifications share one id.
     */
    public NotificationViewModel transform(String title, String message, PendingIntent pendingIntent) {
        NotificationViewModel.Builder notificationBuilder = null;
        if (title != null || message != null) {
            notificationBuilder = new NotificationViewModel.Builder(NotificationViewModelType.FCM_DEFAULT.getId(), NotificationViewModelType.FCM_DEFAULT);
            notificationBuilder.withTitle(title).withContent(message).withPendingIntent(pendingIntent);
            return notificationBuilder.build();
        }
        return null;
    }

    /**
     * Always returns a model. Title and content are set only when both the title and the message
     * keys are present. A null, empty or partial map yields an FCM_DEFAULT model with neither set.
     */
    public NotificationViewModel transform(Map<String, String> data) {
        NotificationViewModel.Builder notificationBuilder = new NotificationViewModel.Builder(NotificationViewModelType.FCM_DEFAULT.getId(), NotificationViewModelType.FCM_DEFAULT);
        if (data != null && data.size() > 0 && data.containsKey(KEY_TITLE) && data.containsKey(KEY_MESSAGE)) {
            String title = data.get(KEY_TITLE);
            String message = data.get(KEY_MESSAGE);
            notificationBuilder.withTitle(title).withContent(message);
        }
        return notificationBuilder.build();
    }
}
