package fr.ixsator.product.presentation.view.custom;

/**
 * Something drawn as an icon on a coloured circle.
 */
public interface Iconable {

    int getBackgroundColorRes();

    int getIconRes(IconSizeType sizeType);
}
