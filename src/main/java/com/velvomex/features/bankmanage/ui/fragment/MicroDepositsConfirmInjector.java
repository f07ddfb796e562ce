package com.velvomex.features.bankmanage.ui.fragment;

public interface MicroDepositsConfirmInjector {
    /**
     * The object from generatedComponent() is cast to this, so it must implement it or injection fails.
     */
    public void injectMicroDepositsConfirmFragment(MicroDepositsConfirmFragment fragment);
}
