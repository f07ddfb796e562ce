/*
 * Provides one shared StableId subclass object; the private constructor passes null, 1, null to
 * the parent and leaves INSTANCE as the only instance.
 */
package com.velvomex.flows.accountsignup.ui.factory;

public final class AccountSignupConfirmFactory extends PlatformTierFactory.Companion.StableId {

    public static final AccountSignupConfirmFactory INSTANCE = new AccountSignupConfirmFactory();

    private AccountSignupConfirmFactory() {
        super(null, 1, null);
    }
}
