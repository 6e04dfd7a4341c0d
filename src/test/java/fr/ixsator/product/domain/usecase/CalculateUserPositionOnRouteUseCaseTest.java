package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.CurrentPositionAnswer;
import fr.ixsator.product.domain.eventbus.answer.PositionOnTripAnswer;
import fr.ixsator.product.domain.model.MapMatchingResult;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSection;
import fr.ixsator.product.domain.model.TripDetailsSectionPersonal;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The progress along the followed trip posted after each position. */
public class CalculateUserPositionOnRouteUseCaseTest {

    /** The answers posted with no subscriber stay in the cache, in order. */
    private final CacheManager posted = new CacheManager();

    private static TripDetailsSection section(int distance, int duration) {
        return new TripDetailsSectionPersonal(SectionType.STEP, TransportModeType.WALK, duration, distance, null, null, null,
                null, null, null, null, null, null);
    }

    /** Runs the use case, the user following section 0 at offset 5, on a strategy that matches the given result. */
    private String progress(MapMatchingResult match, TripDetailsSection... sections) {
        TripDetails trip = new TripDetails(null, 0, 0, Arrays.asList(sections), null, null, false, false, null, "code", 0, false, "");
        new CalculateUserPositionOnRouteUseCase(new EventBus(posted), new AnswerFactory(), trip,
                new CurrentPositionAnswer(49.4, 2.8, 0, 0, 0), 0, 5, param -> match).execute();
        List<Object> answers = posted.getEvents();
        PositionOnTripAnswer answer = (PositionOnTripAnswer) answers.get(answers.size() - 1);
        return answer.isMatched() + " " + answer.getPositionOnTrip() + " " + answer.getSectionIndex() + "@" + answer.getOffset();
    }

    @Test
    public void theProgressCountsTheSectionsBeforeAndTheMatchedShareOfItsSectionUpToTheEnd() {
        // 100 m, then 50 m along the 200 m (120 s) section that the strategy matched: 150 m of 300.
        assertEquals("true 0.5 1@50", progress(new MapMatchingResult(1, 50), section(100, 60), section(200, 120)));
        assertEquals("true 1.0 1@480", progress(new MapMatchingResult(1, 480), section(100, 60), section(200, 120)));
    }

    @Test
    public void noMatchOrATripOfNoLengthKeepsTheFollowedSectionUnmatched() {
        assertEquals("false -1.0 0@5", progress(new MapMatchingResult(-1, -1), section(100, 60), section(200, 120)));
        assertEquals("false -1.0 0@5", progress(new MapMatchingResult(1, 30), section(0, 60), section(0, 120)));
    }
}
