/*
 * Holds one static switch, isEnabled, which returns true on every call.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.mvvm.flow;

public abstract class FlowFlags {

    public static boolean isEnabled() {
        return true;
    }
}
