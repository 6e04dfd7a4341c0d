package fr.ixsator.product.presentation.model;

/**
 * Marks the models that the presentation layer shows.
 */
public interface ViewModel {
}
