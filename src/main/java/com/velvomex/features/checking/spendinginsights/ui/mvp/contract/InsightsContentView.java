/*
 * View contract for insights content: a header with a filter title, insights for a title and a
 * TransactionId2, and an error message. Argument, lifecycle and retry behavior come from the
 * inherited interfaces.
 */
package com.velvomex.features.checking.spendinginsights.ui.mvp.contract;

import com.velvomex.features.checking.transactions.shared.model.TransactionId2;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.Retryable;

public interface InsightsContentView extends PresenterArgs, PresenterLifecycle, Retryable {
    void showHeader(String filterTitle);

    void showInsights(String title, TransactionId2 transactionId);

    void showErrorMessage(String errorMessage);
}
