package fr.ixsator.product.domain.type;

/**
 * Transport modes: a value (the numeric id that the servers send and that is stored) and a code (the
 * name that trip planning answers give and that pictures are chosen by). An unknown value or code gives
 * UNKNOWN.
 */
public enum TransportModeType {
    UNKNOWN(0, "Unknown", "unknown"),
    BUS(1, "Bus", "bus"),
    METRO(2, "Metro", "metro"),
    TRAIN(3, "Train", "train"),
    TRAM(4, "Tram", "tram"),
    BOAT(5, "Boat", "boat"),
    WALK(6, "Walk", "walk"),
    BICYCLE(7, "Bicycle", "bicycle"),
    CAR(8, "Car", "car"),
    CAR_POOL(9, "CarPool", "car pool"),
    ON_DEMAND(10, "OnDemand", "on-demand transport"),
    COACH(11, "Coach", "coach"),
    TER(12, "Ter", "regional train"),
    BUS_PMR(13, "BusPmr", "accessible bus"),
    SCHOOL(14, "School", "school bus"),
    TGV(15, "Tgv", "high-speed train"),
    AIR(16, "Air", "plane"),
    TROLLEY(17, "Trolley", "trolleybus"),
    FUNICULAR(18, "Funicular", "funicular"),
    ELEVATOR(19, "Elevator", "elevator"),
    ESCALATOR(20, "Escalator", "escalator"),
    TAXIBUS(21, "TaxiBus", "taxi bus"),
    DOUBLAGE(22, "Doublage", "relief bus"),
    MINIBUS(23, "Minibus", "minibus"),
    NAVETTE_ELEC(24, "NavetteElec", "electric shuttle"),
    VIA(25, "Via", "stopover"),
    LINE_HEIGHT_MODE(26, "LineHeightMode", "line");

    private final int value;
    private final String code;
    private final String label;

    TransportModeType(int value, String code, String label) {
        this.value = value;
        this.code = code;
        this.label = label;
    }

    public static TransportModeType fromValue(int value) {
        for (TransportModeType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return UNKNOWN;
    }

    /** A null value is UNKNOWN. */
    public static TransportModeType fromValue(Integer value) {
        return value == null ? UNKNOWN : fromValue(value.intValue());
    }

    /** Case-insensitive; a null code is UNKNOWN. */
    public static TransportModeType fromCode(String code) {
        for (TransportModeType type : values()) {
            if (type.code.equalsIgnoreCase(code)) {
                return type;
            }
        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
