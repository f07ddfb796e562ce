/*
 * Message screen contract: takes presenter arguments, shows one message and can be finished.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface InvestmentMessageView extends PresenterArgs, Finishable {

    void showMessage();
}
