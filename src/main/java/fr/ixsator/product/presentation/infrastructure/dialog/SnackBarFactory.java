/*
 * Creates Material Snackbars and app-specific notification views with a shared look and
 * accessibility wiring. Each Snackbar path runs the same three steps: a dismiss-policy callback
 * chosen from SnackBarType, a callback that sets the spoken description, and the default
 * background colour. The action and line-limit variants start from makeSnackbar, which resolves
 * the string and calls makeSnackbarWithText, then add their own settings. Auto-dismiss
 * notifications get an optional top margin and a description callback, while makeCustomSnackbar
 * only delegates creation. The only state is the injected accessibility callback factory.
 */
package fr.ixsator.product.presentation.infrastructure.dialog;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.infrastructure.dialog.accessibility.NotificationAccessibilityCallbackFactory;
import fr.ixsator.product.presentation.view.custom.AutoDismissNotification;
import fr.ixsator.product.presentation.view.custom.CustomSnackbar;

import javax.inject.Inject;

public class SnackBarFactory {

    /**
     * Supplies the accessibility callbacks for both snackbars and notifications; set once by
     * injection.
     */
    private NotificationAccessibilityCallbackFactory accessibilityCallbackFactory;

    @Inject
    public SnackBarFactory(NotificationAccessibilityCallbackFactory accessibilityCallbackFactory) {
        this.accessibilityCallbackFactory = accessibilityCallbackFactory;
    }

    private void applyDefaultBackground(View snackbarView) {
        snackbarView.setBackgroundColor(ContextCompat.getColor(snackbarView.getContext(),
                R.color.generated__snack_bar_factory__default_color));
    }

    private void limitTextMaxLines(View snackbarView, int snackbarMaxLines) {
        // Finds the message view by the Material library's snackbar_text id inside the snackbar's
        // own layout.
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setMaxLines(snackbarMaxLines);
    }

    private void applyDismissPolicy(Snackbar snackbar, SnackBarType type) {
        // Dismissable types get no extra callback and keep the default behaviour; other types get
        // a callback that clears the layout behaviour once the snackbar is shown.
        if (!type.isDismissable()) {
            snackbar.addCallback(new UndismissableSnackbarCallback());
        }
    }

    private void setSnackbarDescription(Snackbar snackbar, String description) {
        // This is added as a Snackbar callback, so the description is applied when the snackbar
        // appears, not when it is created.
        snackbar.addCallback(accessibilityCallbackFactory.createSnackbarCallback(description));
    }

    private void addTopMargin(AutoDismissNotification notification, int topMargin) {
        View view = notification.getView();
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only margin-capable parameters are changed; with any other layout parameters the
        // requested margin is skipped without notice.
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
            // The extra margin is added to the existing one. For example, a top margin of 16 px
            // with topMargin 24 gives 40 px, and the other three sides stay the same.
            marginParams.setMargins(marginParams.leftMargin,
                    marginParams.topMargin + topMargin,
                    marginParams.rightMargin,
                    marginParams.bottomMargin);
            // Setting the parameters again requests a new layout; editing the object alone would
            // not move the view.
            view.setLayoutParams(layoutParams);
        }
    }

    private void setNotificationDescription(AutoDismissNotification notification, String description) {
        notification.setCallback(accessibilityCallbackFactory.createNotificationCallback(description));
    }

    public Snackbar makeSnackbar(View view,
                                 @StringRes int resId,
                                 int duration,
                                 SnackBarType snackBarType) {
        // The resource is resolved to text here so the text-based method does all the styling.
        return makeSnackbarWithText(view, view.getContext().getString(resId), duration, snackBarType);
    }

    public Snackbar makeSnackbarWithAction(View view,
                                           @StringRes int resId,
                                           int duration,
                                           SnackBarType snackBarType,
                                           View.OnClickListener onClickListener,
                                           @StringRes int actionLabelId) {
        Snackbar snackbar = makeSnackbar(view, resId, duration, snackBarType);
        // The label is a string resource id, and onClickListener runs when the action is tapped.
        snackbar.setAction(actionLabelId, onClickListener);
        applyDismissPolicy(snackbar, snackBarType);
        setSnackbarDescription(snackbar, view.getContext().getString(resId));
        applyDefaultBackground(snackbar.getView());
        return snackbar;
    }

    public Snackbar makeSnackbarWithActionAndLines(View view,
                                                   @StringRes int resId,
                                                   int duration,
                                                   SnackBarType snackBarType,
                                                   View.OnClickListener onClickListener,
                                                   @StringRes int actionLabelId,
                                                   int lines) {
        Snackbar snackbar = makeSnackbarWithAction(view, resId, duration, snackBarType, onClickListener, actionLabelId);
        // Applied last, on the same view whose background was already set; lines caps the number
        // of message lines displayed.
        limitTextMaxLines(snackbar.getView(), lines);
        return snackbar;
    }

    public Snackbar makeUndismissableSnackbar(View view, View.OnClickListener onClickListener, @StringRes int resId) {
        // LENGTH_INDEFINITE keeps the snackbar on screen until it is dismissed in code; the action
        // uses the generic cancel label.
        Snackbar snackbar = Snackbar.make(view, resId, Snackbar.LENGTH_INDEFINITE).setAction(R.string.alert_dialog__cancel_button, onClickListener);
        applyDismissPolicy(snackbar, SnackBarType.INFO_UNDISMISSABLE);
        setSnackbarDescription(snackbar, view.getContext().getString(resId));
        applyDefaultBackground(snackbar.getView());
        return snackbar;
    }

    public Snackbar makeSnackbarWithSetting(View view, View.OnClickListener onClickListener, @StringRes int resId,
                                            int duration, SnackBarType snackBarType) {
        // Same steps as makeSnackbarWithText, but with a settings action label and the resource id
        // passed straight to Snackbar.make.
        Snackbar snackbar = Snackbar.make(view, resId, duration).setAction(R.string.alert_dialog__setting_button, onClickListener);
        applyDismissPolicy(snackbar, snackBarType);
        setSnackbarDescription(snackbar, view.getContext().getString(resId));
        applyDefaultBackground(snackbar.getView());
        return snackbar;
    }

    public Snackbar makeSnackbarWithText(View view, String text, int duration, SnackBarType snackBarType) {
        // The same text serves as the message and, below, as the accessibility description.
        Snackbar snackbar = Snackbar.make(view, text, duration);
        applyDismissPolicy(snackbar, snackBarType);
        setSnackbarDescription(snackbar, text);
        applyDefaultBackground(snackbar.getView());
        return snackbar;
    }

    public AutoDismissNotification makeAutoDismissNotification(View coordinatorLayout,
                                                               String text,
                                                               int duration,
                                                               int topMarginToAddPx) {
        // Same as the margin variant with no content view.
        return makeAutoDismissNotificationWithMargin(coordinatorLayout, text, duration, topMarginToAddPx, 0);
    }

    public AutoDismissNotification makeAutoDismissNotificationWithMargin(View coordinatorLayout,
                                                                         String text,
                                                                         int duration,
                                                                         int topMarginToAddPx,
                                                                         int contentViewRes) {
        AutoDismissNotification notification = AutoDismissNotification
                .create(coordinatorLayout, text, duration, contentViewRes);
        // Zero or negative values leave the margin untouched.
        if (topMarginToAddPx > 0) {
            addTopMargin(notification, topMarginToAddPx);
        }
        // The text shown in the notification also becomes its accessibility description.
        setNotificationDescription(notification, text);
        return notification;
    }

    public CustomSnackbar makeCustomSnackbar(ViewGroup viewGroup, @StringRes int resId, int duration) {
        // Creation is fully delegated; no background, dismiss policy or description step is
        // applied here.
        return CustomSnackbar.create(viewGroup, resId, duration);
    }

}
