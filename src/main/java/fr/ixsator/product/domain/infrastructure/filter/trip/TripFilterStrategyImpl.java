/*
 * Builds a TripResult from a TripDetails in three steps. filterSections keeps the sections that
 * the TripSpecificationProvider allows around the main section and finds valid, and maps each one
 * to a TripSectionResult by kind. limitSections then cuts a list longer than six down to its ends,
 * and the total trip time is computed from what remains. The provider holds every rule for what to
 * keep, and the class keeps no state between calls.
 */
package fr.ixsator.product.domain.infrastructure.filter.trip;

import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripDetailsSectionPersonal;
import fr.ixsator.product.domain.model.TripDetailsSectionPublic;
import fr.ixsator.product.domain.model.TripResult;
import fr.ixsator.product.domain.model.TripSectionResult;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

public class TripFilterStrategyImpl implements TripFilterStrategy
{
    private final TripSpecificationProvider specificationProvider;

    @Inject
    public TripFilterStrategyImpl(final TripSpecificationProvider specificationProvider)
    {
        this.specificationProvider = specificationProvider;
    }

    @Override
    public TripResult filter(final TripDetails input, final UUID key)
    {
        final List<TripDetailsSection> details = input.getSections();
        // The main section index is found on the full, unfiltered section list, before any section
        // is dropped.
        List<TripSectionResult> result = filterSections(specificationProvider.findMainSectionIndex(details), details);

        // Read before limitSections, which removes entries from result in place and leaves at most
        // six, so testing afterwards would always give false.
        final boolean isMoreThanSixSections = result.size() > 6;
        result = limitSections(result);

        // Computed on the trimmed list, so sections removed from the middle are not passed to
        // computeTotalTripTime.
        final int totalTripTime = specificationProvider.computeTotalTripTime(result);

        return new TripResult(
                key,
                input.getStartTime(),
                input.getEndTime(),
                totalTripTime,
                input.getDistance(),
                result,
                input.getTrip().getOrigin(),
                input.getTrip().getDestination(),
                isMoreThanSixSections,
                input.getTripKey());
    }

    private List<TripSectionResult> filterSections(final int mainSectionIndex, final List<TripDetailsSection> details)
    {
        final List<TripSectionResult> result = new ArrayList<>();
        // i is the position in the input list and is stored in each result, so kept sections keep
        // their original index even when earlier ones are skipped.
        for (int i = 0, size = details.size(); i < size; i++)
        {
            final TripDetailsSection detailsSection = details.get(i);
            // A trip with a single section keeps it, whatever the provider's checks would say.
            if (size == 1 || (specificationProvider.isSectionAllowed(mainSectionIndex, detailsSection) && specificationProvider.isSectionValid(detailsSection)))
            {
                TripSectionResult sectionResult;

                if (detailsSection.isPublicTransport())
                {
                    // The cast holds only if isPublicTransport() is true just for
                    // TripDetailsSectionPublic objects; any other type throws ClassCastException
                    // here.
                    TripDetailsSectionPublic publicSection = (TripDetailsSectionPublic) detailsSection;
                    Line line = new Line.LineBuilder(
                            publicSection.getLineId(),
                            publicSection.getLineNumber(),
                            publicSection.getLineName(),
                            publicSection.getLineColor(),
                            -1,
                            publicSection.getLineOperatorName(),
                            null,
                            publicSection.getTransportModeType(),
                            null).build();
                    // The section counts as real time when either its departure or its arrival is;
                    // the step count is the size of the steps list.
                    sectionResult = new TripSectionResult(i, publicSection.getTransportModeType(), line, publicSection.getDirection(), null, publicSection.getDepartureTime(), publicSection.getArrivalTime(), publicSection.getSteps().size(), publicSection.getSteps(), publicSection.getDepartureTripPoint(), publicSection.getArrivalTripPoint(),
                            publicSection.isDepartureRealTime() || publicSection.isArrivalRealTime(), publicSection.isDisabledFriendly(), publicSection.getDestinationName());
                } else if (detailsSection.getTransportModeType() == TransportModeType.CAR_POOL){
                    // Car-pool sections also carry times, trip points and the provider's name and
                    // URL.
                    TripDetailsSectionPersonal personal = (TripDetailsSectionPersonal) detailsSection;
                    sectionResult = new TripSectionResult(i, personal.getTransportModeType(), personal.getDistance(),
                            personal.getDuration(), personal.getDepartureTime(), personal.getArrivalTime(), personal.getDepartureTripPoint(), detailsSection.getArrivalTripPoint(),
                            personal.getCarpoolingProviderName(), personal.getCarpoolingProviderUrl());
                } else {
                    TripDetailsSectionPersonal personal = (TripDetailsSectionPersonal) detailsSection;
                    sectionResult = new TripSectionResult(i, personal.getTransportModeType(), personal.getDistance(), personal.getDuration());
                }
                result.add(sectionResult);
            }
        }

        return result;
    }

    // Keeps the first three and the last three sections when there are more than six.
    private List<TripSectionResult> limitSections(final List<TripSectionResult> input)
    {
        final Iterator<TripSectionResult> it = input.iterator();
        // The size is read once before any removal, so the bounds stay fixed; with 8 sections,
        // indexes 3 and 4 go and 0, 1, 2, 5, 6 and 7 stay.
        final int size = input.size();
        for (int index = 0; it.hasNext(); index++)
        {
            it.next();
            if (size > 6 &&
                    index >= 3 && index < size - 3)
            {
                it.remove();
            }
        }

        return input;
    }
}
