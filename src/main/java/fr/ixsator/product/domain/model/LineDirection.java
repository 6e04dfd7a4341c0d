package fr.ixsator.product.domain.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One direction of a line: its number, its name and, for structuring lines, its shape.
 */
public class LineDirection {

    private final int direction;

    private final String name;

    private final List<Coordinate> shape;

    public LineDirection(int direction, String name, List<Coordinate> shape) {
        this.direction = direction;
        this.name = name;
        this.shape = shape;
    }

    public int getDirection() {
        return direction;
    }

    public String getName() {
        return name;
    }

    public List<Coordinate> getShape() {
        return shape;
    }

    public LineDirection(int direction, String name) {
            this(direction, name, new ArrayList<Coordinate>());
        }
}
