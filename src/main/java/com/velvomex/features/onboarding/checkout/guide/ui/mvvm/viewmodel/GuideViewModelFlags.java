/*
 * Reports the guide view model as enabled, because isEnabled always returns true.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.viewmodel;

public abstract class GuideViewModelFlags {
    public static boolean isEnabled() {
        return true;
    }
}
