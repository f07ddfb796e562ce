package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.LoadingView;

/**
 * Interface for a registration view that can display general details as defined by the
 * combination of views below.
 *
 */
public interface RegistrationDetailsView extends CombinedView, AlertView, ItemsView, LoadingView,
        CloseView {

    /**
     * Shows details for the given {@link WebViewModel}.
     *
     * @param webViewModel {@link WebViewModel} model to show
     */
    void showDetails(WebViewModel webViewModel);
}
