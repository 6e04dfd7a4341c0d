/*
 * Immutable padding of four sides in pixels, set once in the constructor.
 */
package fr.ixsator.mapwrapperlib.model;

/**
 * Map padding in pixels on each side.
 */
public final class MapPadding {

    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    /**
     * Values are stored as given with no range check, so negative sides are kept.
     */
    public MapPadding(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }
}
