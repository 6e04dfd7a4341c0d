package fr.ixsator.product.domain.model.trippoint;

import java.util.ArrayList;

import java.util.List;

/**
 * The lines that serve a stop, with their next passing times.
 */
public interface LinesHours {

    LinesHours EMPTY = new LinesHoursImpl(new ArrayList<SingleLineHours>());

    List<SingleLineHours> getSingleLineHours();
}
