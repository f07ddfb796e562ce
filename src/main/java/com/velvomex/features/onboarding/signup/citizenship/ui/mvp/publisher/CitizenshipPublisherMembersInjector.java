/*
 * Member-injection helper for PersonalInfoPublisher, with one method that stores the CrashLogger
 * in its package-visible logger field.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.publisher;

import dagger.MembersInjector;

import com.velvomex.crash.logging.CrashLogger;

public abstract class CitizenshipPublisherMembersInjector implements MembersInjector<PersonalInfoPublisher> {
    public static void injectLogger(PersonalInfoPublisher instance, CrashLogger logger) {
        instance.logger = logger;
    }
}
