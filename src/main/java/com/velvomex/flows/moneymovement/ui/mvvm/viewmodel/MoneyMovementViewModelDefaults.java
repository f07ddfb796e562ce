/*
 * Holds one static provide() method that always returns true and takes no inputs.
 */
package com.velvomex.flows.moneymovement.ui.mvvm.viewmodel;

public abstract class MoneyMovementViewModelDefaults {
    public static boolean provide() {
        return true;
    }
}
