/*
 * Hilt_LinkBankFragment casts its generated component to this type to inject a LinkBankFragment.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.fragment;

public interface LinkBankFragmentInjector {

    void injectLinkBankFragment(LinkBankFragment linkBankFragment);

}
