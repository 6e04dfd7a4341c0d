package fr.ixsator.product.presentation.view.custom;

/**
 * Sizes in which the favourite icons are drawn.
 */
public enum IconSizeType {
    SMALL,
    MEDIUM,
    BIG,
    KING
}
