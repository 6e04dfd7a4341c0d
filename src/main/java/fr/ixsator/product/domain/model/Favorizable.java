/*
 * An empty marker interface: it declares no methods for implementers to provide.
 */
package fr.ixsator.product.domain.model;

public interface Favorizable {
}
