/*
 * Creates date and time picker listeners; each new listener receives the view callback together
 * with the selection type it was created for.
 */
package fr.ixsator.product.presentation.infrastructure.listener.factory;

import fr.ixsator.product.presentation.infrastructure.listener.DateSelectedListener;
import fr.ixsator.product.presentation.infrastructure.listener.TimeSelectedListener;
import fr.ixsator.product.presentation.view.callback.DateSelectionCallback;
import fr.ixsator.product.presentation.view.callback.TimeSelectionCallback;
import fr.ixsator.product.presentation.view.callback.type.DateTimeSelectionType;

public class FeedbackListenerFactory {

    /**
     * A new listener is made on each call, so nothing is shared between pickers.
     */
    public DateSelectedListener createDateSelectedListener(DateSelectionCallback callback, DateTimeSelectionType selectionType) {
        return new DateSelectedListener(callback, selectionType);
    }

    public TimeSelectedListener createTimeSelectedListener(TimeSelectionCallback callback, DateTimeSelectionType selectionType) {
        return new TimeSelectedListener(callback, selectionType);
    }
}
