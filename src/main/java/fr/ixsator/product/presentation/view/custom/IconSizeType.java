package fr.ixsator.product.presentation.view.custom;

/**
 * Sizes an icon resource exists in.
 */
public enum IconSizeType {
    SMALL,
    MEDIUM,
    BIG,
    KING
}
