package com.velvomex.features.checking.registration.ui.mvp.contract;

/**
 * Listener for a view that can be dismissed.
 *
 */
public interface RegistrationDismissListener {
    /**
     * Called when view is dismissed.
     */
    void onDismiss();
}
