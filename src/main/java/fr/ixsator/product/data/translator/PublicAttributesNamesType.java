package fr.ixsator.product.data.translator;

/**
 * The public attributes of a car park that the servers name (key) and the app shows (label).
 */
public enum PublicAttributesNamesType {
    CAPACITY("CAPACITY", "Capacité"),
    RATE("RATE", "Tarif");

    private final String key;
    private final String label;

    PublicAttributesNamesType(final String key, final String label) {
        this.key = key;
        this.label = label;
    }

    public String getKey() {
        return key;
    }

    public String getLabel() {
        return label;
    }
}
