package com.velvomex.referral.ui.v2.contract;

import androidx.paging.PagingData;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.snackbar.model.SnackbarViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

/**
 * Contract between the ReferralManagement and the view.
 */
public interface ReferralManagementView extends CombinedView, Retryable, AlertView,
        BottomSheetLayoutView, ToolbarEventListener, ItemsView, EmptyView {

    /**
     * Ability to submit {@link androidx.paging.PagingData}
     *
     * @param data the data to submit
     */
    void submitPagingData(PagingData data);

    /**
     * Ability to show  a snackbar on this view
     *
     * @param snackbar the snackbar to show
     */
    void showSnackbar(SnackbarViewModel snackbar);

    /**
     * Shows loaded content; showError and hideLoading cover the other states.
     */
    void showContent();
    /**
     * Ability to change the refreshing state of this view
     *
     * @param isRefreshing true if this view is refreshing
     */
    void setRefreshing(boolean isRefreshing);

    /**
     * Takes no argument, so the view chooses what error content to display.
     */
    void showError();

    /**
     * Hides the loading view
     */
    void hideLoading();
}
