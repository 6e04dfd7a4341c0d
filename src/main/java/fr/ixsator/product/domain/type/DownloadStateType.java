package fr.ixsator.product.domain.type;

public enum DownloadStateType {
    NOT_DOWNLOADED(0),
    DOWNLOADING(1),
    DOWNLOADED(2);

    private final int value;

    DownloadStateType(int value) {
        this.value = value;
    }

    /**
     * Retrieve a type from its value.
     *
     * @param value is a type value.
     * @return returns the state, or default (@NOT_DOWNLOADED) if not found.
     */
    public static DownloadStateType fromValue(int value) {
        // Any value other than 0, 1 or 2 is read as NOT_DOWNLOADED, so an unknown state leads to a
        // fresh download rather than a false "downloaded".
        for (DownloadStateType globalStatus : DownloadStateType.values()) {
            if (globalStatus.getValue() == value)
                return globalStatus;
        }
        return NOT_DOWNLOADED;
    }

    /**
     * Get the internal value.
     *
     * @return returns the value associated.
     */
    public int getValue() {
        return value;
    }
}
