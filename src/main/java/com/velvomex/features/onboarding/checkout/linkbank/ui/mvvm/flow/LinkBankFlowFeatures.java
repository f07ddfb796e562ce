/*
 * isEnabled returns true on every call, with no condition checked.
 */
package com.velvomex.features.onboarding.checkout.linkbank.ui.mvvm.flow;

public abstract class LinkBankFlowFeatures {
    public static boolean isEnabled(){ return true; }
}
