/*
 * Three argument-free requests: open the schedules, the search or the tutorial.
 */
package fr.ixsator.product.presentation.view.callback;


public interface ExecuteActionInAppCallback {

    void openSchedules();

    void openSearchView();

    void openTutorial();
}
