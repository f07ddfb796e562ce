/*
 * Contract that Hilt_AccountGatewayFragment casts its generated component to before injecting the
 * fragment.
 */
package com.velvomex.features.checking.home.ui.fragment;

public interface AccountGatewayInjector {
    void injectAccountGatewayFragment(AccountGatewayFragment fragment);
}
