/*
 * Assembles RatingDialog instances with their levels and button listeners, choosing the form from
 * a string resource. The simple form has one three-button level. The multi form first asks a
 * question, then branches through next-level listeners to a market prompt or a feedback prompt.
 * Each dialog gets its own listeners, built by ClickListenerFactory with that dialog as argument.
 * The injected dependencies are passed unchanged into every RatingDialog.
 */
package fr.ixsator.product.presentation.infrastructure.dialog.rating;

import android.content.Context;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.listener.DisableRatingDialogClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.DismissClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.OpenFeedBackFormClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.OpenMarketClickListener;
import fr.ixsator.product.presentation.infrastructure.listener.factory.ClickListenerFactory;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

import java.util.ArrayList;

import javax.inject.Inject;

public class RatingDialogFactoryImpl implements RatingDialogFactory {

    private final Navigator navigator;
    private final AppSettingsConfiguration appSettings;
    private final String applicationBaseWebUrl;
    private final ClickListenerFactory clickListenerFactory;
    private final UserPreferences userPreferences;

    @Inject
    public RatingDialogFactoryImpl(Navigator navigator,
                                   AppSettingsConfiguration appSettings,
                                   String applicationBaseWebUrl,
                                   ClickListenerFactory clickListenerFactory,
                                   UserPreferences userPreferences) {
        this.navigator = navigator;
        this.appSettings = appSettings;
        // The injected application base web URL is what RatingDialog later uses as the base of the
        // feedback URL.
        this.applicationBaseWebUrl = applicationBaseWebUrl;
        this.clickListenerFactory = clickListenerFactory;
        this.userPreferences = userPreferences;
    }

    private RatingDialog createSimpleDialog(Context context) {
        // The dialog is created before its listeners because the disable and market listeners are
        // built around this instance.
        RatingDialog ratingDialog = new RatingDialog(context, applicationBaseWebUrl, appSettings, navigator, userPreferences);
        DisableRatingDialogClickListener negativeClickListener = clickListenerFactory.createDisableRatingClickListener(ratingDialog);
        OpenMarketClickListener positiveClickListener = clickListenerFactory.createOpenMarketClickListener(ratingDialog);
        DismissClickListener neutralClickListener = clickListenerFactory.createDismissClickListener();
        ArrayList<DialogLevel> levels = new ArrayList<>();
        // The single level has a neutral label, so RatingDialog shows three buttons, wired to the
        // market, dismiss and disable-rating listeners.
        levels.add(new DialogLevel(R.string.rating_dialog_title,
                R.string.rating_dialog_message,
                R.string.rating_dialog_button_positive,
                R.string.rating_dialog_button_neutral,
                R.string.rating_dialog_button_negative,
                RatingDialogLevelType.JUST_NEXT,
                positiveClickListener,
                neutralClickListener,
                negativeClickListener));
        ratingDialog.setLevels(levels);
        return ratingDialog;
    }

    private RatingDialog createMultiDialog(Context context) {
        RatingDialog ratingDialog = new RatingDialog(context, applicationBaseWebUrl, appSettings, navigator, userPreferences);
        DisableRatingDialogClickListener disableRatingClickListener = clickListenerFactory.createDisableRatingClickListener(ratingDialog);
        OpenMarketClickListener openMarketClickListener = clickListenerFactory.createOpenMarketClickListener(ratingDialog);
        OpenFeedBackFormClickListener openFeedbackClickListener = clickListenerFactory.createOpenFeedBackFormClickListener(ratingDialog);
        DismissClickListener neutralClickListener = clickListenerFactory.createDismissClickListener();
        ArrayList<DialogLevel> levels = new ArrayList<>();
        // The opening question: its positive and negative buttons request the next level of type
        // POSITIVE or NEGATIVE, which RatingDialog looks for among the two entries after this one.
        levels.add(new DialogLevel(R.string.rating_dialog_title,
                R.string.rating_dialog_message,
                R.string.rating_dialog_button_positive,
                R.string.rating_dialog_button_neutral,
                R.string.rating_no_valid_enjoying_message,
                RatingDialogLevelType.JUST_NEXT,
                clickListenerFactory.createNextLevelClickListener(ratingDialog, RatingDialogLevelType.POSITIVE),
                neutralClickListener,
                clickListenerFactory.createNextLevelClickListener(ratingDialog, RatingDialogLevelType.NEGATIVE)));
        // A neutral label of 0 with a null listener makes this a two-button level. Declining uses
        // the dismiss listener, so this branch does not disable rating.
        levels.add(new DialogLevel(R.string.rating_dialog_title,
                R.string.rating_ask_google_play_message,
                R.string.rating_valid_message,
                0,
                R.string.rating_no_valid_message,
                RatingDialogLevelType.POSITIVE,
                openMarketClickListener,
                null,
                neutralClickListener));
        // Also a two-button level, but here declining uses the disable-rating listener, unlike the
        // market branch.
        levels.add(new DialogLevel(R.string.rating_dialog_title,
                R.string.rating_ask_feedback_message,
                R.string.rating_valid_message,
                0,
                R.string.rating_no_valid_message,
                RatingDialogLevelType.NEGATIVE,
                openFeedbackClickListener,
                null,
                disableRatingClickListener));
        // Order matters: the question must come first because start shows index 0, and both
        // answers must follow it for showNextLevel to find them.
        ratingDialog.setLevels(levels);
        return ratingDialog;
    }

    @Override
    public RatingDialog createDialog(Context context) {
        // fromLabel falls back to SIMPLE for any unknown label, so only a resource equal to
        // "multi" selects the multi form.
        RatingDialogType ratingDialogType = RatingDialogType.fromLabel(context.getString(R.string.generated__rating_dialog_type));
        return ratingDialogType == RatingDialogType.SIMPLE ? createSimpleDialog(context) : createMultiDialog(context);
    }
}
