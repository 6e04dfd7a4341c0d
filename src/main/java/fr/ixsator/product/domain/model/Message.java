/*
 * Fixed set of trip messages, each with an integer code and an alert flag; only
 * PRELIMINARY_SCHEDULE and NON_ACCESSIBLE are alerts.
 */
package fr.ixsator.product.domain.model;

import java.io.Serializable;

public enum Message implements Serializable {
    LAST_SCHEDULE(0, false),

    PRELIMINARY_SCHEDULE(1, true),

    STAY_IN_VEHICLE(2, false),

    NON_ACCESSIBLE(3, true);

    Message(int code, boolean isAlert) {
        this.code = code;
        this.alert = isAlert;
    }

    // region factory

    public static Message fromCode(int code) {
        // An unmatched code falls back to NON_ACCESSIBLE: fromCode(1) gives PRELIMINARY_SCHEDULE,
        // fromCode(9) gives NON_ACCESSIBLE.
        Message result = NON_ACCESSIBLE;

        for (Message item : values()) {
            if (item.code == code) {
                result = item;
                break;
            }
        }

        return result;
    }

    // endregion

    private final int code;

    private final boolean alert;

    public int getCode() {
        return code;
    }

    public boolean isAlert() {
        return alert;
    }
}
