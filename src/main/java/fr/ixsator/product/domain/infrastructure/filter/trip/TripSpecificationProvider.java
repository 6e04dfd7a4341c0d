package fr.ixsator.product.domain.infrastructure.filter.trip;

import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripSectionResult;

import java.util.List;

/**
 * The rules that choose which sections of a trip a result shows.
 */
public interface TripSpecificationProvider {

    /** The index of the main section of the trip. */
    int findMainSectionIndex(List<TripDetailsSection> sections);

    /** Whether the section may be shown, given the main section's index. */
    boolean isSectionAllowed(int mainSectionIndex, TripDetailsSection section);

    boolean isSectionValid(TripDetailsSection section);

    /** The total time (seconds) of the shown sections. */
    int computeTotalTripTime(List<TripSectionResult> sections);
}
