package com.velvomex.features.checking.registration.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

/**
 * Listener for completing the checking registration.
 *
 */
public interface RegistrationCompletionListener {
    /**
     * Invoked when flow is complete.
     *
     * @param simpleResult {@link FlowSimpleResult} result emitted.
     */
    void onComplete(FlowSimpleResult simpleResult);
}
