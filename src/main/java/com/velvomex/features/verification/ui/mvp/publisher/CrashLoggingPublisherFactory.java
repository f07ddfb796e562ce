/*
 * Builds a VerificationCompletionPublisher, not a type matching this class's name, with a fresh
 * instance per call.
 */
package com.velvomex.features.verification.ui.mvp.publisher;

public abstract class CrashLoggingPublisherFactory implements dagger.internal.Factory {

    public static VerificationCompletionPublisher newInstance() {
        return new VerificationCompletionPublisher();
    }
}
