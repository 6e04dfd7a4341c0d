/*
 * Lists the tutorial steps, each pairing a numeric order id with the string resources for its
 * title, message, button label, button description and accessibility prefix. The order ids are
 * distinct, from 1 to 10, and are what the step-sequence integer array holds; fromOrder maps them
 * back to steps. The manager reads the resources through the getters when it builds each showcase
 * and announces each step.
 */
package fr.ixsator.product.presentation.infrastructure.tutorial;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * All steps in this tutorial
 */

public enum TutorialStep {
    /**
     * Declaration order is not display order; the manager follows the sequence resource. This step
     * is also what fromOrder returns for any id it does not know.
     */
    PLAN_A_TRIP(1, R.string.tutorial_main_activity__plan_trip_title, R.string.tutorial_main_activity__plan_trip_message, R.string.tutorial_main_activity__next_button_text, R.string.tutorial_main_activity__next_button_text_accessibility, R.string.tutorial_main_activity__plan_a_trip_accessibility),

    OPTIONS(2, R.string.tutorial_main_activity__options_title, R.string.tutorial_main_activity__options_message, R.string.tutorial_main_activity__next_button_text, R.string.tutorial_main_activity__next_button_text_accessibility, R.string.tutorial_main_activity__search_option_accessibility),

    SEARCH(3, R.string.tutorial_main_activity__search_title, R.string.tutorial_main_activity__search_message, R.string.tutorial_main_activity__next_button_text, R.string.tutorial_main_activity__next_button_text_accessibility, R.string.tutorial_main_activity__search_option_accessibility),

    AROUND_ME(4, R.string.tutorial_main_activity__around_me_title, R.string.tutorial_main_activity__around_me_message, R.string.tutorial_main_activity__next_button_text, R.string.tutorial_main_activity__next_button_text_accessibility, R.string.tutorial_main_activity__around_me_accessibility),

    FAVOURITES(5, R.string.tutorial_main_activity__favourites_title, R.string.tutorial_main_activity__favourites_message, R.string.tutorial_main_activity__next_button_text, R.string.tutorial_main_activity__next_button_text_accessibility, R.string.tutorial_main_activity__favourites_accessibility),

    MY_TRIPS(6, R.string.tutorial_main_activity__my_trips_title, R.string.tutorial_main_activity__my_trips_message, R.string.tutorial_main_activity__next_button_text, R.string.tutorial_main_activity__next_button_text_accessibility, R.string.tutorial_main_activity__my_trips_accessibility),

    SCHEDULES(7, R.string.tutorial_main_activity__schedules_title, R.string.tutorial_main_activity__schedules_message, R.string.tutorial_main_activity__next_button_text, R.string.tutorial_main_activity__next_button_text_accessibility, R.string.tutorial_main_activity__my_trips_accessibility),

    /**
     * This step and MENU carry the end button text and description; every other step uses the next
     * button ones.
     */
    MEMBER_AREA(8, R.string.tutorial_main_activity__member_area_title, R.string.tutorial_main_activity__member_area_message, R.string.tutorial_main_activity__end_button_text, R.string.tutorial_main_activity__end_button_text_accessibility, R.string.tutorial_main_activity__menu_accessibility),

    HOME(9, R.string.tutorial_main_activity__home_title, R.string.tutorial_main_activity__around_me_message, R.string.tutorial_main_activity__next_button_text, R.string.tutorial_main_activity__next_button_text_accessibility, R.string.tutorial_main_activity__around_me_accessibility),

    MENU(10, R.string.tutorial_main_activity__member_area_title, R.string.tutorial_main_activity__member_area_message, R.string.tutorial_main_activity__end_button_text, R.string.tutorial_main_activity__end_button_text_accessibility, R.string.tutorial_main_activity__menu_accessibility);

    /**
     * Id matched against the step-sequence array; it is set by hand and does not follow the enum
     * ordinal, e.g. PLAN_A_TRIP has ordinal 0 but order 1.
     */
    private final int order;
    /**
     * Format string that the manager fills with the step's position and the step count.
     */
    private final int titleRes;
    private final int messageRes;
    private final int buttonTextRes;
    /**
     * Read as the content description of the step's button.
     */
    private final int buttonDescriptionRes;
    /**
     * Text announced just before the message when the step is shown.
     */
    private final int accessibilityRes;

    /**
     * Arguments map one to one onto the fields, in order: id, title, message, button text, button
     * description, accessibility text.
     */
    TutorialStep(int order, int title, int message, int buttonText, int buttonDescription, int accessibilityDescription) {
        this.order = order;
        titleRes = title;
        messageRes = message;
        buttonTextRes = buttonText;
        buttonDescriptionRes = buttonDescription;
        accessibilityRes = accessibilityDescription;
    }

    /**
     * Linear search over all values, e.g. 4 gives AROUND_ME; an id matching none, e.g. 0 or 11,
     * returns PLAN_A_TRIP rather than null, so callers never get null.
     */
    public static TutorialStep fromOrder(int order) {
        TutorialStep[] steps = TutorialStep.values();
        for (TutorialStep step : steps) {
            if (step.getOrder() == order) {
                return step;
            }
        }
        return PLAN_A_TRIP;
    }

    public int getOrder() {
        return order;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public int getMessageRes() {
        return messageRes;
    }

    public int getButtonTextRes() {
        return buttonTextRes;
    }

    public int getAccessibilityRes() {
        return accessibilityRes;
    }

    public int getButtonDescriptionRes() {
        return buttonDescriptionRes;
    }
}
