/*
 * Turns a NotificationViewModel into a built Android Notification. The constructor registers the
 * notification channel once. Each createNotification call then starts from createBuilder, which
 * applies sound, lights, vibration, priority and flags from the view model's NotificationType, and
 * adds icons, texts, an optional big-text style and a tap action. Builders and channel both use
 * the id "default", so the two strings must stay equal.
 */
package fr.ixsator.product.presentation.infrastructure.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.bitmap.BitmapManager;
import fr.ixsator.product.presentation.model.NotificationViewModel;
import fr.ixsator.product.presentation.view.activity.MainActivity;

public class NotificationFactoryImpl implements NotificationFactory
{
    private final Context context;
    private final BitmapManager bitmapManager;

    public NotificationFactoryImpl(Context context, BitmapManager bitmapManager)
    {
        this.context = context;
        this.bitmapManager = bitmapManager;
        // Runs in the constructor so the channel exists before any builder from this instance
        // posts to it.
        createNotificationChannel();
    }

    private NotificationCompat.Builder createBuilder(NotificationType notificationType)
    {
        // This channel id must match the one created in createNotificationChannel; below Android O
        // NotificationCompat ignores it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "default");

        Uri soundUri = notificationType.getSoundUri();
        if (soundUri != null)
            builder.setSound(soundUri);

        int light = notificationType.getLightColor();
        // A light color of exactly -1 leaves lights unset.
        if (light != -1)
            builder.setLights(light, notificationType.getLightOnMs(), notificationType.getLightOffMs());

        long[] vibrationPattern = notificationType.getVibrationPattern();
        // Compares array references, not contents: only the very array held by NO_VIBRATION skips
        // setVibrate. This works because each enum constant parses its pattern once and
        // getVibrationPattern returns that same array.
        if (vibrationPattern != NotificationVibrationPatternType.NO_VIBRATION.getVibrationPattern())
            builder.setVibrate(vibrationPattern);

        builder.setPriority(notificationType.getPriority());
        builder.setOngoing(notificationType.isOngoing());
        builder.setAutoCancel(notificationType.isAutoCancel());
        builder.setCategory(notificationType.getCategory());
        builder.setVisibility(notificationType.getVisibility());
        return builder;
    }

    private void createNotificationChannel()
    {
        // Channels only exist from Android O (API 26); on older versions the settings stay on the
        // builder.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            return;

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = "Notifications";
        int importance = NotificationManager.IMPORTANCE_DEFAULT;
        NotificationChannel channel = new NotificationChannel("default", name, importance);
        if (notificationManager != null)
            notificationManager.createNotificationChannel(channel);
    }

    @Override
    public Notification createNotification(NotificationViewModel notificationViewModel)
    {
        // A null view model yields null instead of a notification, so callers must check before
        // posting.
        if (notificationViewModel == null) return null;
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), notificationViewModel.getLargeIcon());
        NotificationCompat.Builder builder = createBuilder(notificationViewModel.getNotificationType()).setSmallIcon(notificationViewModel.getSmallIcon());
        if (notificationViewModel.isLargeIconRounded())
            builder.setLargeIcon(bitmapManager.getRoundedBitmap(largeIcon));
        else
            builder.setLargeIcon(largeIcon);

        builder.setTicker(notificationViewModel.getTitle() + " ; " + notificationViewModel.getContent());
        // Only an exactly empty title is swapped for the default string resource.
        builder.setContentTitle(!"".equals(notificationViewModel.getTitle()) ? notificationViewModel.getTitle() : context.getString(R.string.notification__default_title));
        if (!"".equals(notificationViewModel.getContent()))
        {
            builder.setContentText(notificationViewModel.getContent());
            // Big-text style is applied only when the content is non-empty; the default content
            // never gets it.
            if (notificationViewModel.isBigText())
                builder.setStyle(new NotificationCompat.BigTextStyle().bigText(notificationViewModel.getContent()));

        } else
        {
            builder.setContentText(context.getString(R.string.notification__default_content));
        }
        if (notificationViewModel.getNotificationType().isClickable())
        {
            PendingIntent pendingIntent;
            if (notificationViewModel.getPendingIntent() != null)
            {
                pendingIntent = notificationViewModel.getPendingIntent();
            } else
            {
                Intent intent = new Intent(context, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // With request code 0 and FLAG_UPDATE_CURRENT, every default tap intent maps to
                // the same PendingIntent, updated in place, so all such notifications open
                // MainActivity the same way.
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            builder.setContentIntent(pendingIntent);
        }
        return builder.build();
    }
}
