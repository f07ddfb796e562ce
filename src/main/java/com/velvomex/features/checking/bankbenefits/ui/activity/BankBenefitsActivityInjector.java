/*
 * Declares the single injection method that the generated component offers for
 * BankBenefitsActivity.
 */
package com.velvomex.features.checking.bankbenefits.ui.activity;

public interface BankBenefitsActivityInjector {
    void injectActivity(BankBenefitsActivity bankBenefitsActivity);
}
