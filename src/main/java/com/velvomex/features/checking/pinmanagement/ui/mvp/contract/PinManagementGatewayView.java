/*
 * View contract that shows the gateway screen and can finish.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface PinManagementGatewayView extends PresenterArgs, Finishable  {
    void showGateway();
}
