/*
 * Gathers string resource ids for the search hint, headers, empty, error, loading and retry
 * messages as public static fields that any caller can read or reassign.
 */
package com.velvomex.features.invest.search;

/**
 * Abstract with no abstract members, so it cannot be instantiated directly and serves only as a
 * holder of these statics.
 */
public abstract class SearchStringIds {

    public static int searchHintString = R.string.search_placeholder;
    public static int searchEmptyMessage = R.string.search_empty_message;
    public static int searchErrorMessage = R.string.search_error_message;
    public static int searchNoResultsMessage = R.string.search_no_results;
    public static int recentSearchesLabel = R.string.search_recent_header;
    public static int topSearchesLabel = R.string.search_top_header;
    public static int clearSearchLabel = R.string.search_clear_cd;
    public static int cancelSearchLabel = R.string.search_cancel;
    public static int searchResultsLabel = R.string.search_results_header;
    public static int searchFailedMessage = R.string.search_failed_message;
    public static int searchLoadingMessage = R.string.search_loading_message;
    public static int searchRetryLabel = R.string.search_retry;


    // the ids its callers read
    public static int retryLabelPlaceholder = R.string.invest_search_retry_label_placeholder;
    public static int searchEligibilityNoAccessBody = R.string.invest_search_search_eligibility_no_access_body;
}
