package com.velvomex.features.autostash.home.ui.fragment;

/**
 * injectFragment in the gateway base casts the result of generatedComponent() to this interface before calling it.
 */
public interface AutoStashHomeGatewayFragmentInjector {
    void injectGatewayFragment(AutoStashHomeGatewayFragment autoStashHomeGatewayFragment);
}
