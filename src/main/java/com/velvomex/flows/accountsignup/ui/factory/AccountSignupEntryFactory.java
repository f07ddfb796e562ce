/*
 * Provides one shared StableId subclass object; because the constructor is private, INSTANCE is
 * the only instance, built with null, 1, null.
 */
package com.velvomex.flows.accountsignup.ui.factory;

public final class AccountSignupEntryFactory extends PlatformTierFactory.Companion.StableId {

    public static final AccountSignupEntryFactory INSTANCE = new AccountSignupEntryFactory();

    private AccountSignupEntryFactory() {
        super(null, 1, null);
    }
}
