/*
 * Works out how far the user has moved along a planned trip. The current position, the trip
 * details and the previous section index and offset are packed into a MapMatchingParam when the
 * object is built. execute passes this param to the strategy, turns the matched section and offset
 * into metres travelled, and posts the share of the trip's total length as a value from 0 to 1. A
 * failed match posts -1 together with the section index and offset that were passed in.
 */
package fr.ixsator.product.domain.usecase;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.product.domain.infrastructure.strategy.CalculateUserPositionOnRouteStrategy;
import fr.ixsator.product.domain.model.MapMatchingParam;
import fr.ixsator.product.domain.model.MapMatchingResult;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;

import java.util.List;

public class CalculateUserPositionOnRouteUseCase implements ConcurrentUseCase {

    private final EventBus eventBus;
    private final AnswerFactory answerFactory;
    private final CalculateUserPositionOnRouteStrategy strategy;
    /**
     * Built once in the constructor, so each instance matches a single position.
     */
    private final MapMatchingParam mapMatchingParam;

    public CalculateUserPositionOnRouteUseCase(final EventBus eventBus,
                                               final AnswerFactory answerFactory,
                                               final TripDetails details,
                                               final CurrentPositionAnswer currentPositionAnswer,
                                               final int sectionIndex,
                                               final int offset,
                                               final CalculateUserPositionOnRouteStrategy strategy) {
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
        this.strategy = strategy;
        this.mapMatchingParam = new MapMatchingParam(
                currentPositionAnswer.getLatitude(),
                currentPositionAnswer.getLongitude(),
                details,
                sectionIndex,
                offset);
    }

    /**
     * Adds up the distance of every section; a trip with no sections gives 0.
     */
    private int getTotalLength(final TripDetails tripDetails) {
        int totalLength = 0;
        for (TripDetailsSection section : tripDetails.getSections()) {
            totalLength += section.getDistance();
        }
        return totalLength;
    }

    /**
     * Adds the full length of every section before sectionIndex, then the share offset/length of
     * the matched section's length: the strategy's offset is the distance along that section.
     * Example: lengths 100 and 200, sectionIndex 1 and offset 50 give 100 + 50/200*200 = 150. A
     * zero-length section adds nothing, and the int cast truncates.
     */
    private int computeDistanceTravelled(final TripDetails tripDetails, final int sectionIndex, int offset) {
        int distanceTravelled = 0;
        List<TripDetailsSection> sections = tripDetails.getSections();
        for (int i=0; i<sections.size(); i++) {
            TripDetailsSection section = sections.get(i);
            if(i == sectionIndex) {
                if(section.getDistance()!=0) {
                    float ratio = (float)offset/(float)section.getDistance();
                    distanceTravelled = (int)(distanceTravelled + ratio*section.getDistance());
                }
                break;
            } else {
                distanceTravelled += section.getDistance();
            }
        }
        return distanceTravelled;
    }

    /**
     * Index -1 means the strategy found no match. A total of 0 is also rejected because
     * positionOnTrip divides by it, and a float division by zero would give NaN or infinity.
     */
    private boolean isValidMatch(final int totalLength, final int sectionIndex) {
        return sectionIndex != -1 && totalLength != 0;
    }

    @Override
    public void execute() {
        MapMatchingResult mapMatchingResult = strategy.matchPosition(mapMatchingParam);

        final TripDetails tripDetails = mapMatchingParam.getTripDetails();
        int totalLength = getTotalLength(tripDetails);
        int sectionIndex = mapMatchingResult.getSectionIndex();

        if(isValidMatch(totalLength, sectionIndex)) {
            int offset = mapMatchingResult.getOffset();
            int distanceTravelled = computeDistanceTravelled(tripDetails, sectionIndex, offset);
            // Both operands are cast to float so the division keeps its fraction; int division
            // would give only 0 or 1.
            float positionOnTrip = (float) distanceTravelled / (float) totalLength;
            // An offset below zero or beyond the section length would leave the range, so the
            // ratio is clamped. With the example above, 150 of 300 gives 0.5.
            positionOnTrip = Math.min(1.f, Math.max(0.f, positionOnTrip));
            eventBus.post(answerFactory.positionAnswer(true, positionOnTrip, sectionIndex, offset));
        } else {
            // The section index and offset posted here are the ones passed to the constructor, not
            // values from the strategy.
            eventBus.post(answerFactory.positionAnswer(false, -1.f, mapMatchingParam.getSectionIndex(), mapMatchingParam.getOffset()));
        }
    }
}
