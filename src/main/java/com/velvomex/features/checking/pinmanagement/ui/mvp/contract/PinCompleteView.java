/*
 * View contract that is told when a PIN has been set, and that can also finish.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface PinCompleteView extends PresenterArgs, Finishable  {
    void onPinSet();
}
