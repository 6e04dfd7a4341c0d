package fr.ixsator.product.presentation.infrastructure.listener;

/**
 * The range of a distance seek bar: its progress 0 stands for the minimum distance, and the distance
 * moves by whole steps of the gap.
 */
public class SeekBarSettings {

    private final int minimum;
    private final int gap;

    public SeekBarSettings(int minimum, int gap) {
        this.minimum = minimum;
        this.gap = gap;
    }

    /** The distance a progress stands for, rounded to the nearest step (a gap of 0 or less: no step). */
    public int toDistance(int progress) {
        int steps = gap > 0 ? Math.round(progress / (float) gap) * gap : progress;
        return minimum + steps;
    }
}
