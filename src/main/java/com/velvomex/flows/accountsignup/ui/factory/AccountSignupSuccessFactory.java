/*
 * Provides one shared StableId subclass object; INSTANCE is created once at class load with parent
 * arguments null, 1, null.
 */
package com.velvomex.flows.accountsignup.ui.factory;

public final class AccountSignupSuccessFactory extends PlatformTierFactory.Companion.StableId {

    public static final AccountSignupSuccessFactory INSTANCE = new AccountSignupSuccessFactory();

    private AccountSignupSuccessFactory() {
        super(null, 1, null);
    }
}
