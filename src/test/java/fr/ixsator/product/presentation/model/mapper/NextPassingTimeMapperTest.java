/*
 * Checks NextPassingTimeMapper.translateNextPassingTime, which turns passing hours into display
 * entities. A soon passing becomes a minute count with a separate unit, a later one shows its hour
 * as HH:mm, and a past one is flagged. A null entry keeps its slot as a shared empty entity. The
 * package-visible clock() and mapper() helpers also supply the clock and mapper used by
 * DisruptionMapperTest, MainActivityModelMapperTest and PlannedTripModelMapperTest.
 */
package fr.ixsator.product.presentation.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.presentation.infrastructure.unit.MeasureUnitProvider;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NextPassingTimeMapperTest {

    /** Minutes from now to the date, and hours as HH:mm: what the mapper asks of the date manager. */
    static DateTimeManager clock() {
        // A DateTimeManager proxy that answers only three methods, by name. Any other call throws
        // UnsupportedOperationException, so a mapper that needs more of the clock fails at once
        // instead of getting a silent default.
        return (DateTimeManager) Proxy.newProxyInstance(DateTimeManager.class.getClassLoader(), new Class[]{DateTimeManager.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTimestamp":
                            // floorDiv rounds toward negative infinity. So 5 min 30 s ahead gives
                            // 5, two minutes ago gives -2, and a passing just 30 s in the past
                            // gives -1 rather than 0.
                            return Math.floorDiv(((Date) args[0]).getTime() - System.currentTimeMillis(), 60_000L);
                        case "formatHourMinute":
                        case "formatDateTime":
                            // Both date formats produce the same HH:mm text in the French locale.
                            return new SimpleDateFormat("HH:mm", Locale.FRANCE).format((Date) args[0]);
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }

    static NextPassingTimeMapper mapper() {
        DateTimeManager clock = clock();
        // The mapper and its MeasureUnitProvider share one proxy clock.
        return new NextPassingTimeMapper(clock, new MeasureUnitProvider(RuntimeEnvironment.getApplication(), clock));
    }

    @Test
    public void soonPassingsCountMinutesLaterOnesShowTheHourAndPastOnesAreMarked() {
        // The extra 30 s keeps the minute count at 5 even if some time passes between building
        // this date and mapping it.
        Date inFiveMinutes = new Date(System.currentTimeMillis() + 5 * 60_000L + 30_000L);
        // Two hours ahead is far enough out to be shown as an hour rather than a minute count.
        Date inTwoHours = new Date(System.currentTimeMillis() + 2 * 3_600_000L);
        Date twoMinutesAgo = new Date(System.currentTimeMillis() - 2 * 60_000L);

        List<NextPassingTimeEntity> entities = mapper().translateNextPassingTime(Arrays.asList(
                new NextPassingTimeHours(inFiveMinutes, 1, true, RestrictionType.NONE),
                null,
                new NextPassingTimeHours(inTwoHours, 2, false, RestrictionType.EXIT_NOT_ALLOWED),
                new NextPassingTimeHours(twoMinutesAgo, 3, false, RestrictionType.NONE)), true);

        assertEquals(4, entities.size());
        NextPassingTimeEntity soon = entities.get(0);
        // The count and its unit are separate fields: "5" and "min".
        assertEquals("5", soon.getArrivalTime());
        assertEquals("min", soon.getArrivalTimeUnit());
        assertTrue(soon.isRealTime());
        assertFalse(soon.isPastTime());
        // A missing passing keeps its place as the empty one.
        assertSame(NextPassingTimeEntity.EMPTY_NEXT_PASSING_TIME, entities.get(1));
        NextPassingTimeEntity later = entities.get(2);
        // The expected hour is formatted the same way as the proxy clock formats it. The
        // restriction passes through unchanged.
        assertEquals(new SimpleDateFormat("HH:mm", Locale.FRANCE).format(inTwoHours), later.getArrivalTime());
        assertEquals(RestrictionType.EXIT_NOT_ALLOWED, later.getRestriction());
        // Two minutes ago gives a count of -2, and the entity is marked as past.
        assertTrue(entities.get(3).isPastTime());
    }
}
