package fr.ixsator.product.presentation.view.type;

/**
 * What a stop info card shows: passages or why there are none.
 */
public enum StopInfoViewModelType {
    LINE_HOURS_REAL_TIME(true, false, false, false),
    NO_RESULT(false, false, true, false),
    NETWORK_ISSUE(false, false, false, true),
    SERVER_ERROR(false, false, false, true),
    // A cancelled request is followed by the next one: the card keeps loading.
    REQUEST_CANCELLED(false, true, false, false);

    private final boolean lineHours;
    private final boolean loading;
    private final boolean noSolution;
    private final boolean serverError;

    StopInfoViewModelType(boolean lineHours, boolean loading, boolean noSolution, boolean serverError) {
        this.lineHours = lineHours;
        this.loading = loading;
        this.noSolution = noSolution;
        this.serverError = serverError;
    }

    public boolean showsLineHours() {
        return lineHours;
    }

    public boolean showsLoading() {
        return loading;
    }

    public boolean showsNoSolution() {
        return noSolution;
    }

    public boolean showsServerError() {
        return serverError;
    }
}
