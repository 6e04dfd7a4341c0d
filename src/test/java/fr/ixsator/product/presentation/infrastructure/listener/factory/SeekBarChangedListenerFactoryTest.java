/*
 * Checks the walking distance listener built from settings whose minimum is 100 and step is 250:
 * only changes made by the user reach the callback, snapped to whole steps above the minimum.
 */
package fr.ixsator.product.presentation.infrastructure.listener.factory;

import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import fr.ixsator.product.presentation.presenter.PlanTripOptionPresenter.DistanceSeekBarSettings;

public class SeekBarChangedListenerFactoryTest {

    @Test
    public void theUserSetsWholeStepsAboveTheMinimumAndRenderedProgressIsNotSentBack() {
        final List<Integer> distances = new ArrayList<>();
        SeekBar.OnSeekBarChangeListener listener = new SeekBarChangedListenerFactory()
                .createWalkingDistanceListener(distances::add, new DistanceSeekBarSettings(100, 2000, 250));

        // Not from the user, so it is dropped; this is why only two values arrive.
        listener.onProgressChanged(null, 1300, false);
        listener.onProgressChanged(null, 1300, true);
        // Progress 0 gives the minimum itself, 100.
        listener.onProgressChanged(null, 0, true);

        // 1300 is 5.2 steps of 250: five steps above the minimum of 100.
        assertEquals(2, distances.size());
        assertEquals(1350, (int) distances.get(0));
        assertEquals(100, (int) distances.get(1));
    }
}
