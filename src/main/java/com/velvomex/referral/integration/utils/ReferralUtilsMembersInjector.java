/*
 * Gives a PhoneNumberLabelProvider its Resources by assigning the field directly, so that field
 * must stay non-private for this write to compile.
 */
package com.velvomex.referral.integration.utils;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class ReferralUtilsMembersInjector implements MembersInjector<PhoneNumberLabelProvider> {
    public static void injectResources(PhoneNumberLabelProvider phoneNumberLabelProvider, Resources resources) {
        phoneNumberLabelProvider.resources = resources;
    }
}
