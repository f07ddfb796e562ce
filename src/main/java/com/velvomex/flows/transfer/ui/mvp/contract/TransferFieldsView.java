/*
 * A form view that sets heading, subheading and hint text, on top of toolbar events, alerts,
 * errors and presenter arguments.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ErrorView;

public interface TransferFieldsView extends PresenterArgs, ToolbarEventListener, AlertView, ErrorView {
    void setHeading(String text);

    void setSubheading(String text);

    void setHint(String text);
}
