package fr.ixsator.product.data.translator;

/**
 * Turns the stored map between the network's station ids and the map's into the domain's form.
 */
public class StationsIdsMapTranslator {
}
