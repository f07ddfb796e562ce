/*
 * Joins the presenter arguments, result callback, empty, items and close roles into one view
 * contract, and adds a dismissal callback.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.utils.ui.ResultCallback;

public interface DismissibleView extends PresenterArgs, ResultCallback, EmptyView, ItemsView, CloseView {

    void onDismiss();
}
