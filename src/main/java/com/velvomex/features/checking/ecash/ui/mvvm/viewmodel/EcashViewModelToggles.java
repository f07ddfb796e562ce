/*
 * Toggle check that returns the constant true on every call and reads nothing to decide it.
 */
package com.velvomex.features.checking.ecash.ui.mvvm.viewmodel;

public abstract class EcashViewModelToggles {
    public static boolean isEcashViewModelEnabled() {
        return true;
    }
}
