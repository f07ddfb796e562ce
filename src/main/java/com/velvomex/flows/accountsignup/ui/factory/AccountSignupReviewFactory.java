/*
 * Provides one shared StableId subclass object; no other instance can exist because the
 * constructor passing null, 1, null is private.
 */
package com.velvomex.flows.accountsignup.ui.factory;

public final class AccountSignupReviewFactory extends PlatformTierFactory.Companion.StableId {

    public static final AccountSignupReviewFactory INSTANCE = new AccountSignupReviewFactory();

    private AccountSignupReviewFactory() {
        super(null, 1, null);
    }
}
