package fr.ixsator.product.presentation.model.type;

import fr.ixsator.android_v2.oisemobilite.R;

import javax.annotation.Resource;

/**
 * Maps an hour of the day to a schedule section. The three hour lists together cover 0 to 23, with
 * each hour in exactly one period.
 */
public enum DayPeriodType {
    // TIME PERIOD
    MORNING(0, R.string.schedules_activity_day_section_morning, new int[]{4, 5, 6, 7, 8, 9, 10, 11, 12}),
    AFTERNOON(1, R.string.schedules_activity_day_section_afternoon, new int[]{13, 14, 15, 16, 17, 18, 19, 20, 21}),
    /**
     * This period wraps past midnight, so hours 0 to 3 show under the evening section.
     */
    EVENING(2, R.string.schedules_activity_day_section_evening, new int[]{22, 23, 0, 1, 2, 3});

    /**
     * Should never change (stored).
     */
    private final int id;

    @Resource
    private final int daySectionTitle;

    /**
     * The hour assigned to this period.
     */
    private final int[] hourPerPeriod;

    DayPeriodType(int id, int daySectionTitleResId, int[] hourPerPeriod) {
        this.id = id;
        this.daySectionTitle = daySectionTitleResId;
        this.hourPerPeriod = hourPerPeriod;
    }

    /**
     * Returns the type corresponding to a hour, and MORNING by default.
     *
     * @param hour The hour for which to get the period.
     * @return The corresponding day time period type.
     */
    public static DayPeriodType fromHour(int hour) {
        // Scans the periods in declaration order. An hour outside 0 to 23, such as 24 or -1,
        // matches nothing and yields MORNING.
        for (DayPeriodType period : DayPeriodType.values()) {
            for (int periodHour : period.hourPerPeriod) {
                if (periodHour == hour) {
                    return period;
                }
            }
        }
        return MORNING;
    }

    /**
     * Returns the type from its stored id, and MORNING by default.
     *
     * @param id Stored id value.
     * @return The corresponding {@link DayPeriodType}.
     */
    public static DayPeriodType fromId(int id) {
        // An unknown stored id yields MORNING rather than null.
        for (DayPeriodType period : DayPeriodType.values()) {
            if (period.id == id) {
                return period;
            }
        }
        return MORNING;
    }

    @Resource
    public int getDaySectionTitle() {
        return daySectionTitle;
    }

    /**
     * Returns the stored id.
     *
     * @return Stored id
     */
    public int getId() {
        return id;
    }
}
