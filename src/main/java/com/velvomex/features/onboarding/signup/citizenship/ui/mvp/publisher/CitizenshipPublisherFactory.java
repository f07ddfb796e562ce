/*
 * Static Dagger factory helper; despite the file name, create returns a new PersonalInfoPublisher
 * on every call.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class CitizenshipPublisherFactory implements Factory<PersonalInfoPublisher> {
    public static PersonalInfoPublisher create() {
        return new PersonalInfoPublisher();
    }
}
