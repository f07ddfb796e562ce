package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import com.velvomex.snackbar.model.SnackbarViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

/**
 * An extension of the {@link CombinedView}, designed to act as a consolidation of the common
 * view classifications used in the Direct Deposit flows, with support for snackbars.
 *
 * @see CombinedView
 * @see ItemsUpdateView
 * @see ItemsView
 * @see ToolbarEventListener
 * @see AlertView
 */
public interface DirectDepositSnackbarView extends
        CombinedView,
        ItemsView,
        ItemsUpdateView,
        AlertView,
        ToolbarEventListener {

    /**
     * Initiates presentation of a snackbar to the user.
     *
     * @param viewModel the model used to configure the snackbar shown to the user.
     */
    void showSnackbar(SnackbarViewModel viewModel);
}
