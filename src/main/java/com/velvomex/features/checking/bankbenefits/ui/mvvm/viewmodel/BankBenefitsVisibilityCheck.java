/*
 * Reports whether bank benefits are visible, and isEnabled always returns true.
 */
package com.velvomex.features.checking.bankbenefits.ui.mvvm.viewmodel;

public abstract class BankBenefitsVisibilityCheck {

    public static boolean isEnabled() {
        return true;
    }

}
