/*
 * Classifies a section's place in an ordered trip as departure, step, arrival, both or stopover.
 * Each constant has a numeric value and a terminal flag.
 */
package fr.ixsator.product.domain.type;

public enum SectionType {
    DEPARTURE(0x0, false),
    STEP(0x1, false),
    ARRIVAL(0x2, true),
    DEPARTURE_AND_ARRIVAL(0x3, true),
    STOPOVER(0x4, false);

    private final int value;
    /**
     * True only for ARRIVAL and DEPARTURE_AND_ARRIVAL.
     */
    private final boolean terminal;

    SectionType(int value, boolean terminal) {
        this.value = value;
        this.terminal = terminal;
    }

    public static SectionType fromValue(int value) {
        // An unmatched value, for example 7, gives STEP.
        SectionType result = STEP;
        for (SectionType type : SectionType.values()) {
            if (type.getValue() == value) {
                result = type;
                break;
            }
        }
        return result;
    }

    /**
     * Rules apply in order: size 1 gives DEPARTURE_AND_ARRIVAL even for VIA; otherwise VIA gives
     * STOPOVER at any index. For size 3, indexes 0, 1 and 2 give DEPARTURE, STEP and ARRIVAL. The
     * index is not range-checked, so an index of size or more gives STEP.
     */
    public static SectionType fromPosition(int index, int size, TransportModeType mode) {
        return size == 1 ? DEPARTURE_AND_ARRIVAL
                : mode == TransportModeType.VIA ? STOPOVER : index==0 ? DEPARTURE
                : index == (size-1) ? ARRIVAL : STEP;
    }

    public int getValue() {
        return value;
    }

    public boolean isTerminal() {
        return terminal;
    }
}
