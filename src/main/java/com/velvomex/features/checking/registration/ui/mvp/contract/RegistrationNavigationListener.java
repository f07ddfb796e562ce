package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

/**
 * Listener that is emitted when a registration screen should be navigated.
 *
 */
public interface RegistrationNavigationListener {
    /**
     * Called with the flow result when a registration screen should be navigated.
     */
    void onNavigate(FlowSimpleResult simpleResult);
}
