package fr.ixsator.product.domain.model.trippoint;

/**
 * A public attribute of a place (a label and its value), such as a car park's fare or capacity.
 */
public class PlacePublicAttributesObject {

    private final String label;

    private final String value;

    public PlacePublicAttributesObject(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }

}
