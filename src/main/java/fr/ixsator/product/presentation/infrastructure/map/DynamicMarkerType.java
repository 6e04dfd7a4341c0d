package fr.ixsator.product.presentation.infrastructure.map;

/**
 * Markers added at run time to the home map, told apart by their title.
 */
public enum DynamicMarkerType {
    LINE_INFO_WINDOW("LINE_INFO_WINDOW"),
    PIN_ADDRESS("PIN_ADDRESS");

    private final String value;

    DynamicMarkerType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
