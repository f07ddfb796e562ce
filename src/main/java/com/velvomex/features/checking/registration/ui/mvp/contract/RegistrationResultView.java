package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

/**
 * Interface for a registration view that can display general details as defined by the
 * combination of views below.
 *
 */
public interface RegistrationResultView extends PresenterArgs,
        ToolbarEventListener,
        ItemsView,
        ItemsUpdateView,
        BottomSheetLayoutView,
        BottomSheetDismissView {
    /**
     * Shows result for given configuration.
     *
     * @param webViewModel {@link WebViewModel} model to show
     */
    void showResult(WebViewModel webViewModel);

    /**
     * Shows completion.
     */
    void showCompletion();
}
