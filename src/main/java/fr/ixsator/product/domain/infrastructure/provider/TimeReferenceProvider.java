package fr.ixsator.product.domain.infrastructure.provider;

/**
 * The server's time, fetched to set the time reference. Implemented by the data layer.
 */
public interface TimeReferenceProvider {
}
