/*
 * Writes a StopLineViewModel into an Android Parcel and reads it back. It checks that the
 * direction, the header row and the nested hour row with its passing all survive. It then reuses
 * the same Parcel to check that StopHourErrorModel.DEFAULT comes back as the very same instance.
 */
package fr.ixsator.product.presentation.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.os.Parcel;

import fr.ixsator.product.domain.type.RestrictionType;
import fr.ixsator.product.presentation.model.entity.NextPassingTimeEntity;
import fr.ixsator.product.presentation.model.type.DayPeriodType;
import fr.ixsator.product.presentation.view.controller.RestrictionDrawableType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

/**
 * A line's schedule is saved with the schedule screen and read back when it is rebuilt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StopLineViewModelTest {

    @Test
    public void aScheduleKeepsItsRowsThroughASavedState() {
        // "8:05" is the arrival time read back from the restored hour row at the end.
        NextPassingTimeEntity passing = new NextPassingTimeEntity(new Date(0), "8:05", "", "", "Gare", false, false, false, RestrictionType.NONE);
        StopLineHourViewModel hour = new StopLineHourViewModel(passing, "A", 7, DayPeriodType.MORNING, RestrictionDrawableType.NONE, true);
        // The item list holds a header row, then an hour row. The casts after restoring depend on
        // this order and these concrete types coming back unchanged.
        StopLineViewModel schedule = new StopLineViewModel(new LineDirectionViewModel(1, "Gare"),
                Collections.singletonList(new LineVariantViewModel("A", 7, true, false)),
                Arrays.asList(new StopLineHourHeaderItemViewModel(DayPeriodType.MORNING),
                        new StopLineHourItemViewModel(Collections.singletonList(hour))),
                RestrictionDrawableType.NONE, TripTimeSelectorViewModel.DEFAULT, true);

        Parcel parcel = Parcel.obtain();
        // writeParcelable records the class before the contents, so reading with a class loader
        // can find the type to rebuild.
        parcel.writeParcelable(schedule, 0);
        // Reading starts at the current position, which is the end after a write. Rewinding to 0
        // is needed or nothing would be read.
        parcel.setDataPosition(0);
        StopLineViewModel restored = parcel.readParcelable(StopLineViewModel.class.getClassLoader());

        assertEquals("Gare", restored.getLineDirectionViewModel().getName());
        // The casts only hold if the parcel keeps each item's concrete class and its position in
        // the list.
        assertEquals(DayPeriodType.MORNING, ((StopLineHourHeaderItemViewModel) restored.getStopLineItemViewModelList().get(0)).getDayPeriodType());
        StopLineHourViewModel restoredHour = ((StopLineHourItemViewModel) restored.getStopLineItemViewModelList().get(1)).getStopLineHourViewModelList().get(0);
        assertEquals("A", restoredHour.getVariantName());
        assertEquals("8:05", restoredHour.getNextPassingTimeEntity().getArrivalTime());

        StopHourErrorModel error = StopHourErrorModel.DEFAULT;
        // Rewinding before writing overwrites the schedule's bytes, so the same Parcel carries
        // only the error model.
        parcel.setDataPosition(0);
        parcel.writeParcelable(error, 0);
        parcel.setDataPosition(0);
        // assertSame requires the read to hand back the shared DEFAULT constant itself, not an
        // equal copy.
        assertSame(StopHourErrorModel.DEFAULT, parcel.readParcelable(StopHourErrorModel.class.getClassLoader()));
        // Returns the Parcel to Android's pool once both round trips are done.
        parcel.recycle();
    }
}
