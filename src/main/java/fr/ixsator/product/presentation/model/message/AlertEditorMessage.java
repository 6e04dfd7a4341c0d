/*
 * Outcome of validating an alert editor's times: each constant holds an id, a string resource id
 * and a success flag.
 */
package fr.ixsator.product.presentation.model.message;

import fr.ixsator.android_v2.oisemobilite.R;

public enum AlertEditorMessage {
    /**
     * SUCCESS carries 0 as its message, which Android treats as no resource, so read getMessage
     * only when isSuccess is false.
     */
    SUCCESS(0, 0, true),
    END_BEFORE_START(1, R.string.alert_editor_fragment__end_before_start_error, false),
    TIME_BEFORE_CURRENT_TIME(2, R.string.alert_editor_fragment__time_error, false);

    private final int id;
    private final int message;
    private final boolean isSuccess;

    AlertEditorMessage(int id, int message, boolean isSuccess) {
        this.id = id;
        this.message = message;
        this.isSuccess = isSuccess;
    }

    public int getId() {
        return id;
    }

    public int getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
