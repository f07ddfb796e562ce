/*
 * Dialog view contract that shows a titled message, or a confirmation built from two int values
 * and two Kotlin Function0 callbacks, one for confirming and one for cancelling.
 */
package com.velvomex.features.bankmanage.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

import kotlin.jvm.functions.Function0;

public interface BankManageDialogView extends PresenterArgs, ToolbarEventListener, ItemsView, CombinedView {

    void showMessage(String title, String message);

    void showConfirmation(
            int titleRes,
            int message,
            Function0 onConfirm,
            Function0 onCancel
    );
}
