/*
 * Lists the states of a search screen, each with fixed flags for loading and for whether history,
 * the no-result message, the query-too-short message and the result list are shown. Only HISTORY
 * and SEARCH show the list, and only LOADING sets the loading flag.
 */
package fr.ixsator.product.presentation.presenter;

public enum SearchViewModelVisualState {
    HISTORY(false, true, false, false, true),
    SEARCH(false, false, false, false, true),
    LOADING(true, false, false, false, false),
    NO_RESULT(false, false, true, false, false),
    QUERY_TOO_SHORT(false, false, false, true, false);

    private boolean loading;
    private boolean historyVisible;
    private boolean noResultVisible;
    private boolean queryTooShortVisible;
    private boolean listVisible;

    /**
     * Arguments follow the field order: loading, history, no result, query too short, list.
     */
    SearchViewModelVisualState(boolean loading, boolean historyVisible, boolean noResultVisible,
                               boolean queryTooShortVisible, boolean listVisible) {
        this.loading = loading;
        this.historyVisible = historyVisible;
        this.noResultVisible = noResultVisible;
        this.queryTooShortVisible = queryTooShortVisible;
        this.listVisible = listVisible;
    }

    public boolean isHistoryVisible() {
        return historyVisible;
    }

    public boolean isNoResultVisible() {
        return noResultVisible;
    }

    public boolean isQueryTooShortVisible() {
        return queryTooShortVisible;
    }

    public boolean isListVisible() {
        return listVisible;
    }
}
