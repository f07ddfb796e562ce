/*
 * Lets a host receive the FlowOutcome that drives navigation in this flow.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.features.invest.signup.smart.ui.mvp.contract.FlowOutcome;

public interface RoboAccountNavigationHost {
    void setNavigator(FlowOutcome flowOutcome);
}
