/*
 * A single-method handler that takes one FlowStatus result per call.
 */
package com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvvm.model;

import com.velvomex.features.onboarding.checkout.smartportfolio.ui.mvp.contract.FlowStatus;

public interface ResultHandler{
    void handle(FlowStatus result);
}
