/*
 * Help screen contract: presenter arguments, toolbar events, lists and alerts, plus two
 * parameterless calls for the help body and the footer.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface InvestmentHelpView extends PresenterArgs, ToolbarEventListener, ItemsView,
        AlertView {
    void showHelp();

    void showFooter();
}
