/*
 * Sets the logger field of a VerificationCompletionPublisher to the given CrashLogger. A second
 * call overwrites it, and a null argument is stored as is.
 */
package com.velvomex.features.verification.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class CrashLoggingPublisherMembersInjector implements MembersInjector {

    public static void injectCrashLogger(VerificationCompletionPublisher verificationCompletionPublisher, CrashLogger crashLogger) {
        verificationCompletionPublisher.logger = crashLogger;
    }
}
