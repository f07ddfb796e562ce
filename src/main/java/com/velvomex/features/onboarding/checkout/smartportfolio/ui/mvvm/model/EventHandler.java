/*
 * A single-method hook that applies one FlowStatus event per call.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model;

import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.FlowStatus;

public interface EventHandler{
    void apply(FlowStatus event);
}
