/*
 * Checks how the trip filter trims a trip's sections. With every section allowed and valid, a trip
 * of more than six sections keeps its first three and last three. The result's duration comes only
 * from the kept sections, and the result carries the key it was given.
 */
package fr.ixsator.product.domain.infrastructure.filter.trip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.ixsator.product.domain.model.Coordinate;
import fr.ixsator.product.domain.model.Step;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.TripBuilder;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripDetailsSectionPersonal;
import fr.ixsator.product.domain.model.TripResult;
import fr.ixsator.product.domain.model.TripSectionResult;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class TripFilterStrategyImplTest {

    /** Every section is shown; the total time is the sum of their durations. */
    private static final TripSpecificationProvider ALL_SECTIONS = new TripSpecificationProvider() {
        @Override
        public int findMainSectionIndex(List<TripDetailsSection> sections) {
            // With these answers the provider refuses no section, which leaves the section count
            // as the only thing the tests vary.
            return 0;
        }

        @Override
        public boolean isSectionAllowed(int mainSectionIndex, TripDetailsSection section) {
            return true;
        }

        @Override
        public boolean isSectionValid(TripDetailsSection section) {
            return true;
        }

        @Override
        public int computeTotalTripTime(List<TripSectionResult> sections) {
            // Sums the durations of the sections passed in, so the result's duration shows how
            // many sections the filter kept.
            int total = 0;
            for (TripSectionResult section : sections) {
                total += section.getDuration();
            }
            return total;
        }
    };

    private static TripDetails walkOf(int sectionCount) {
        List<TripDetailsSection> sections = new ArrayList<>();
        for (int i = 0; i < sectionCount; i++) {
            // Every section is a 60-second walk, so a total is 60 times the number of sections
            // counted.
            sections.add(new TripDetailsSectionPersonal(SectionType.DEPARTURE, TransportModeType.WALK, 60, 100 * (i + 1), null, null,
                    TripPoint.EMPTY, TripPoint.EMPTY, new ArrayList<List<Coordinate>>(), new ArrayList<Step>(), "", "", null));
        }
        Trip trip = new TripBuilder().setOrigin(TripPoint.EMPTY).setDestination(TripPoint.EMPTY).build();
        return new TripDetails(trip, 0, 0, sections, null, null, false, false, null, "", 0, false, "");
    }

    @Test
    public void aTripOfMoreThanSixSectionsShowsItsFirstThreeAndLastThree() {
        UUID key = UUID.randomUUID();
        TripResult result = new TripFilterStrategyImpl(ALL_SECTIONS).filter(walkOf(8), key);

        List<Integer> shown = new ArrayList<>();
        for (TripSectionResult section : result.getSections()) {
            shown.add(section.getSectionId());
        }
        // Of ids 0 to 7, the middle two, 3 and 4, are left out.
        assertEquals(Arrays.asList(0, 1, 2, 5, 6, 7), shown);
        // Six kept sections of 60 s give 360, not the 480 of all eight.
        assertEquals(6 * 60, result.getDuration());
        assertSame(key, result.getId());
    }

    @Test
    public void aTripOfSixSectionsShowsThemAll() {
        TripResult result = new TripFilterStrategyImpl(ALL_SECTIONS).filter(walkOf(6), UUID.randomUUID());
        // At six sections nothing is cut.
        assertEquals(6, result.getSections().size());
    }
}
