/*
 * View contract that can show an error message, can be finished through Finishable, and accepts
 * presenter arguments.
 */
package com.velvomex.features.checking.spendinginsights.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface InsightsMessageView extends PresenterArgs, Finishable {

    void showError(String errorMessage);
}
