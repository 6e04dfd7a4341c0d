/*
 * Gives each host activity a title and a View visibility value for every row of the transport
 * options screen. fromActivity picks the set by the caller's activity class, so the same options
 * screen shows all rows when opened from the main activity and only the provider row when opened
 * from the service update activity.
 */
package fr.ixsator.product.presentation.model.type;

import android.view.View;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.presentation.view.activity.MainActivity;
import fr.ixsator.product.presentation.view.activity.ServiceUpdateActivity;

public enum TransportOptionType {

    /**
     * Every row is visible and the travel mode type flag is set.
     */
    DEFAULT(MainActivity.class, R.string.plan_trip_option_title, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE, true),
    /**
     * Only the provider option is VISIBLE; every other row, the reset control and the blank
     * separator are GONE, and the travel mode type flag is off.
     */
    SERVICE_UPDATE(ServiceUpdateActivity.class, R.string.service_update_option_title, View.GONE, View.GONE, View.GONE, View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, false);

    private final Class activityParent;
    private final int optionTitle;
    /**
     * Each of these ints is View.VISIBLE or View.GONE, so callers can pass it straight to
     * setVisibility.
     */
    private final int travelOptionVisibility;
    private final int walkingOptionVisibility;
    private final int transitOptionVisibility;
    private final int providerOptionVisibility;
    private final int bicycleOptionVisibility;
    private final int carOptionVisibility;
    private final int resetVisibility;
    private final int blankSeparatorVisibility;
    /**
     * Exposed through hasToUseTravelModeTypeVisibility; only DEFAULT sets it to true.
     */
    private final boolean useTravelModeTypeVisibility;

    /**
     * The eight visibility ints come in the order travel, walking, transit, provider, bicycle,
     * car, reset, blank separator; swapping two still compiles and shows the wrong rows.
     */
    TransportOptionType(Class activityParent, int optionTitle, int travelOptionVisibility, int walkingOptionVisibility, int transitOptionVisibility, int providerOptionVisibility, int bicycleOptionVisibility, int carOptionVisibility, int resetVisibility, int blankSeparatorVisibility, boolean useTravelModeTypeVisibility) {
        this.activityParent = activityParent;
        this.optionTitle = optionTitle;
        this.travelOptionVisibility = travelOptionVisibility;
        this.walkingOptionVisibility = walkingOptionVisibility;
        this.transitOptionVisibility = transitOptionVisibility;
        this.providerOptionVisibility = providerOptionVisibility;
        this.bicycleOptionVisibility = bicycleOptionVisibility;
        this.carOptionVisibility = carOptionVisibility;
        this.resetVisibility = resetVisibility;
        this.blankSeparatorVisibility = blankSeparatorVisibility;
        this.useTravelModeTypeVisibility = useTravelModeTypeVisibility;
    }

    /**
     * Matches on canonical class names rather than on Class identity; ServiceUpdateActivity.class
     * returns SERVICE_UPDATE, any other class returns DEFAULT, and a null argument throws
     * NullPointerException.
     */
    public static TransportOptionType fromActivity(Class controllerClass) {

        TransportOptionType[] items = TransportOptionType.values();
        for (TransportOptionType item : items) {
            if (item.activityParent.getCanonicalName().equals(controllerClass.getCanonicalName())) {
                return item;
            }
        }
        return DEFAULT;
    }

    public int getBicycleOptionVisibility() {
        return bicycleOptionVisibility;
    }

    public int getBlankSeparatorVisibility() {
        return blankSeparatorVisibility;
    }

    public int getCarOptionVisibility() {
        return carOptionVisibility;
    }

    public int getOptionTitle() {
        return optionTitle;
    }

    public int getProviderOptionVisibility() {
        return providerOptionVisibility;
    }

    public int getResetVisibility() {
        return resetVisibility;
    }

    public int getTransitOptionVisibility() {
        return transitOptionVisibility;
    }

    public int getTravelOptionVisibility() {
        return travelOptionVisibility;
    }

    public int getWalkingOptionVisibility() {
        return walkingOptionVisibility;
    }

    public boolean hasToUseTravelModeTypeVisibility() {
        return useTravelModeTypeVisibility;
    }
}
