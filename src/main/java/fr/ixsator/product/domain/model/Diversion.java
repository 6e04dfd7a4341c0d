package fr.ixsator.product.domain.model;

import java.util.List;

/**
 * The diverted shape of a disrupted line section, with the colour to draw it in.
 */
public class Diversion {

    private final List<List<Coordinate>> geometry;

    private final String color;

    public Diversion(List<List<Coordinate>> geometry, String color) {
        this.geometry = geometry;
        this.color = color;
    }

    public List<List<Coordinate>> getGeometry() {
        return geometry;
    }

    public String getColor() {
        return color;
    }

}
