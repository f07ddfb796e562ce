/*
 * Reports the bank-link entry feature as enabled, because isEnabled always returns true.
 */
package com.velvomex.features.banklink.entry.ui.mvvm.flow;

public abstract class BankLinkEntryFlags {

    public static boolean isEnabled() {
        return true;
    }
}
