/*
 * Sets StepPublisher's crash logger by writing its logger field directly, without any null check.
 */
package com.velvomex.features.checking.onboarding.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class OnboardingPublisherMembersInjector implements MembersInjector {

    public static void injectCrashLogger(StepPublisher instance, CrashLogger logger) {
        instance.logger = logger;
    }

}
