/*
 * Reports the guide flow as enabled, because isEnabled always returns true.
 */
package com.velvomex.features.onboarding.checkout.guide.ui.mvvm.flow;

public abstract class GuideFlowFlags {
    public static boolean isEnabled() {
        return true;
    }
}
