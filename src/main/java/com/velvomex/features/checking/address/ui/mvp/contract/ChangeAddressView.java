/*
 * View contract for changing an address. Messages and errors are passed as int values, and the
 * snackbar, confirm dialog and retry dialog each take a Kotlin Function0 as the follow-up action.
 * navigateTo opens a web view model, and the argument and toolbar contracts are extended.
 */
package com.velvomex.features.checking.address.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ChangeAddressView extends PresenterArgs, ToolbarEventListener {
    void showSnackbar(int message, Function0<Unit> retry);

    void showError(int message);

    void showMessage(int message);

    void navigateTo(WebViewModel model);

    void showConfirmDialog(int message, Function0<Unit> confirmHandler);

    void showRetryDialog(int message, Function0<Unit> retryHandler);
}
