/*
 * Stores the given CrashLogger in the logger field of a VerificationStatusPublisher, replacing any
 * earlier value; null is stored unchanged.
 */
package com.velvomex.features.verification.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class PublisherMembersInjector implements MembersInjector {

    public static void injectCrashLogger(VerificationStatusPublisher verificationStatusPublisher, CrashLogger crashLogger) {
        verificationStatusPublisher.logger = crashLogger;
    }
}
