/*
 * Reports the flag as on: isEnabled returns true unconditionally and reads no state.
 */
package com.velvomex.features.verification.ui.mvvm.flow;

public abstract class VerificationFlowFlags {

    public static boolean isEnabled() {
        return true;
    }
}
