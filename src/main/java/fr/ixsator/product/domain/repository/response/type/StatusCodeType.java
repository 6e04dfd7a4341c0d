/*
 * Lists request outcomes, each with an internal code, an HTTP status and a success flag.
 * fromHttpStatus and fromCode turn raw numbers back into constants by scanning in declaration
 * order, and both return UNKNOWN_ERROR when nothing matches.
 */
package fr.ixsator.product.domain.repository.response.type;

public enum StatusCodeType {
    USER_NOT_CONNECTED(600, 600, false),
    ACCOUNT_DELETED(500, 500, false),
    REQUEST_ERROR(400, 400, false),
    NO_SOLUTION(300, 300, false),
    NOT_FOUND(404, 404, false),
    ITEM_ALREADY_EXIST(409, 409, false),

    // Basic Repository Status
    NETWORK_ISSUE(-2, -2, false),
    UNKNOWN_ERROR(-1, -1, false),
    CANCELLED(-3, -3, false),

    // Authentication Status
    ERROR_BAD_MAIL_OR_PASSWORD(-5, 401, false),
    ERROR_BAD_PASSWORD_POLICIES(-6, 417, false),

    /**
     * This is the only constant whose successful flag is true.
     */
    SUCCESS(1, 200, true),

    CALENDAR_EXTENSION(-4, -4, false);

    private final int code;
    private final int httpStatus;
    private final boolean successful;

    StatusCodeType(int code, int httpStatus, boolean successful) {
        this.code = code;
        this.httpStatus = httpStatus;
        this.successful = successful;
    }

    /**
     * Returns the first constant in declaration order whose HTTP status matches, so 200 gives
     * SUCCESS and 503 gives UNKNOWN_ERROR. An unmatched status cannot be told apart from a real
     * -1.
     */
    public static StatusCodeType fromHttpStatus(int httpStatus) {
        for (StatusCodeType status : StatusCodeType.values()) {
            if (status.getHttpStatus() == httpStatus)
                return status;
        }
        return UNKNOWN_ERROR;
    }

    /** The constant with that internal code (the one answers carry in their body); any other code gives UNKNOWN_ERROR. */
    public static StatusCodeType fromCode(int code) {
        for (StatusCodeType status : StatusCodeType.values()) {
            if (status.code == code)
                return status;
        }
        return UNKNOWN_ERROR;
    }

    public int getHttpStatus() {
        return httpStatus;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
