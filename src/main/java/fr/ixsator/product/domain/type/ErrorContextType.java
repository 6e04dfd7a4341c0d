package fr.ixsator.product.domain.type;

/**
 * Tells which favorite job an error answer comes from.
 */
public enum ErrorContextType {
    FROM_GET_FAVORITE(0),
    FROM_ADD_FAVORITE(1),
    FROM_DELETE_FAVORITE(2);

    private final int value;

    ErrorContextType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
