/*
 * Returns a new PhoneNumberLabelProvider on every call; this factory keeps no instance.
 */
package com.velvomex.referral.integration.utils;

import dagger.internal.Factory;

public abstract class ReferralUtilsFactory implements Factory<PhoneNumberLabelProvider> {
    public static PhoneNumberLabelProvider provideReferralUtils() {
        return new PhoneNumberLabelProvider();
    }
}
