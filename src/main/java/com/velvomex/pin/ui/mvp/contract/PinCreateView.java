package com.velvomex.pin.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

/**
 * Screen-level contract for the PIN creation flow, covering keypad, loading, exit dialog, success,
 * navigation and logout.
 */
public interface PinCreateView extends PresenterArgs {
    void showKeypad();

    void hideLoading();

    void showExitDialog();

    void showPinCreated();

    void navigateToTransfers();

    /**
     * Navigates to a module indicated by the {@link PinCreateContract.PresenterKey} provided.
     * @param key Indicates which module to navigate to.
     */
    void navigateTo(PinCreateContract.PresenterKey key);

    /**
     * Logs the user out.
     */
    void logout();

    /**
     * Takes the user back to the previous screen.
     */
    void onBackPressed();
}
