/*
 * Checks that StopScheduleModelMapper turns passing times, keyed by direction id, into one stop
 * line per direction of the line details. Each stop line is a flat list of rows in which
 * day-period headers are followed by rows that group passings by hour. It also carries the
 * variants found among the passings and one restriction that holds for the whole line. The mapper
 * is wired from real collaborators over Robolectric's application context. The clock proxy gives a
 * fresh Calendar for getCalendar and sends every other call to NextPassingTimeMapperTest's clock.
 */
package fr.ixsator.product.presentation.model.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import fr.ixsator.product.data.infrastructure.date.TimeUnitConverterImpl;
import fr.ixsator.product.data.infrastructure.distance.DistanceCalculatorImpl;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.NextPassingTimeHours;
import fr.ixsator.product.domain.model.StopSchedules;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider;
import fr.ixsator.product.presentation.infrastructure.tool.StringFormatterImpl;
import fr.ixsator.product.presentation.infrastructure.unit.MeasureUnitProvider;
import fr.ixsator.product.presentation.model.LineDetailsViewModel;
import fr.ixsator.product.presentation.model.LineDirectionViewModel;
import fr.ixsator.product.presentation.model.LineVariantViewModel;
import fr.ixsator.product.presentation.model.StopLineHourHeaderItemViewModel;
import fr.ixsator.product.presentation.model.StopLineHourItemViewModel;
import fr.ixsator.product.presentation.model.StopLineItemViewModel;
import fr.ixsator.product.presentation.model.StopLineViewModel;
import fr.ixsator.product.presentation.model.type.DayPeriodType;
import fr.ixsator.product.presentation.view.controller.RestrictionDrawableType;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StopScheduleModelMapperTest {

    /**
     * Robolectric's application, shared by every collaborator that needs resources or strings.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The test clock, which also hands out calendars. */
    private final DateTimeManager clock = (DateTimeManager) Proxy.newProxyInstance(DateTimeManager.class.getClassLoader(),
            new Class[]{DateTimeManager.class}, (proxy, method, args) -> method.getName().equals("getCalendar")
                    ? Calendar.getInstance() : method.invoke(NextPassingTimeMapperTest.clock(), args));

    /**
     * Builds one passing for tomorrow at the given hour and minute, so every passing lies after
     * the present moment whatever time the test runs. For example, a run at 23:50 on the 5th with
     * (8, 5) gives 08:05 on the 6th. Seconds and milliseconds keep the current values, which does
     * not change the hour grouping.
     */
    private static StopSchedules at(int hour, int minute, String variant, RestrictionType restriction) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return new StopSchedules(variant, new NextPassingTimeHours(calendar.getTime(), 1, false, restriction));
    }

    @Test
    public void passingsAreGroupedByHourUnderTheirDayPeriodWithTheirVariantsAndCommonRestriction() {
        MeasureUnitProvider units = new MeasureUnitProvider(context, clock);
        // The schedule mapper and the stop detail mapper share the same clock and unit provider,
        // so every time computed in the test uses one notion of "now".
        StopScheduleModelMapper mapper = new StopScheduleModelMapper(clock, new NextPassingTimeMapper(clock, units),
                new StopDetailModelMapper(clock, new StringFormatterImpl(context), units, new DistanceCalculatorImpl(),
                        new TimeUnitConverterImpl(), context), context, new ColorProvider(context));
        // LinkedHashMap keeps direction 1 before direction 2 when the input is iterated.
        Map<Integer, List<StopSchedules>> byDirection = new LinkedHashMap<>();
        // Direction 1 has two passings in the 8 o'clock hour, one at 14:10 on variant B with a
        // restriction the others lack, and one at 22:30.
        byDirection.put(1, Arrays.asList(at(8, 5, "A", RestrictionType.NONE), at(8, 40, "A", RestrictionType.NONE),
                at(14, 10, "B", RestrictionType.EXIT_NOT_ALLOWED), at(22, 30, "A", RestrictionType.NONE)));
        byDirection.put(2, Collections.singletonList(at(15, 0, "A", RestrictionType.ENTRY_NOT_ALLOWED)));
        // Direction ids 1 and 2 match the keys of byDirection, which is how each stop line gets
        // its direction name.
        LineDetailsViewModel line = new LineDetailsViewModel(null,
                Arrays.asList(new LineDirectionViewModel(1, "Gare"), new LineDirectionViewModel(2, "Hôpital")), false);

        List<StopLineViewModel> stopLines = mapper.translate(line, byDirection, new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP).build(),
                null, true, 1).getStopLineViewModelList();

        StopLineViewModel toStation = stopLines.get(0);
        assertEquals("Gare", toStation.getLineDirectionViewModel().getName());
        List<StopLineItemViewModel> rows = toStation.getStopLineItemViewModelList();
        // Six rows means three headers, each followed by a single hour row: 8h (holding 08:05 and
        // 08:40), 14h and 22h.
        assertEquals(6, rows.size());
        assertEquals(DayPeriodType.MORNING, ((StopLineHourHeaderItemViewModel) rows.get(0)).getDayPeriodType());
        // Both 8 o'clock passings fall into one hour row instead of two rows.
        assertEquals(2, ((StopLineHourItemViewModel) rows.get(1)).getStopLineHourViewModelList().size());
        assertEquals(DayPeriodType.AFTERNOON, ((StopLineHourHeaderItemViewModel) rows.get(2)).getDayPeriodType());
        assertEquals(DayPeriodType.EVENING, ((StopLineHourHeaderItemViewModel) rows.get(4)).getDayPeriodType());
        List<String> variants = new ArrayList<>();
        for (LineVariantViewModel variant : toStation.getLineVariantViewModelList()) {
            variants.add(variant.getLineVariantName());
        }
        assertTrue(variants.containsAll(Arrays.asList("A", "B")));
        // The passings on this direction do not all share one restriction, since 14:10 differs, so
        // the line-wide restriction falls back to NONE.
        assertEquals(RestrictionDrawableType.NONE, toStation.getGlobalRestrictionDrawableType());
        // The morning header stays even with no morning passing; a restriction all passings share is the line's.
        List<StopLineItemViewModel> toHospital = stopLines.get(1).getStopLineItemViewModelList();
        // Three rows for a single 15:00 passing: the morning header, the afternoon header, and the
        // 15h row after it.
        assertEquals(3, toHospital.size());
        assertEquals(DayPeriodType.AFTERNOON, ((StopLineHourHeaderItemViewModel) toHospital.get(1)).getDayPeriodType());
        // The only passing on this direction carries ENTRY_NOT_ALLOWED, so the shared restriction
        // becomes the line's.
        assertEquals(RestrictionDrawableType.ENTRY_NOT_ALLOWED, stopLines.get(1).getGlobalRestrictionDrawableType());
    }
}
