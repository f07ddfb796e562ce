/*
 * A view contract that joins PresenterArgs and Finishable and adds one call that shows an error
 * string.
 */
package com.velvomex.features.checking.statements.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface StatementsMessageView extends PresenterArgs, Finishable {
    void showError(String error);
}
