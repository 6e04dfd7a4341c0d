package fr.ixsator.product.presentation.view.controller;

/**
 * What the profile screen is editing.
 */
public enum UserProfileVisualState {
    DEFAULT, CHANGING_EMAIL, CHANGING_PASSWORD;
}
