package com.velvomex.features.bankmanage.ui.activity;

public interface MicroDepositConfirmInjector {
    /**
     * The object from generatedComponent() is cast to this, so it must implement it or injection fails.
     */
    public void injectMicroDepositConfirmActivity(MicroDepositConfirmActivity activity);
}
