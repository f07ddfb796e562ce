/*
 * Declares the one method that injects dependencies into a MultiClientAgreementFragment instance.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.fragment;

public interface MultiClientAgreementFragmentInjector {

    void injectMultiClientAgreementFragment(MultiClientAgreementFragment multiClientAgreementFragment);
}
