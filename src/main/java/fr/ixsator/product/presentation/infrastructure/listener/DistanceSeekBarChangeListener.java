package fr.ixsator.product.presentation.infrastructure.listener;

import android.widget.SeekBar;

import fr.ixsator.product.presentation.presenter.PlanTripOptionPresenter.DistanceSeekBarSettings;

import java.util.function.IntConsumer;

/**
 * Hands on the distance a distance seek bar stands for each time the user moves it.
 */
public class DistanceSeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {

    private final DistanceSeekBarSettings settings;
    private final IntConsumer distanceChanged;

    public DistanceSeekBarChangeListener(DistanceSeekBarSettings settings, IntConsumer distanceChanged) {
        this.settings = settings;
        this.distanceChanged = distanceChanged;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress set by the screen itself (rendering the stored options) is not sent back.
        if (fromUser) {
            distanceChanged.accept(settings.toDistance(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
