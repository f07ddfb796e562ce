/*
 * Combines PresenterArgs and PresenterLifecycle with three flow-wide calls: show the start, enable
 * or disable navigation, and finish.
 */
package com.velvomex.flows.address.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface AddressFlowView extends PresenterArgs, PresenterLifecycle {

    void showFlowStart();

    void setNavigationEnabled(final boolean enabled);

    void finishFlow();
}
