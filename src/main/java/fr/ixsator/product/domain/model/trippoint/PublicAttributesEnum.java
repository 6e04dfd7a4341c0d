package fr.ixsator.product.domain.model.trippoint;

/**
 * The keys of a place's public attributes map.
 */
public enum PublicAttributesEnum {

    GREEN_P_FARE("greenPFare"),
    GREEN_P_CAPACITY("greenPCapacity");

    private final String key;

    PublicAttributesEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
