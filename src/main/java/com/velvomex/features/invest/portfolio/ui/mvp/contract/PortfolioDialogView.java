/*
 * View contract for dialogs, snackbars, toasts, titles, a pending count, progress and alpha
 * values, plus navigation by web view model. Several of its methods take a Kotlin Function0
 * callback to run on click or on dismiss.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.utils.ui.ResultCallback;

import kotlin.jvm.functions.Function0;

public interface PortfolioDialogView extends CombinedView, ToolbarEventListener, ResultCallback {

    /**
     * A Java lambda that implements Function0<Unit> must return Unit.INSTANCE.
     */
    void showConfirmDialog(CharSequence content, Function0<kotlin.Unit> onClick);
    void showAlertDialog(CharSequence content, Function0<kotlin.Unit> onClick);
    void showActionDialog(int id, Function0<kotlin.Unit> onClick);

    void showSnackbar(String message);

    void showCount(int pendingCount);

    void showRange(float toolbarAlpha, float titleAlpha);

    void runOnDismiss(Function0<kotlin.Unit> onDismiss);

    /**
     * Takes a resource id, while showSnackbar and showTitle take text.
     */
    void showErrorResource(int messageRes);

    void showTitle(String message);

    void showToastResource(int resId);

    void dismissDialog();

    void navigate(WebViewModel model);
    void showProgress(float progress);
}
