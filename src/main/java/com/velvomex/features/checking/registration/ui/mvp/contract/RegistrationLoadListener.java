package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

/**
 * Listener for load events.
 *
 */
public interface RegistrationLoadListener {
    /**
     * Called when load is complete.
     *
     * @param simpleResult {@link FlowSimpleResult} result emitted.
     */
    void onLoaded(FlowSimpleResult simpleResult);
}
