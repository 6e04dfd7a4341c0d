/*
 * Gives each kind of stop detail entry an integer code from 0 to 3.
 */
package fr.ixsator.product.presentation.view.adapter.type;

public enum StopDetailInfoType {

    HEADER(0),

    DISRUPTION(1),

    AMENITIES(2),

    DEFAULT(3);

    private final int code;

    StopDetailInfoType(final int code) {
        this.code = code;
    }

    public static StopDetailInfoType fromCode(final int code) {
        for (final StopDetailInfoType detailInfoType : StopDetailInfoType.values()) {
            if (detailInfoType.code == code) {
                return detailInfoType;
            }
        }
        // Any unknown code, for example 5 or -1, maps to AMENITIES rather than DEFAULT.
        return AMENITIES;
    }

    public int getCode() {
        return code;
    }
}
