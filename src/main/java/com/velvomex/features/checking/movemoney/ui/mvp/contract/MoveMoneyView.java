/*
 * A view contract that takes presenter arguments, behaves as a FunctionalView and shows a result
 * as a title paired with a CheckingDestination.
 */
package com.velvomex.features.checking.movemoney.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.checking.CheckingDestination;
import com.velvomex.ui.core.functional.view.FunctionalView;

public interface MoveMoneyView extends PresenterArgs, FunctionalView {

    void showResult(String title, CheckingDestination destination);
}
