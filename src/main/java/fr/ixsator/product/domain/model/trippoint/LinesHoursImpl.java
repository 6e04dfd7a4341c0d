package fr.ixsator.product.domain.model.trippoint;

import java.util.List;

/**
 * The lines that serve a stop, with their next passing times.
 */
public class LinesHoursImpl implements LinesHours {

    private final List<SingleLineHours> singleLineHours;

    public LinesHoursImpl(List<SingleLineHours> singleLineHours) {
        this.singleLineHours = singleLineHours;
    }

    @Override
    public List<SingleLineHours> getSingleLineHours() {
        return singleLineHours;
    }

}
