/*
 * Overview screen contract that pairs snackbar rendering and model creation with calls that show
 * retry, the empty state, refresh and the account list. The only hide calls are for the snackbar
 * and the loading state.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.designcomponents.components.ui.ModelFactory;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.snackbar.ui.SnackbarRenderer;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface InvestmentOverviewView extends
        PresenterArgs,
        CombinedView,
        SnackbarRenderer,
        ModelFactory,
        ToolbarEventListener {

    void showRetry();

    void showEmptyState();

    void showRefresh();

    void hideSnackbar();

    void showAccountList();

    void hideLoading();
}
