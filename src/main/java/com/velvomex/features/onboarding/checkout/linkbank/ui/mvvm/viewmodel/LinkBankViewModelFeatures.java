/*
 * isEnabled has no condition and returns true on each call.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.viewmodel;

public abstract class LinkBankViewModelFeatures {
    public static boolean isEnabled() { return true; }
}
