/*
 * Describes where a position falls on a trip. It holds whether the position matched, a float
 * position along the trip, and a section index with an offset inside that section. All four values
 * are final and set together by the constructor.
 */
package fr.ixsator.product.domain.eventbus.answer;

/**
 * Answer posted on the event bus: position on trip.
 */
public class PositionOnTripAnswer {

    private final boolean matched;

    private final float positionOnTrip;

    private final int sectionIndex;

    private final int offset;

    public PositionOnTripAnswer(boolean matched, float positionOnTrip, int sectionIndex, int offset) {
        this.matched = matched;
        this.positionOnTrip = positionOnTrip;
        this.sectionIndex = sectionIndex;
        this.offset = offset;
    }

    public boolean isMatched() {
        return matched;
    }

    public float getPositionOnTrip() {
        return positionOnTrip;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public int getOffset() {
        return offset;
    }
}
