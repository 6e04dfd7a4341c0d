/*
 * Runs GetMapMarkersUseCase at a chosen zoom over the box from 49.5, 2.0 to 49.3, 2.2, under
 * Robolectric, so that ZoomLevelTypeManagerImpl gets a real application context. A proxy
 * TripPointsProvider stores the arguments of the call it receives in askedArea and returns the
 * given points. An EventBus subclass overrides post to collect answers in posted instead of
 * dispatching them. Each test then checks both the request built for the zoom and what was posted.
 */
package fr.ixsator.product.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import fr.ixsator.product.data.eventbus.CacheManager;
import fr.ixsator.product.data.infrastructure.preferences.ZoomLevelTypeManagerImpl;
import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.GetMapMarkersAnswer;
import fr.ixsator.product.domain.infrastructure.provider.TripPointsProvider;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.repository.response.GetTripPointsReply;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The map asks the server only for the kinds of points that its zoom level shows (the levels come from resources). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class GetMapMarkersUseCaseTest {

    /**
     * Filled by the overridden post; JUnit builds a new instance for each test method, so it
     * starts empty in every test.
     */
    private final List<Object> posted = new ArrayList<>();
    /**
     * Stays null when the provider is never called, which is how the first test tells that nothing
     * was asked.
     */
    private Object[] askedArea;

    private void runAt(float zoom, List<TripPoint> found) {
        TripPointsProvider provider = (TripPointsProvider) Proxy.newProxyInstance(TripPointsProvider.class.getClassLoader(),
                new Class<?>[]{TripPointsProvider.class}, (proxy, method, args) -> {
                    askedArea = args;
                    return new GetTripPointsReply(found, StatusCodeType.SUCCESS);
                });
        EventBus eventBus = new EventBus(new CacheManager()) {
            @Override
            public void post(Object answer) {
                posted.add(answer);
            }
        };
        new GetMapMarkersUseCase(eventBus, new AnswerFactory(), provider,
                new ZoomLevelTypeManagerImpl(RuntimeEnvironment.getApplication()), zoom, 49.5, 2.0, 49.3, 2.2).execute();
    }

    @Test
    public void belowTheFirstLevelNothingIsAskedNorShown() {
        // 12.9 lies under the first level, so the use case neither calls the provider nor posts an
        // empty answer.
        runAt(12.9f, Collections.<TripPoint>emptyList());
        assertNull(askedArea);
        assertEquals(0, posted.size());
    }

    @Test
    public void aZoomBetweenTwoLevelsAsksTheAreaForTheLowerLevelsKindsAndShowsThem() {
        List<TripPoint> found = Collections.singletonList(TripPoint.EMPTY);
        // 14.5 lies between two levels, and the test expects the kinds of the lower one.
        runAt(14.5f, found);
        // Centre of the area, then the first level's point types and transport modes.
        assertEquals(49.4, (Double) askedArea[4], 1e-9);
        // The centre is the mean of the box corners: (49.5 + 49.3) / 2 = 49.4 and (2.0 + 2.2) / 2
        // = 2.1, and the 1e-9 delta absorbs floating-point rounding.
        assertEquals(2.1, (Double) askedArea[5], 1e-9);
        // The lists at index 6 and index 8 must match exactly, one point type and WALK alone, so
        // any extra kind asked at 14.5 would fail; index 7 is not checked.
        assertEquals(Collections.singletonList(PointType.fromCode(4)), askedArea[6]);
        assertEquals(Collections.singletonList(TransportModeType.WALK), askedArea[8]);
        // The provider's list is posted as is, not copied.
        assertSame(found, ((GetMapMarkersAnswer) posted.get(0)).getTripPoints());
    }
}
