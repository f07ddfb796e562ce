/*
 * Provides one shared StableId subclass object; its private constructor hands null, 1, null to the
 * parent, and callers use INSTANCE.
 */
package com.velvomex.flows.accountsignup.ui.factory;

public final class AccountSignupFundingFactory extends PlatformTierFactory.Companion.StableId {

    public static final AccountSignupFundingFactory INSTANCE = new AccountSignupFundingFactory();

    private AccountSignupFundingFactory() {
        super(null, 1, null);
    }
}
