package fr.ixsator.product.domain.model.trippoint;

/**
 * The stop area that a point belongs to.
 */
public interface Stop {

    Stop EMPTY = new StopImpl(-1, "", 0, 0);

    int getId();

    String getName();

    double getLatitude();

    double getLongitude();
}
