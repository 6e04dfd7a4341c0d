/*
 * Runs PlannedTripModelMapper.translate on one-step walking trips set at fixed minute offsets from
 * a frozen NOW. It checks the group each trip falls in and the departure label and unit shown with
 * it. Formats the checks don't pin to real text return the name of the method called, so each
 * expected string shows which formatter the mapper picked.
 */
package fr.ixsator.product.presentation.model.mapper;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.data.infrastructure.distance.DistanceCalculatorImpl;
import fr.ixsator.product.domain.infrastructure.date.DateTimeManager;
import fr.ixsator.product.domain.model.PlannedTrip;
import fr.ixsator.product.domain.model.TripBuilder;
import fr.ixsator.product.domain.model.TripDetails;
import fr.ixsator.product.domain.model.TripDetailsSectionPersonal;
import fr.ixsator.product.domain.model.trippoint.GeoLocalizablePointBuilder;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.SectionType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.TripPointType;
import fr.ixsator.product.domain.type.TripStateType;
import fr.ixsator.product.presentation.infrastructure.unit.MeasureUnitProvider;
import fr.ixsator.product.presentation.model.TripPointViewModelBuilder;
import fr.ixsator.product.presentation.model.entity.PlannedTripEntity;

/** The group of a planned trip in the list, from its departure and arrival against the clock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlannedTripModelMapperTest {

    /**
     * A fixed instant, so groups and minute counts do not depend on when the test runs.
     */
    private static final long NOW = 1_800_000_000_000L;
    private static final long MINUTE = 60_000L;

    private final Context context = RuntimeEnvironment.getApplication();

    /** A clock stopped at NOW: minutes to a date, HH:mm, and fixed words for the other formats. */
    private final DateTimeManager clock = (DateTimeManager) Proxy.newProxyInstance(DateTimeManager.class.getClassLoader(),
            new Class[] {DateTimeManager.class}, (proxy, method, args) -> {
                // Only the calendar, minute count, today check and hour format get real answers.
                // Any other method returns its own name.
                switch (method.getName()) {
                    case "getCalendar":
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(NOW);
                        return calendar;
                    case "getTimestamp":
                        // Plain long division truncates toward zero, unlike floorDiv in
                        // NextPassingTimeMapperTest. So 60 minutes ahead gives exactly 60.
                        return (((Date) args[0]).getTime() - NOW) / MINUTE;
                    case "isToday":
                        // In this proxy a date counts as today only when it is strictly before
                        // NOW.
                        return ((Date) args[0]).getTime() < NOW;
                    case "formatHourMinute":
                        return new SimpleDateFormat("HH:mm", Locale.FRANCE).format((Date) args[0]);
                    default:
                        return method.getName();
                }
            });
    /**
     * The unit provider shares the frozen clock, so minute labels count from NOW as well.
     */
    private final MeasureUnitProvider units = new MeasureUnitProvider(context, clock);
    /**
     * TripPointModelMapper gets its passing times from NextPassingTimeMapperTest's mapper, whose
     * own proxy clock counts from the real current time, not from NOW.
     */
    private final PlannedTripModelMapper mapper = new PlannedTripModelMapper(context, clock, units,
            new TripPointModelMapper(new TripPointViewModelBuilder(context, units), NextPassingTimeMapperTest.mapper(), context,
                    new DistanceCalculatorImpl()));

    private static TripPoint stop(int id, String name) {
        return new TripPoint.TripPointBuilder(TripPointType.LOGICAL_STOP)
                .geoLocalizablePoint(new GeoLocalizablePointBuilder(id, name, 49.4, 2.8).cityName("Compiègne").build()).build();
    }

    /** The group and departure label of a trip leaving and arriving the given minutes from now. */
    private String shown(long departureMinutes, long arrivalMinutes, TripStateType state) {
        // Offsets are in minutes. Negative values put the date before NOW.
        Date departure = new Date(NOW + departureMinutes * MINUTE);
        Date arrival = new Date(NOW + arrivalMinutes * MINUTE);
        // A single walking step covers the whole trip, with the same departure and arrival dates
        // as the trip itself.
        TripDetails details = new TripDetails(new TripBuilder().setOrigin(stop(1, "Gare")).setDestination(stop(2, "Stade")).build(),
                0, 1, Collections.singletonList(new TripDetailsSectionPersonal(SectionType.STEP, TransportModeType.WALK, 600, 700,
                departure, arrival, null, null, null, null, null, null, null)), departure, arrival, false, false, null, "code", 0, false, "");
        // Each trip gets a new random id. The state argument is what the cancelled case changes.
        PlannedTripEntity entity = mapper.translate(new PlannedTrip(UUID.randomUUID(), details, null, null, state));
        // Joins the group, departure label and unit with single spaces so each case is checked in
        // one comparison.
        return entity.getPlannedTripType() + " " + entity.getDepartureLabel() + " " + entity.getDepartureUnity();
    }

    @Test
    public void aTripIsImminentUpToAnHourBeforeItLeavesStartedUntilItArrivesThenPassedAndCancelledOverridesTheTime() {
        String minutes = context.getString(R.string.app_setting__minutes_suffix);
        // A started trip shows its arrival hour, here 20 minutes after NOW.
        String arrivalHour = new SimpleDateFormat("HH:mm", Locale.FRANCE).format(new Date(NOW + 20 * MINUTE));
        // 61 minutes ahead is past the one-hour window, so the trip is distant and shows its day
        // and month.
        assertEquals("DISTANT_DEPARTURE formatDayOfMonth formatMonthName", shown(61, 90, TripStateType.TRIP_DEFAULT_STATE));
        // Exactly 60 minutes ahead is still imminent, so the one-hour bound is inclusive. The
        // label is the minute count with the resource suffix.
        assertEquals("IMMINENT_DEPARTURE 60 " + minutes, shown(60, 90, TripStateType.TRIP_DEFAULT_STATE));
        // A departure at NOW counts as started. Its label is the arrival hour, with formatDateTime
        // as the unit.
        assertEquals("STARTED_TRIP " + arrivalHour + " formatDateTime", shown(0, 20, TripStateType.TRIP_DEFAULT_STATE));
        // An arrival at NOW already counts as passed.
        assertEquals("PASSED_TRIP formatDayOfMonth formatMonthName", shown(-30, 0, TripStateType.TRIP_DEFAULT_STATE));
        // With the same times as the distant case, the cancelled state alone changes the group,
        // while the label keeps the day and month.
        assertEquals("CANCELED_TRIP formatDayOfMonth formatMonthName", shown(61, 90, TripStateType.TRIP_CANCELLED_STATE));
    }
}
