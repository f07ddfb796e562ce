/*
 * Declares the single call that Hilt_RefundPolicyFragment.injectOnce uses to inject a
 * RefundPolicyFragment.
 */
package com.velvomex.features.subscription.refundpolicy.ui.fragment;

public interface RefundPolicyFragmentInjector {

    void injectFragment(RefundPolicyFragment fragment);
}
