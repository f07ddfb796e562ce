/*
 * Static Dagger factory helper whose create returns a new UserAwareCitizenshipStepResolver on
 * every call.
 */
package com.velvomex.features.onboarding.signup.citizenship.util;

import dagger.internal.Factory;

public abstract class CitizenshipDataFactory implements Factory<UserAwareCitizenshipStepResolver> {
    public static UserAwareCitizenshipStepResolver create() {
        return new UserAwareCitizenshipStepResolver();
    }
}
