/*
 * Holds everything needed to draw one step of the rating dialog and react to its buttons. All
 * fields are final and set once by the constructor, so a level cannot change after it is built,
 * and every getter returns exactly what was passed in.
 */
package fr.ixsator.product.presentation.infrastructure.dialog.rating;

import android.content.DialogInterface;

/**
 * One step of the rating dialog: its texts (string resources, 0 for no neutral button), its type
 * and the listener of each button.
 */
public class DialogLevel {

    /**
     * title, message and the three button texts are int resource ids, to be resolved through a
     * Context; this holder never resolves them itself.
     */
    private final int title;
    private final int message;
    private final int positiveButton;
    private final int neutralButton;
    private final int negativeButton;
    /**
     * Which step this level is, among JUST_NEXT, POSITIVE and NEGATIVE.
     */
    private final RatingDialogLevelType type;
    /**
     * Listeners are stored as given, with no null check; each pairs with the button id of the same
     * name.
     */
    private final DialogInterface.OnClickListener positiveListener;
    private final DialogInterface.OnClickListener neutralListener;
    private final DialogInterface.OnClickListener negativeListener;

    public DialogLevel(int title, int message, int positiveButton, int neutralButton, int negativeButton,
                       RatingDialogLevelType type, DialogInterface.OnClickListener positiveListener,
                       DialogInterface.OnClickListener neutralListener, DialogInterface.OnClickListener negativeListener) {
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.neutralButton = neutralButton;
        this.negativeButton = negativeButton;
        this.type = type;
        this.positiveListener = positiveListener;
        this.neutralListener = neutralListener;
        this.negativeListener = negativeListener;
    }

    public int getTitle() {
        return title;
    }

    public int getMessage() {
        return message;
    }

    public int getPositiveButton() {
        return positiveButton;
    }

    public int getNeutralButton() {
        return neutralButton;
    }

    public int getNegativeButton() {
        return negativeButton;
    }

    public RatingDialogLevelType getType() {
        return type;
    }

    public DialogInterface.OnClickListener getPositiveListener() {
        return positiveListener;
    }

    public DialogInterface.OnClickListener getNeutralListener() {
        return neutralListener;
    }

    public DialogInterface.OnClickListener getNegativeListener() {
        return negativeListener;
    }
}
