package fr.ixsator.product.presentation.model;

/**
 * A view model that a view binds as a whole (bindModel / onBindableUpdated casts it to its own model).
 */
public interface Bindable {
}
