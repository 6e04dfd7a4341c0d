/*
 * Drives a horizontal bar for following a trip: a marker slides along a track, and a trailing
 * queue view follows it, tinted one color when a position is known and another when not. bindView
 * must run first, since it fills the view and color fields; it leaves the marker dimmed and the
 * container invisible. updatePosition then shows and moves the marker, showNoUserPosition dims it
 * again, and hideThermometer and onZoomChanged switch the whole container on or off.
 */
package fr.ixsator.product.presentation.view.controller;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import fr.ixsator.android_v2.oisemobilite.R;

import javax.inject.Inject;

public class TripFollowThermometerVisualControllerImpl implements TripFollowThermometerVisualController {

    @BindView(R.id.trip_follow_thermometer_user_position_container)
    View userPositionOnThermometerContainer;
    @BindView(R.id.trip_follow_thermometer_user_position_queue)
    View userPositionOnThermometerQueue;
    @BindView(R.id.trip_follow_thermometer_user_position)
    View userPositionOnThermometer;
    @BindView(R.id.trip_follow_thermometer)
    View thermometer;
    @BindView(R.id.trip_follow_thermometer_container)
    View thermometerContainer;

    @ColorInt
    @BindColor(R.color.generated__trip_follow_thermometer_visual_controller_impl__real_time__tint_color)
    int realTimeColor;
    @ColorInt
    @BindColor(R.color.generated__trip_follow_thermometer_visual_controller_impl__no_user_position__tint_color)
    int noUserPositionColor;

    @Inject
    public TripFollowThermometerVisualControllerImpl() {
    }

    @Override
    public void showNoUserPosition() {
        // Half opacity stays until updatePosition sets it back to 1f.
        userPositionOnThermometer.setAlpha(0.5f);
        userPositionOnThermometerQueue.setBackgroundColor(noUserPositionColor);
    }

    @Override
    public void updatePosition(float percentage) {
        userPositionOnThermometerQueue.setVisibility(View.VISIBLE);
        // Only INVISIBLE, the state bindView leaves, is lifted here; a container made GONE by
        // hideThermometer or onZoomChanged stays hidden.
        if (thermometerContainer.getVisibility() == View.INVISIBLE) {
            thermometerContainer.setVisibility(View.VISIBLE);
        }
        userPositionOnThermometer.setAlpha(1f);
        // The track is the bar width minus the marker width, so the marker never overruns the end.
        // For example, a 300px bar and a 20px marker give 280, and 0.5 moves the marker to 140.
        float thermometerWidth = this.thermometer.getWidth() - userPositionOnThermometer.getWidth();
        userPositionOnThermometer.setTranslationX(percentage * thermometerWidth);
        // The queue sits left by the full track plus half the marker width, so its end trails the
        // marker. With the numbers above, 140 - 280 - 10 = -150; the half-width uses int division,
        // so a 21px marker also gives 10.
        userPositionOnThermometerQueue.setTranslationX((percentage * thermometerWidth) - thermometerWidth - (this.userPositionOnThermometer.getWidth() / 2));
        userPositionOnThermometerQueue.setBackgroundColor(realTimeColor);
    }

    @Override
    public void bindView(View view) {
        ButterKnife.bind(this, view);
        showNoUserPosition();
        // INVISIBLE rather than GONE keeps the container laid out, so the widths read in
        // updatePosition are measured.
        thermometerContainer.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideThermometer() {
        thermometerContainer.setVisibility(View.GONE);
    }

    /**
     * Zoomed in closer than the map's default zoom, the trip no longer fits the map: the bar shows
     * where the user is along it. Farther out, the map shows the whole trip and the bar is hidden.
     */
    @Override
    public void onZoomChanged(float zoom) {
        // The default is read on every call. A zoom equal to it is not closer, so the bar is
        // hidden.
        float defaultZoom = ResourcesCompat.getFloat(thermometerContainer.getResources(), R.dimen.generated__default_zoom_value);
        thermometerContainer.setVisibility(zoom > defaultZoom ? View.VISIBLE : View.GONE);
    }
}
