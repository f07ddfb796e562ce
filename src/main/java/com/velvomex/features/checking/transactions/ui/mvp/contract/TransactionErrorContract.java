/*
 * Error screen contract that can finish itself or request a refresh.
 */
package com.velvomex.features.checking.transactions.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface TransactionErrorContract extends PresenterArgs, Finishable {

	void refresh();
}
