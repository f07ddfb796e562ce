/*
 * Loading screen contract: show and hide a spinner, show a text message and a retry prompt, plus
 * the inherited item and result-callback methods.
 */
package com.velvomex.features.invest.buy.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.utils.ui.ResultCallback;

public interface BuyLoadingView extends PresenterArgs, ItemsView, ResultCallback {
    void hideSpinner();

    void showSpinner();

    void showMessage(String message);

    void showRetry();
}
