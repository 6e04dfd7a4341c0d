/*
 * Drives a rating prompt made of ordered levels, each shown as a two- or three-button alert
 * dialog. start shows the first level, and showNextLevel moves to the next later level of a
 * requested type, trimming the list so earlier levels can no longer be reached. Each level carries
 * its own button listeners; the factory builds them with this object as the callback target for
 * disableRating, rateApp, sendFeedback or showNextLevel. Nothing is shown while the preferences
 * report the pop-up as disabled, and both rateApp and sendFeedback set that flag first.
 */
package fr.ixsator.product.presentation.infrastructure.dialog.rating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.common.collect.Lists;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.config.AppSettingsConfiguration;
import fr.ixsator.product.domain.infrastructure.preferences.UserPreferences;
import fr.ixsator.product.presentation.infrastructure.navigation.Navigator;

import java.util.List;

public class RatingDialog implements RatingDialogCallback {

    private final Context context;
    private final AppSettingsConfiguration appSettings;
    private final Navigator navigator;
    private final UserPreferences userPreferences;
    private final String applicationBaseWebUrl;
    /**
     * Must be set through setLevels before start. showNextLevel replaces its contents, and because
     * the list is held by reference, the caller's list changes too.
     */
    private List<DialogLevel> levels;
    private DialogLevel currentLevel;
    /**
     * Rebuilt for every level shown, so it only ever holds the most recent dialog.
     */
    private AlertDialog alertDialog;

    public RatingDialog(Context context,
                        String applicationBaseWebUrl,
                        AppSettingsConfiguration appSettings,
                        Navigator navigator,
                        UserPreferences userPreferences) {
        this.context = context;
        this.applicationBaseWebUrl = applicationBaseWebUrl;
        this.appSettings = appSettings;
        this.navigator = navigator;
        this.userPreferences = userPreferences;
    }

    private void buildTwoButtonDialog(AlertDialog.Builder dialogBuilder, String title, View view, DialogLevel level) {
        alertDialog = dialogBuilder
                .setTitle(title)
                .setView(view)
                .setNegativeButton(context.getString(level.getNegativeButton()), level.getNegativeListener())
                .setPositiveButton(context.getString(level.getPositiveButton()), level.getPositiveListener())
                .create();
    }

    private void showLevel(DialogLevel level) {
        // While isRatingPopUpDisabled() is true, nothing is built or shown.
        if (!userPreferences.isRatingPopUpDisabled()) {
            // A new dialog is built on every call, even when the same level is shown again.
            buildLevelDialog(level);
            alertDialog.show();
        }
    }

    private void buildLevelDialog(DialogLevel level) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        View view = LayoutInflater.from(context).inflate(R.layout.rating_stars, null);
        String title = context.getString(level.getTitle());
        String content = context.getString(level.getMessage());
        TextView textContent = view.findViewById(R.id.dialog_rating_text_content);
        textContent.setText(content);
        // Resource id 0 is never a real string, so it marks a level without a neutral button, as
        // in the factory's follow-up levels.
        if (level.getNeutralButton() == 0) { // 2 boutons ?
            buildTwoButtonDialog(dialogBuilder, title, view, level);
        } else { // 3 boutons
            alertDialog = dialogBuilder
                    .setTitle(title)
                    .setView(view)
                    .setNegativeButton(context.getString(level.getNegativeButton()), level.getNegativeListener())
                    .setPositiveButton(context.getString(level.getPositiveButton()), level.getPositiveListener())
                    .setNeutralButton(context.getString(level.getNeutralButton()), level.getNeutralListener())
                    .create();
        }
    }

    @Override
    public void disableRating() {
        // Disabling rating is done by disabling the rating pop-up in preferences.
        userPreferences.disableRatingPopUp();
    }

    @Override
    public void showNextLevel(RatingDialogLevelType levelType) {
        int position = levels.indexOf(currentLevel);
        // The sublist is copied rather than kept as a view, because levels is cleared below and a
        // view on it would then fail. Example: with levels [JUST_NEXT, POSITIVE, NEGATIVE] and the
        // first one current, position 0 gives tempLevels [POSITIVE, NEGATIVE].
        List<DialogLevel> tempLevels = Lists.newArrayList(levels.subList(position + 1, levels.size()));
        for (DialogLevel level : tempLevels) {
            // The first later level of the requested type wins. Continuing the example,
            // showNextLevel(NEGATIVE) selects the third entry.
            if (level.getType() == levelType) {
                currentLevel = level;
                break;
            }
        }
        // After trimming, the earlier levels, including the one just left, are gone, so later
        // calls search only the entries after the new current level.
        levels.clear();
        levels.addAll(tempLevels);
        showLevel(currentLevel);
    }

    public void setLevels(List<DialogLevel> levels) {
        this.levels = levels;
    }

    @Override
    public void rateApp() {
        // Rating is disabled first so that no later level or start call shows the prompt again.
        disableRating();
        String packageName = context.getPackageName();
        // The market is opened for this app's own package name, taken from the context.
        navigator.openMarket(context, packageName);
    }

    @Override
    public void sendFeedback() {
        disableRating();
        // The feedback URL is the application's base web URL followed by the configured form
        // path.
        navigator.openUrl(context, applicationBaseWebUrl + appSettings.getFeedbackUrl());
    }

    public void start() {
        // Requires a non-empty list; an empty or unset list fails here.
        currentLevel = levels.get(0);
        showLevel(currentLevel);
    }
}
