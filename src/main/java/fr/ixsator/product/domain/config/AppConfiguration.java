package fr.ixsator.product.domain.config;

/**
 * The configuration that the application itself holds; the application class implements it.
 */
public interface AppConfiguration {
}
