package fr.ixsator.product.presentation.infrastructure.dialog.rating;

/**
 * Steps of the rating dialog.
 */
public enum RatingDialogLevelType {
    JUST_NEXT, POSITIVE, NEGATIVE;
}
