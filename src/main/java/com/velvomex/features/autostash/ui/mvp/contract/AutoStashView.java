/*
 * Adds snackbar display and navigation by AutoStashRoute to the members inherited from
 * PresenterArgs and Finishable.
 */
package com.velvomex.features.autostash.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.autostash.AutoStashRoute;
import com.velvomex.snackbar.model.SnackbarViewModel;
import com.velvomex.ui.core.functional.view.Finishable;

/**
 * Contract for the AutoStash Hub
 */
public interface AutoStashView extends PresenterArgs, Finishable {
    void showSnackbar(SnackbarViewModel viewModel);
    void navigateToRoute(AutoStashRoute route);
}
