/*
 * Reports whether bank benefits are available, and isEnabled always returns true.
 */
package com.velvomex.features.checking.bankbenefits.ui.mvvm.viewmodel;

public abstract class BankBenefitsAvailabilityCheck {

    public static boolean isEnabled() {
        return true;
    }

}
