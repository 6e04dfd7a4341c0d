package fr.ixsator.product.domain.model;

/**
 * Where the user stands on the trip: the section index and the offset along it.
 */
public class MapMatchingResult {

    private final int sectionIndex;

    private final int offset;

    public MapMatchingResult(int sectionIndex, int offset) {
        this.sectionIndex = sectionIndex;
        this.offset = offset;
    }

    public int getSectionIndex() {
        return sectionIndex;
    }

    public int getOffset() {
        return offset;
    }

}
