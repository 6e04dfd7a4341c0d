/*
 * Reports one weekday, given as an int, being toggled on or off.
 */
package fr.ixsator.product.presentation.view.callback;

public interface DayOfWeekSelectionCallback {

    void onDayOfWeekSelected(int day, boolean selected);
}
