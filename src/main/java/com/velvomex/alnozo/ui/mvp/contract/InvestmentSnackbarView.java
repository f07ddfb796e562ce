/*
 * Screen contract that adds snackbar control to lists, alerts, retry, close and toolbar events.
 * showSnackbar takes a prepared model, dismissSnackbar removes it, and showErrorCode shows a
 * numeric code.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.snackbar.model.SnackbarViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface InvestmentSnackbarView extends
        CombinedView,
        AlertView,
        Retryable,
        ItemsView,
        CloseView,
        ToolbarEventListener {

    void showErrorCode(int errorCode);

    void showSnackbar(SnackbarViewModel snackbarViewModel);

    void dismissSnackbar();
}
