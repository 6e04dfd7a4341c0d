package fr.ixsator.product.presentation.view.controller;

/**
 * Which of home and work the user has set.
 */
public enum UserProfileFavoriteState {
    NO_FAVORITE, HOME_FAVORITE_FILLED, WORK_FAVORITE_FILLED, ALL_FAVORITES_FILLED;
}
