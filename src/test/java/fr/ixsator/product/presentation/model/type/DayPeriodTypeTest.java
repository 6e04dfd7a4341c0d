/*
 * Checks how DayPeriodType.fromHour sorts hours into morning, afternoon and evening, including the
 * evening hours after midnight and hour 24.
 */
package fr.ixsator.product.presentation.model.type;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DayPeriodTypeTest {

    @Test
    public void hoursFallIntoTheirScheduleSection() {
        assertEquals(DayPeriodType.MORNING, DayPeriodType.fromHour(4));
        assertEquals(DayPeriodType.AFTERNOON, DayPeriodType.fromHour(13));
        // The evening runs past midnight.
        assertEquals(DayPeriodType.EVENING, DayPeriodType.fromHour(22));
        assertEquals(DayPeriodType.EVENING, DayPeriodType.fromHour(3));
        // Hour 24 lands in the morning, like hour 4, rather than in the evening with hour 3.
        assertEquals(DayPeriodType.MORNING, DayPeriodType.fromHour(24));
    }
}
