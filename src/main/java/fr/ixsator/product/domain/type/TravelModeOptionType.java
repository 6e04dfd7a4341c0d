/*
 * Each travel-mode option has a numeric id and two arrays of TravelModeType, a primary set and a
 * secondary set; fromId looks an option up by its id.
 */
package fr.ixsator.product.domain.type;

public enum TravelModeOptionType {

    /**
     * Three options reuse their primary modes in the secondary set, while SCHOOL and CARPOOLING
     * name modes there that appear in no primary set.
     */
    PUBLIC_TRANSPORT(0, new TravelModeType[]{TravelModeType.PUBLIC_TRANSPORT}, new TravelModeType[]{TravelModeType.PUBLIC_TRANSPORT}),
    BIKE_PUBLIC_TRANSPORT(1, new TravelModeType[]{TravelModeType.BIKE, TravelModeType.PUBLIC_TRANSPORT}, new TravelModeType[]{TravelModeType.BIKE}),
    PUBLIC_TRANSPORT_CAR(2, new TravelModeType[]{TravelModeType.PUBLIC_TRANSPORT, TravelModeType.CAR}, new TravelModeType[]{TravelModeType.CAR}),
    SCHOOL(3, new TravelModeType[]{TravelModeType.PUBLIC_TRANSPORT}, new TravelModeType[]{TravelModeType.SCHOOL}),
    CARPOOLING(4, new TravelModeType[]{TravelModeType.PUBLIC_TRANSPORT, TravelModeType.CAR}, new TravelModeType[]{TravelModeType.CARPOOLING}),
    ;

    private final int id;
    private final TravelModeType[] primaryModes;
    private final TravelModeType[] secondaryModes;

    TravelModeOptionType(final int id, final TravelModeType[] primaryModes, final TravelModeType[] secondaryModes) {
        this.id = id;
        this.primaryModes = primaryModes;
        this.secondaryModes = secondaryModes;
    }

    /**
     * Matches on id; any id outside 0 to 4, such as 7 or -1, gives PUBLIC_TRANSPORT.
     */
    public static TravelModeOptionType fromId(final int id) {
        for (TravelModeOptionType type : TravelModeOptionType.values()) {
            if (type.id == id) {
                return type;
            }
        }
        return PUBLIC_TRANSPORT;
    }

    /**
     * Hands out the array the constant itself holds, so writing into it changes it for every later
     * caller.
     */
    public TravelModeType[] getPrimaryModes() {
        return primaryModes;
    }

    public int getId() {
        return id;
    }

    public TravelModeType[] getSecondaryModes() {
        return secondaryModes;
    }

}
