/*
 * Declares the one method through which a DisagreementClientAgreementFragment receives its
 * injected fields.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

public interface DisagreementClientAgreementFragmentInjector {

    void injectDisagreementClientAgreementFragment(
            DisagreementClientAgreementFragment disagreementClientAgreementFragment);
}
