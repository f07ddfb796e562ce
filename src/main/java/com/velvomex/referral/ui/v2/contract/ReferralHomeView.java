/*
 * Joins seven parent contracts into one view type: CombinedView, Retryable, AlertView,
 * ToolbarEventListener, BottomSheetLayoutView, ItemsView and ItemsUpdateView. It adds setTitle,
 * which takes the title as an int instead of text, and showSnackbar. A concrete implementing class
 * must provide the methods of every parent as well.
 */
package com.velvomex.referral.ui.v2.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.snackbar.model.SnackbarViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

/**
 * Contract between the ReferralHome and the view.
 */
public interface ReferralHomeView extends CombinedView, Retryable, AlertView, ToolbarEventListener,
        BottomSheetLayoutView, ItemsView, ItemsUpdateView {

    void setTitle(int titleRes);

    void showSnackbar(SnackbarViewModel snackbar);

}
