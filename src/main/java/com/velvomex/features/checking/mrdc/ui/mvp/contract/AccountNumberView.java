/*
 * View contract that shows a masked account string and can finish its screen.
 */
package com.velvomex.features.checking.mrdc.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface AccountNumberView extends PresenterArgs, Finishable {
    void showMaskedAccount(String account);
}
