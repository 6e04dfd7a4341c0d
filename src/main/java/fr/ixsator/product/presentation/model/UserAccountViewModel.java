package fr.ixsator.product.presentation.model;

/**
 * What the account screen renders; the screen reads nothing from it yet.
 */
public class UserAccountViewModel implements Bindable {
}
