package com.velvomex.features.checking.bankbenefits.ui.fragment;

public interface BankBenefitsFragmentInjector {
    /**
     * This is the cast target of generatedComponent in Hilt_BankBenefitsFragment.inject.
     */
    void injectFragment(BankBenefitsFragment bankBenefitsFragment);
}
