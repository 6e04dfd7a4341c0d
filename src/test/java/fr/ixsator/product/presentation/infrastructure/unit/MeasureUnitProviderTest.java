/*
 * Checks how MeasureUnitProvider turns metres and seconds into display text, under Robolectric so
 * that string resources come from a real application context. The provider gets null as its second
 * constructor argument.
 */
package fr.ixsator.product.presentation.infrastructure.unit;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import fr.ixsator.android_v2.oisemobilite.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MeasureUnitProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final MeasureUnitProvider provider = new MeasureUnitProvider(context, null);

    @Test
    public void distancesUnderOneKilometreAreInMetres() {
        assertEquals("999 m", provider.formatDistance(999));
        // The expected kilometre text is built with String.format, so the decimal separator
        // follows the default locale on both sides. For example, 1500 m is 1.5 km.
        assertEquals(String.format("%.1f km", 1.5f), provider.formatDistance(1500));
    }

    @Test
    public void durationsShowHoursWithPaddedMinutes() {
        // 3900 s is 65 min, which shows as 1h05 with the minutes padded to two digits. 150 s is
        // two and a half minutes and shows as "2 min". Anything under 60 s gives the resource text
        // instead of a count.
        assertEquals("1h05", provider.formatDuration(3900));
        assertEquals("2 min", provider.formatDuration(150));
        assertEquals(context.getString(R.string.app_setting__less_than_one_minute_duration), provider.formatDuration(59));
        // Rounded to the nearest minute, by magnitude.
        assertEquals("1min", provider.formatRoundedDuration(-89));
        // Fewer than 60 seconds leaves no hours or minutes to show, so the result is an empty
        // string. By the same rule, -89 s counts by its magnitude of 89 s and rounds to 1min.
        assertEquals("", provider.formatHoursMinutes(59));
    }
}
