package fr.ixsator.product.presentation.view.adapter.type;

import fr.ixsator.android_v2.oisemobilite.R;

/**
 * Les differents actions possibles du dialog de trajet expiré
 */
public enum PassedPlannedTripChoiceType {

    /**
     * Codes equal the declaration positions 0 to 2. fromCode maps any other value to
     * PLAN_NEW_TRIP, so an unknown code plans a new trip and never deletes one.
     */
    PLAN_NEW_TRIP(0, R.string.my_passed_trip_dialog__plan_new_trip),
    SEE_TRIP_DETAILS(1, R.string.my_passed_trip_dialog__show_expired_trip_details),
    DELETE_TRIP(2, R.string.my_passed_trip_dialog__delete_trip);

    /**
     * L'identifiant interne
     */
    private final int code;
    /**
     * L'identifiant du texte correspondant
     */
    private final int titleResId;

    PassedPlannedTripChoiceType(final int code, final int titleResId) {
        this.code = code;
        this.titleResId = titleResId;
    }

    /**
     * Retourne l'action correspnodant au code demandé
     *
     * @param code L'identifiant interne
     * @return Le type d'action correspondant
     */
    public static PassedPlannedTripChoiceType fromCode(final int code) {
        for (final PassedPlannedTripChoiceType type : values()) {
            if (code == type.code) {
                return type;
            }
        }
        return PLAN_NEW_TRIP;
    }

    /**
     * Retourne l'identifiant du texte de l'action
     *
     * @return L'identifiant du texte
     */
    public int getTitleResId() {
        return titleResId;
    }
}
