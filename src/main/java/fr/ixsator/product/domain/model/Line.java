/*
 * Immutable transport line built only through the nested LineBuilder, since the constructor is
 * private. The builder takes the nine required values up front, lets favorite, directions and
 * accessibility be set afterwards over their defaults, and build hands everything to the
 * constructor. Two lines are equal, and hash alike, when their lineId matches, whatever their
 * names, colors or directions.
 */
package fr.ixsator.product.domain.model;

import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.domain.model.trippoint.Favorite;
import fr.ixsator.product.domain.model.trippoint.FavoriteImpl;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.ArrayList;
import java.util.List;

public class Line implements Favorizable {

    /**
     * Named null used where a String field has no value, as color does in DEFAULT.
     */
    public final static String NULL_STRING = null;

    // region factory
    private final static ArrayList<LineDirection> EMPTY_DIRECTIONS = new ArrayList<>();

    /**
     * Setters change this builder and return it for chaining, so one builder can produce several
     * lines, each taking the values set at the moment build is called.
     */
    public static class LineBuilder {

        /**
         * Placeholder values: lineId and operatorId -1, shortName "-1", a null color, UNKNOWN mode
         * and empty strings elsewhere. DEFAULT is one static instance, so its setters change it
         * for every caller.
         */
        public static final LineBuilder DEFAULT = new LineBuilder(-1, "-1", "", NULL_STRING, -1, "", "", TransportModeType.UNKNOWN, "");

        private final int lineId;

        private final String shortName;

        private final String longName;

        private final String color;

        private final int operatorId;

        private final String operatorName;

        private final String operatorCode;

        private final TransportModeType transportMode;

        private final String textColor;

        /**
         * Each builder gets its own placeholder favorite with id -1, type LINE and specific type
         * NONE until setFavorite replaces it.
         */
        private Favorite favorite = new FavoriteImpl(-1, FavoriteType.LINE, SpecificFavoriteType.NONE);

        /**
         * Every line built without setDirections holds this one shared list.
         */
        private List<LineDirection> directions = EMPTY_DIRECTIONS;

        /**
         * Stays UNKNOWN unless setAccessibility is called.
         */
        private AccessibilityType accessibility = AccessibilityType.UNKNOWN;

        public LineBuilder(int lineId, String shortName, String longName, String color, int operatorId, String operatorName, String operatorCode, TransportModeType transportMode, String textColor) {
            this.lineId = lineId;
            this.shortName = shortName;
            this.longName = longName;
            this.color = color;
            this.operatorId = operatorId;
            this.operatorName = operatorName;
            this.operatorCode = operatorCode;
            this.transportMode = transportMode;
            this.textColor = textColor;
        }

        public LineBuilder setAccessibility(AccessibilityType accessibility) {
            this.accessibility = accessibility;
            return this;
        }

        public LineBuilder setFavorite(Favorite favorite) {
            this.favorite = favorite;

            return this;
        }

        public LineBuilder setDirections(List<LineDirection> directions) {
            this.directions = directions;

            return this;
        }

        public Line build() {

            // Arguments follow the constructor's order, which differs from the builder's:
            // directions comes before color, and favorite comes before operatorId.
            return new Line(lineId, shortName, longName, directions, color, favorite, operatorId, operatorName, operatorCode, transportMode, accessibility, textColor);
        }

    }

    // endregion

    // region property

    private final int lineId;

    private final String shortName;

    private final Favorite favorite;

    private final int operatorId;

    private final String operatorName;

    private final String operatorCode;

    private final String color;

    private final String longName;

    private final List<LineDirection> directions;

    private final TransportModeType transportMode;

    private final AccessibilityType accessibility;

    private final String textColor;

    // endregion

    private Line(int lineId, String shortName, String longName, List<LineDirection> directions, String color, Favorite favorite, int operatorId, String operatorName, String operatorCode, TransportModeType transportMode, AccessibilityType accessibility, String textColor) {

        // Reached only from LineBuilder.build; the lists and the favorite are stored as given, not
        // copied.
        this.lineId = lineId;
        this.shortName = shortName;
        this.favorite = favorite;
        this.operatorId = operatorId;
        this.operatorName = operatorName;
        this.operatorCode = operatorCode;
        this.color = color;
        this.longName = longName;
        this.directions = directions;
        this.transportMode = transportMode;
        this.accessibility = accessibility;
        this.textColor = textColor;
    }

    // region getter

    public int getLineId() {
        return lineId;
    }

    public String getShortName() {
        return shortName;
    }

    public String getLongName() {
        return longName;
    }

    public String getColor() {
        return color;
    }

    public List<LineDirection> getDirections() {
        return directions;
    }

    public int getOperatorId() {
        return operatorId;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public TransportModeType getTransportMode() {
        return transportMode;
    }

    public AccessibilityType getAccessibility() {
        return accessibility;
    }

    public Favorite getFavorite() {
        return favorite;
    }

    public String getTextColor() {
        return textColor;
    }

    // endregion

    // region Object

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Line)) {
            return false;
        }

        Line nextLine = (Line) o;

        // Only lineId is compared, so two lines with id 12 but different names or colors are
        // equal; instanceof lets subclasses match too.
        if (nextLine.getLineId() != lineId) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Rests on lineId alone, as equals does.
        return lineId;
    }

    // endregion
}
