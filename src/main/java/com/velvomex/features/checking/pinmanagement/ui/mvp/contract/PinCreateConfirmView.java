/*
 * View contract for a create-then-confirm PIN flow. It adds screen switching, loading and error
 * states on top of presenter args, lifecycle and alerts.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.pin.ui.mvp.contract.PinConfirmContract$PresenterKey;
import com.velvomex.pin.ui.mvp.contract.PinCreateContract$PresenterKey;
import com.velvomex.ui.core.functional.view.AlertView;

public interface PinCreateConfirmView extends PresenterArgs, PresenterLifecycle, AlertView {

    void showCreatePin(PinCreateContract$PresenterKey key);

    /**
     * The confirm screen receives the PIN entered earlier as targetPin.
     */
    void showConfirmPin(String targetPin, PinConfirmContract$PresenterKey key);

    void showLoading();

    void showError();
}
