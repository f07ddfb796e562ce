/*
 * Offers a static check that always returns true for this package.
 */
package com.velvomex.features.reopen.brokerage.ui.mvvm.viewmodel;

public abstract class ReopenViewModelSupport {
    public static boolean isSupported() {
        return true;
    }
}
