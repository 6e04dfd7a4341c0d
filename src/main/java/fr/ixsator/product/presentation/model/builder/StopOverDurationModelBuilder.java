package fr.ixsator.product.presentation.model.builder;

/**
 * Builds the stop-over duration choices of the stop-over screen.
 */
public interface StopOverDurationModelBuilder {
}
