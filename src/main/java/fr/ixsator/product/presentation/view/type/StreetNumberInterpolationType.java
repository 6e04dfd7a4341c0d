/*
 * Outcomes of checking a street number against a road's numbering, each with a numeric value and
 * the string resource of the message to show.
 */
package fr.ixsator.product.presentation.view.type;

import fr.ixsator.android_v2.oisemobilite.R;

public enum StreetNumberInterpolationType {
    /**
     * Both fields are -1 here, so this message id is no resource and must not be passed to
     * getString.
     */
    DEFAULT_NO_POPUP(-1, -1),
    ESTIMATED_POSITION_UNAVAILABLE_NUMBER(0, R.string.estimated_position_street_number_unavailable),
    ESTIMATED_POSITION_AVAILABLE_NUMBER(1, R.string.estimated_position_street_number_available),
    OUT_OF_BOUNDS_STREET_NUMBER(2, R.string.street_number_out_of_bounds);
    final int value;
    final int messageResId;

    StreetNumberInterpolationType(int value, int messageResId) {
        this.value = value;
        this.messageResId = messageResId;
    }

    public int getMessageResId() {
        return messageResId;
    }
}
