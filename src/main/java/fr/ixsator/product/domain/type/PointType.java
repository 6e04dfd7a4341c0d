package fr.ixsator.product.domain.type;

public enum PointType {
    /**
     * UNKNOW is spelled this way and referenced under this name by the lookups below.
     */
    UNKNOW(-1, "", -1),
    POI(0, "Poi", 1),
    BOARDING_POSITION(1, "Boarding_Position", 2),
    QUAY(2, "Quay", 2),
    ADDRESS(3, "Address", 3),
    STOP_PLACE(4, "Stop_Place", 4),
    COMMERCIAL_STOP_POINT(5, "Commercial_Stop_Point", 4),
    ROAD_LINK(6, "Road_Link", 7);

    private final int code;
    private final String label;
    private final int level;

    PointType(int code, String label, int level) {
        this.code = code;
        this.label = label;
        this.level = level;
    }

    /**
     * Retrieve a point type from its code.
     *
     * @param code is a type code.
     * @return returns the point type, or default (@UNKNOW) if not found.
     */
    public static PointType fromCode(int code) {
        // Codes are unique, so this lookup is unambiguous; an unmatched code such as 7 gives
        // UNKNOW.
        for (PointType type : PointType.values()) {
            if (type.getCode() == code)
                return type;
        }
        return UNKNOW;
    }

    /**
     * Get the point type from its label.
     *
     * @param label is the label.
     * @return returns the point type.
     */
    public static PointType fromLabel(String label) {
        // Default values
        if (label == null)
            return UNKNOW;

        // The comparison ignores case, so "quay", "QUAY" and "Quay" all give QUAY.
        for (PointType type : PointType.values()) {
            if (type.getLabel().equalsIgnoreCase(label.toLowerCase()))
                return type;
        }
        return UNKNOW;
    }

    /**
     * Get the point type from its level.
     *
     * @param level is the level.
     * @return returns the point type.
     */
    public static PointType fromLevel(int level) {
        // Levels are shared: 2 belongs to BOARDING_POSITION and QUAY, and 4 to STOP_PLACE and
        // COMMERCIAL_STOP_POINT. The first declared constant wins, so reordering changes the
        // result.
        for (PointType type : PointType.values()) {
            if (type.getLevel() == level)
                return type;
        }
        return UNKNOW;
    }

    /**
     * Get the label.
     *
     * @return returns the label.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Get his level.
     *
     * @return returns the level.
     */
    public int getLevel() {
        return level;
    }

    /**
     * Get his code.
     *
     * @return returns the code.
     */
    public int getCode() {
        return code;
    }
}
