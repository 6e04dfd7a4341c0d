package fr.ixsator.product.domain.repository;

/**
 * The server time reference kept on the device, which the clock of the app rests on. Implemented by the data layer.
 */
public interface TimeReferenceRepository {
}
