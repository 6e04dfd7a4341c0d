package fr.ixsator.product.presentation.model.builder;

/**
 * Handed to the map filter screen, which builds its layer choices with it.
 */
public class MapOptionFilterModelBuilder {
}
