/*
 * Static Dagger factory helper whose create returns a new CustodianCitizenshipStepResolver on
 * every call.
 */
package com.velvomex.features.onboarding.signup.citizenship.util;

import dagger.internal.Factory;

public abstract class CitizenshipSettingsFactory implements Factory<CustodianCitizenshipStepResolver> {
    public static CustodianCitizenshipStepResolver create() {
        return new CustodianCitizenshipStepResolver();
    }
}
