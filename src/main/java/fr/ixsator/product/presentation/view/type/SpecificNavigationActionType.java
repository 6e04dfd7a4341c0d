/*
 * Maps action keys to navigation actions: fromAction finds the constant whose key matches ignoring
 * case, and getAction gives the key back.
 */
package fr.ixsator.product.presentation.view.type;

public enum SpecificNavigationActionType {
    OPEN_SEARCH_VIEW("open_search_view"),
    OPEN_SERVICE_UPDATE("open_service_update"),
    START_EXTERNAL_APP("open_external_app"),
    OPEN_PLANS("open_plans"),
    OPEN_MTICKET("open_mticket"),
    OPEN_FLEETME_PASSENGER("open_fleetMe_passenger"),
    OPEN_FLEETME_DRIVER("open_fleetMe_driver"),
    OPEN_FEEDBACK("open_feedback"),
    OPEN_HELP("open_help"),
    OPEN_SHARE("open_share"),
    OPEN_RATE("open_rate"),
    OPEN_TUTORIAL("open_tutorial"),
    OPEN_SCHEDULES("open_schedules"),
    OPEN_CREDITS("open_credits"),
    OPEN_HOME("open_home"),
    OPEN_PRIVACY_SETTINGS("open_privacy_settings"),
    OPEN_SPECIFIC_URL("open_specific_url"),
    OPEN_AIRPORT("open_airport"),
    SHOW_VERSION("show_version"),
    /**
     * Its empty key lets an empty action string resolve to this constant, which is also the
     * fallback.
     */
    NO_PROCESS("");

    private final String action;

    SpecificNavigationActionType(String action) {
        this.action = action;
    }

    /**
     * Scans in declaration order, so "OPEN_HOME" matches OPEN_HOME. A null or unknown key returns
     * NO_PROCESS, because equalsIgnoreCase is false against every key.
     */
    public static SpecificNavigationActionType fromAction(String action) {
        for (SpecificNavigationActionType actionType : values()) {
            if (actionType.action.equalsIgnoreCase(action)) {
                return actionType;
            }
        }
        return NO_PROCESS;
    }

    public String getAction() {
        return action;
    }
}
