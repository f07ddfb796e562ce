/*
 * Gate for the guide view model that always opens, because isEnabled returns true.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel;

public abstract class GuideViewModelGate {
    public static boolean isEnabled() {
        return true;
    }
}
