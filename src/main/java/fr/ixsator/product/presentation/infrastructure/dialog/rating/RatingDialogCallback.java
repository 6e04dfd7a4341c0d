package fr.ixsator.product.presentation.infrastructure.dialog.rating;

/**
 * Contract of {@link RatingDialog}, the class the app creates for it.
 */
public interface RatingDialogCallback {

    void disableRating();

    void showNextLevel(RatingDialogLevelType levelType);

    void rateApp();

    void sendFeedback();
}
