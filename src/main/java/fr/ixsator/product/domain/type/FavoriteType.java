package fr.ixsator.product.domain.type;

public enum FavoriteType {
    LINE(0, 11, "FavoriteLine"),
    ITINERARY(1, 10, "FavoriteJourney"),
    ADDRESS(2, 3, "FavoriteAddress"),
    POI(3, 1, "FavoritePoi"),
    STOP(4, 4, "FavoriteStop");

    /**
     * The code is different from the lookup value; fromValue matches only the value, for example
     * 10 for ITINERARY.
     */
    private final int code;
    private final int value;
    private final String storageKey;

    FavoriteType(int code, int value, String storageKey) {
        this.code = code;
        this.value = value;
        this.storageKey = storageKey;
    }

    /**
     * Retrieve a favorite type from its value.
     *
     * @param value is a type value.
     * @return returns the favorite type, or default (@POI) if not found.
     */
    public static FavoriteType fromValue(int value) {
        // Passing a code instead of a value gives the wrong type. LINE's code 0 matches no value
        // and yields POI, and STOP's code 4 happens to equal STOP's value.
        for (FavoriteType type : FavoriteType.values()) {
            if (type.getValue() == value)
                return type;
        }
        return POI;
    }

    /**
     * Get the internal value of the favorite type.
     *
     * @return returns the internal value.
     */
    public int getValue() {
        return value;
    }

    /**
     * Get the storage key.
     *
     * @return returns the storage key associated.
     */
    public String getStorageKey() {
        return storageKey;
    }
}
