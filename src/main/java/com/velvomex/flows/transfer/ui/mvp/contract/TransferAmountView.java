/*
 * An amount-entry view that receives a step index and texts for the hint, title, subtitle and
 * error, plus toolbar events and presenter arguments.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;

public interface TransferAmountView extends PresenterArgs, ToolbarEventListener {
    void setStepIndex(int index);

    void setAmountHint(CharSequence text);

    void setAmountTitle(CharSequence text);

    void setAmountSubtitle(CharSequence text);

    void setErrorText(CharSequence text);
}
