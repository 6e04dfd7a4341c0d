/*
 * Pairs each domain planning algorithm with a string key and a title string resource.
 * fromAlgorithmType maps back from a domain value to its constant, so a caller holding only a
 * PlanTripAlgorithmType can reach both the key and the title.
 */
package fr.ixsator.product.presentation.view.adapter;

import fr.ixsator.android_v2.oisemobilite.R;
import fr.ixsator.product.domain.type.PlanTripAlgorithmType;

/**
 * One trip-result tab per planning algorithm: its title, and the key its results are saved under.
 */
public enum PlanTripAlgorithmVisualType {
    FASTEST(PlanTripAlgorithmType.FASTEST, "PLAN_TRIP_RESULT_FASTEST", R.string.plan_trip_result__fastest),
    MIN_CHANGES(PlanTripAlgorithmType.MIN_CHANGES, "PLAN_TRIP_RESULT_MIN_CHANGES", R.string.plan_trip_result__min_changes),
    SHORTEST(PlanTripAlgorithmType.SHORTEST, "PLAN_TRIP_RESULT_SHORTEST", R.string.plan_trip_result__shortest);

    private final PlanTripAlgorithmType algorithmType;
    private final String bundleKey;
    private final int titleResId;

    PlanTripAlgorithmVisualType(PlanTripAlgorithmType algorithmType, String bundleKey, int titleResId) {
        this.algorithmType = algorithmType;
        this.bundleKey = bundleKey;
        this.titleResId = titleResId;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public PlanTripAlgorithmType getAlgorithmType() {
        return algorithmType;
    }

    public String getBundleKey() {
        return bundleKey;
    }

    /**
     * Scans values() in declaration order and compares by identity. Null, or any algorithm that no
     * constant carries, falls back to FASTEST instead of returning null. For example, SHORTEST
     * maps to SHORTEST, but null yields FASTEST.
     */
    public static PlanTripAlgorithmVisualType fromAlgorithmType(PlanTripAlgorithmType algorithmType) {
        for (PlanTripAlgorithmVisualType type : values()) {
            if (type.algorithmType == algorithmType) {
                return type;
            }
        }
        return FASTEST;
    }
}
