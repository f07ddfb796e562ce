package com.velvomex.pin.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

/**
 * Navigation contract for the confirm step. navigateConfirm receives the entered PIN as a String
 * plus the step key.
 */
public interface PinConfirmNavigator extends PresenterArgs, PresenterLifecycle {
    /**
     * Navigates to the provided {@link PinCreateContract.PresenterKey}.
     * @param key The key representing the module to navigate to.
     */
    void navigateTo(PinCreateContract.PresenterKey key);

    /**
     * Handles navigation once the PIN is confirmed.
     * @param model The PIN.
     * @param key The key of the confirm step.
     */
    void navigateConfirm(String model, PinConfirmContract.PresenterKey key);

}
