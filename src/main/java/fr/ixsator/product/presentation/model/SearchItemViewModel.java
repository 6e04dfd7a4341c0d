package fr.ixsator.product.presentation.model;

/**
 * Marks a row of a search result list (a trip point or a line, or a section header of either).
 */
public interface SearchItemViewModel extends ViewModel {
}
