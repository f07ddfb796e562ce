/*
 * Reports the flow as enabled: isEnabled always returns true.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.flow;

public abstract class MoneyMovementFlowFlags {
    public static boolean isEnabled() {
        return true;
    }
}
