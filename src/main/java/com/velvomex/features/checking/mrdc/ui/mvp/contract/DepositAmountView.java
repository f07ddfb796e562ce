/*
 * View contract for the deposit amount screen. It shows an icon, a title and a message, clears
 * errors, and offers choices with a callback.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.viewmodel.ViewModelComponent;
import kotlin.jvm.functions.Function1;

public interface DepositAmountView extends PresenterArgs, CombinedView, ToolbarEventListener,
        ViewModelComponent {
    void showIcon(int drawable);
    void showTitle(CharSequence text);
    void showMessage(CharSequence text);
    void clearError();
    /**
     * Function1 is raw here, so the type of the callback's argument is not checked.
     */
    void showChoices(
            int choices,
            Function1 callback
    );
}
