/*
 * Maps numeric place-category codes to named categories and back. Each constant stores an explicit
 * int value, and fromValue turns a raw value into a constant, falling back to UNKNOWN.
 */
package fr.ixsator.product.domain.type;

public enum CategoryType {
    PUBLIC_PLACE(0),
    SALE_POINT(1),
    CITY(2),
    CYCLE_PARK(3),
    CYCLE_PARKING(4),
    PARK_RIDE(5),
    SWITCH_POINT(6),
    NEIGHBOURHOOD(7),
    ZONE(8),
    SERVICE(9),
    PARKING(10),
    CAR_SHARING(11),
    CAR_SHARING_PARK(12),
    TAXI(13),
    ENTER_POINT(14),
    ROAD(15),
    DISTRICT(16),
    CAR_SHARING_LINK(17),
    TRANSITION_POINT(18),
    EDUCATIONAL(19),
    ENTERTAINMENT(20),
    HEALTHCARE(21),
    PARKS_RECREATION(22),
    SHOPPING(23),
    GENERATED_AIRPORT(24),
    TOURISM(25),
    SPORT(26),
    ADMINISTRATION(27),
    COMMUNITY_SERVICES(28),
    TOD_STOP(29),
    WORSHIP(30),
    TRAIN_STATION(31),
    CYCLE_RENTAL(32),
    /**
     * Has its own value 33, which is also the fallback for any unmatched value, so callers of
     * fromValue cannot tell an explicit 33 from an unrecognized code.
     */
    UNKNOWN(33),
    COMPANIES(34),
    BOAT_STATION(35),
    BICYCLE_RACK(36),
    INFO_BUS(37),
    COMMERCIAL_AGENCY(38),
    RESTAURANT(39),
    ACCOMMODATION(40),
    BANK(41),
    CAR_POOLING_ZONE(42),
    BUS_STATION(43),
    CULTURE(44),
    BUSINESS_FACILITIES(45),
    GREEN_P(46),
    INFO_AGENCY(47),
    INFO_TOURISM(48),
    MUSEUM(49),
    BEACH(50),
    POLICE(51),
    MARINA(52),
    PUBLIC_FACILITIES(53),
    AIRPORT(54),
    UNIVERSITY(55),
    GRAVEYARD(56),
    PROFESSIONAL_TRAINING(57),
    PUBLIC_POOL(58),
    OTHER(59),
    GAS_STATION(60),
    MONUMENT(61),
    CAMPING(62),
    ASSOCIATE_MOBILITY_PLATFORM(63),
    /**
     * Values run 0 to 64 with no gaps, in declaration order, so each value currently equals the
     * ordinal. Values must stay unique because fromValue returns the first match, and the next
     * free value is 65.
     */
    ELECTRICAL_CHARGING_TERMINAL(64);

    /**
     * Lookups read this stored value rather than ordinal(), so reordering the constants does not
     * change the codes they map to.
     */
    private final int value;

    CategoryType(int value) {
        this.value = value;
    }

    /**
     * Retrieve a category type from its int value.
     *
     * @param value is the raw int value.
     * @return returns a category type.
     */
    public static CategoryType fromValue(int value) {
        // Performs a linear scan over all 65 constants on each call.
        for (CategoryType categoryType : CategoryType.values()) {
            if (categoryType.getValue() == value)
                return categoryType;
        }
        // Any value outside 0 to 64, for example -1 or 65, returns UNKNOWN here.
        return UNKNOWN;
    }

    /**
     * Get the value of the category type.
     *
     * @return returns the int value.
     */
    public int getValue() {
        return value;
    }
}
