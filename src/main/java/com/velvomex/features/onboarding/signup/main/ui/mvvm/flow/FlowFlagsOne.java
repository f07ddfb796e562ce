/*
 * Exposes a static flag whose isEnabled check always returns true.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvvm.flow;

public abstract class FlowFlagsOne {

    public static boolean isEnabled() {
        return true;
    }
}
