/*
 * Lists the calls a presenter makes on the amount entry screen, on top of the argument, toolbar,
 * alert and combined view behaviour it inherits.
 */
package com.velvomex.flows.addmoney.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

import java.util.List;

public interface AddMoneyAmountView extends PresenterArgs, ToolbarEventListener, AlertView, CombinedView {
    void setEnabled(boolean enabled);

    void showEmptyView();

    void setRefreshing(boolean refreshing);

    void setSelection(int left, int top, int right, int bottom);

    void setExpanded(boolean expanded);

    void setHint(CharSequence hint);

    /**
     * Raw List parameters leave element types unchecked at compile time.
     */
    void showOptions(List labels, List values);
}
