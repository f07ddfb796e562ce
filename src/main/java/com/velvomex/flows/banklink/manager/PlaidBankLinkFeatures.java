package com.velvomex.flows.banklink.manager;

/**
 * Feature flag that always returns true.
 */
public abstract class PlaidBankLinkFeatures {

    /**
     * Takes no input and always returns true, so callers' disabled branches never run.
     */
    public static boolean isEnabled() {
        return true;
    }
}
