/*
 * Declares one method that injects dependencies into a given PrefillGatewayFragment.
 */
package com.velvomex.flows.transfer.ui.fragment;

public interface PrefillGatewayInjector {
    void inject(PrefillGatewayFragment fragment);
}
