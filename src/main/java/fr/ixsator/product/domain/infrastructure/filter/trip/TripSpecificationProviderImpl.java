package fr.ixsator.product.domain.infrastructure.filter.trip;

import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripSectionResult;

import java.util.List;

/**
 * A result shows every section of its trip that has a transport mode; its main section is the longest
 * public transport ride, or the longest section when there is none.
 */
public class TripSpecificationProviderImpl implements TripSpecificationProvider {

    @Override
    public int findMainSectionIndex(List<TripDetailsSection> sections) {
        int main = -1;
        for (int i = 0; i < sections.size(); i++) {
            final TripDetailsSection section = sections.get(i);
            if (main < 0 || isLonger(section, sections.get(main))) {
                main = i;
            }
        }
        return main;
    }

    private boolean isLonger(TripDetailsSection section, TripDetailsSection main) {
        if (section.isPublicTransport() != main.isPublicTransport()) {
            return section.isPublicTransport();
        }
        return section.getDuration() > main.getDuration();
    }

    @Override
    public boolean isSectionAllowed(int mainSectionIndex, TripDetailsSection section) {
        return true;
    }

    @Override
    public boolean isSectionValid(TripDetailsSection section) {
        return section.getTransportModeType() != null;
    }

    @Override
    public int computeTotalTripTime(List<TripSectionResult> sections) {
        int total = 0;
        for (TripSectionResult section : sections) {
            total += section.getDuration();
        }
        return total;
    }
}
