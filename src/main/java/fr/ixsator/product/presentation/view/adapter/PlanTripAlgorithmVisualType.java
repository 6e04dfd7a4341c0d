package fr.ixsator.product.presentation.view.adapter;

import fr.ixsator.product.domain.type.PlanTripAlgorithmType;

/**
 * One trip-result tab per planning algorithm, with the key its results are saved under.
 */
public enum PlanTripAlgorithmVisualType {
    FASTEST(PlanTripAlgorithmType.FASTEST, "PLAN_TRIP_RESULT_FASTEST"),
    MIN_CHANGES(PlanTripAlgorithmType.MIN_CHANGES, "PLAN_TRIP_RESULT_MIN_CHANGES"),
    SHORTEST(PlanTripAlgorithmType.SHORTEST, "PLAN_TRIP_RESULT_SHORTEST");

    private final PlanTripAlgorithmType algorithmType;
    private final String bundleKey;

    PlanTripAlgorithmVisualType(PlanTripAlgorithmType algorithmType, String bundleKey) {
        this.algorithmType = algorithmType;
        this.bundleKey = bundleKey;
    }

    public PlanTripAlgorithmType getAlgorithmType() {
        return algorithmType;
    }

    public String getBundleKey() {
        return bundleKey;
    }

    public static PlanTripAlgorithmVisualType fromAlgorithmType(PlanTripAlgorithmType algorithmType) {
        for (PlanTripAlgorithmVisualType type : values()) {
            if (type.algorithmType == algorithmType) {
                return type;
            }
        }
        return FASTEST;
    }
}
