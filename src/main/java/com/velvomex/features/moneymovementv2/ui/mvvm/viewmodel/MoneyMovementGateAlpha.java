/*
 * Gate whose static check unconditionally reports the feature as enabled.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.viewmodel;

public abstract class MoneyMovementGateAlpha {
    public static boolean isEnabled() {
        return true;
    }
}
