package fr.ixsator.product.domain.config;

/**
 * The pages every brand links to, as the settings hold them.
 */
public interface CommonUrlConfiguration {

    String getHelpUrl();
}
