/*
 * View contract for creating a PIN and then confirming it. Compared with PinCreateConfirmView, it
 * adds a back-enabled flag on the create screen and a callback for when the PIN is created.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.pin.ui.mvp.contract.PinConfirmContract;
import com.velvomex.pin.ui.mvp.contract.PinCreateContract;
import com.velvomex.ui.core.functional.view.AlertView;

public interface PinCreateFlowView extends PresenterArgs, PresenterLifecycle, AlertView {

    void showCreatePin(PinCreateContract.PresenterKey createKey, boolean isBackEnabled);

    void onPinCreated();

    void showConfirmPin(String targetPin, PinConfirmContract.PresenterKey confirmKey);

    void showLoading();

    void showError();
}
