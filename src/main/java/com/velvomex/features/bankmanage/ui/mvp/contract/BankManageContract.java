/*
 * Groups a bank-management view and presenter type under one abstract holder class that cannot
 * itself be instantiated. View2 merges the items, alert, close, action, timed-action, toolbar and
 * bottom-sheet interfaces and adds a titled message and a retry prompt. Presenter is an empty
 * CoroutinePresenter base.
 */
package com.velvomex.features.bankmanage.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.CoroutinePresenter;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.TimedActionView;

public abstract class BankManageContract {

    public interface View2 extends
            PresenterArgs,
            ItemsView,
            CombinedView,
            CloseView,
            AlertView,
            ActionHandler,
            TimedActionView,
            ToolbarEventListener,
            BottomSheetLayoutView {

        void showMessage(String title, String message);

        void showRetry();
    }

    public static abstract class Presenter extends CoroutinePresenter {}
}
