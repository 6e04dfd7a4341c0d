/*
 * Immutable description of a notification to show: an id, a NotificationType, icon resource ints,
 * display flags, a title, content and an optional PendingIntent. Callers create a Builder, either
 * from explicit values or from a NotificationViewModelType that supplies the type, icons and
 * flags. They may then set title, content and pending intent before build() copies the builder's
 * fields into a new instance. Text fields that are never set stay empty strings, and an unset
 * pending intent stays null.
 */
package fr.ixsator.product.presentation.model;

import android.app.PendingIntent;

import fr.ixsator.product.presentation.infrastructure.notification.NotificationType;
import fr.ixsator.product.presentation.model.type.NotificationViewModelType;

public class NotificationViewModel {

    /**
     * Defaults the Builder starts from, so a model built without withTitle, withContent or
     * withPendingIntent holds these values rather than anything the caller chose.
     */
    public static final PendingIntent NO_PENDING_INTENT = null;
    public static final String NO_TITLE = "";
    public static final String NO_CONTENT = "";
    private final int id;
    private final NotificationType notificationType;
    private final String title;
    private final String content;
    private final boolean isBigText;
    private final int smallIcon;
    private final int largeIcon;
    private final boolean isLargeIconRounded;
    private final PendingIntent pendingIntent;

    /**
     * Reachable only through Builder.build(); copying each field here means later builder calls do
     * not change a model that was already built.
     */
    private NotificationViewModel(Builder builder) {
        this.id = builder.id;
        this.notificationType = builder.notificationType;
        this.title = builder.title;
        this.content = builder.content;
        this.isBigText = builder.isBigText;
        this.smallIcon = builder.smallIcon;
        this.largeIcon = builder.largeIcon;
        this.isLargeIconRounded = builder.isLargeIconRounded;
        this.pendingIntent = builder.pendingIntent;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public int getLargeIcon() {
        return largeIcon;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }

    public int getSmallIcon() {
        return smallIcon;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBigText() {
        return isBigText;
    }

    public boolean isLargeIconRounded() {
        return isLargeIconRounded;
    }

    public static class Builder {

        private final boolean isBigText;
        private final int largeIcon;
        private final boolean isLargeIconRounded;
        private final int smallIcon;
        private final int id;
        private final NotificationType notificationType;
        private String title;
        private String content;
        private PendingIntent pendingIntent;

        /**
         * Identity, icons and display flags are fixed at construction and kept final; only title,
         * content and pending intent can change afterwards, through the with methods.
         */
        public Builder(int id, NotificationType notificationType, int smallIcon, int largeIcon, boolean isBigText, boolean isLargeIconRounded) {
            this.id = id;
            this.notificationType = notificationType;
            this.smallIcon = smallIcon;
            this.largeIcon = largeIcon;
            this.isBigText = isBigText;
            this.isLargeIconRounded = isLargeIconRounded;
            this.title = NO_TITLE;
            this.content = NO_CONTENT;
            this.pendingIntent = NO_PENDING_INTENT;
        }

        /**
         * Takes the type, both icons and both flags from the given NotificationViewModelType, so
         * that argument must be non-null or this throws NullPointerException.
         */
        public Builder(int notificationId, NotificationViewModelType notificationViewModelType) {
            this.id = notificationId;
            this.notificationType = notificationViewModelType.getNotificationType();
            this.smallIcon = notificationViewModelType.getSmallIcon();
            this.largeIcon = notificationViewModelType.getLargeIcon();
            this.isLargeIconRounded = notificationViewModelType.isLargeIconRounded();
            this.isBigText = notificationViewModelType.isBigText();
            this.title = NO_TITLE;
            this.content = NO_CONTENT;
            this.pendingIntent = NO_PENDING_INTENT;
        }

        /**
         * May be called more than once; each call yields a separate model holding the builder's
         * current values, so one builder can produce several variants.
         */
        public NotificationViewModel build() {
            return new NotificationViewModel(this);
        }

        /**
         * Each with method returns this for chaining; passing null stores null rather than
         * restoring the empty default.
         */
        public Builder withContent(String content) {
            this.content = content;
            return this;
        }

        public Builder withPendingIntent(PendingIntent pendingIntent) {
            this.pendingIntent = pendingIntent;
            return this;
        }

        public Builder withTitle(String title) {
            this.title = title;
            return this;
        }
    }
}
