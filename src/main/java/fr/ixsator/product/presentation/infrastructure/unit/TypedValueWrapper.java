package fr.ixsator.product.presentation.infrastructure.unit;

/**
 * Reads float values that resources keep as dimensions or fractions.
 */
public interface TypedValueWrapper {

    Float getFloat(int resourceId);
}
