/*
 * Items view that also opens and dismisses dialogs.
 */
package com.velvomex.features.invest.discover.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.ItemsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface DiscoverCategoriesView extends PresenterArgs, ItemsView {
    /**
     * The callbacks are Kotlin Function0<Unit>. Java code runs them with invoke(), and Java
     * lambdas passed here must return Unit.INSTANCE.
     */
    void showConfirmDialog(CharSequence message, Function0<Unit> onOk);

    void showActionDialog(CharSequence title, CharSequence message, Function0<Unit> onPositive);

    void dismissDialog();
}
