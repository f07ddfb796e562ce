/*
 * Hilt_ReferralAgreementFragment casts its generated component to this type to inject the
 * fragment.
 */
package com.velvomex.referral.ui.fragment;

public interface ReferralAgreementFragmentInjector {
    void injectAgreementFragment(ReferralAgreementFragment referralAgreementFragment);
}
