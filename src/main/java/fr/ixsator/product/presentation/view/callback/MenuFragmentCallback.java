/*
 * The menu's requests to its host: feedback, the menu page, the tutorial, schedules, opening the
 * menu and settings.
 */
package fr.ixsator.product.presentation.view.callback;


public interface MenuFragmentCallback {

    void onShowFeedback();

    void onShowMenuPage();

    void onShowTutorial();

    void onSchedulesRequested();

    void onMenuOpenRequested();

    void openSettings();
}
