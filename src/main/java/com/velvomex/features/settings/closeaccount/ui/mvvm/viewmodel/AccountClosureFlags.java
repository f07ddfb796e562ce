/*
 * Static switch whose isEnabled check always returns true.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.viewmodel;

public abstract class AccountClosureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
