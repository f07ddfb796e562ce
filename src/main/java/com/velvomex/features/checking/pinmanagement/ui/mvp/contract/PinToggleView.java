/*
 * View contract for switching a PIN control's enabled state; it can also finish.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface PinToggleView extends PresenterArgs, Finishable {
    void setEnabled(boolean enabled);
}
