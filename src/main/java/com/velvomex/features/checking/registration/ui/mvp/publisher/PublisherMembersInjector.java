/*
 * Dagger member injection for CompletionPublisher: injectLogger puts the given CrashLogger into
 * the publisher's logger field as is, with no null check.
 */
package com.velvomex.features.checking.registration.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class PublisherMembersInjector implements MembersInjector {
    public static void injectLogger(CompletionPublisher completionPublisher, CrashLogger crashLogger) {
        completionPublisher.logger = crashLogger;
    }
}
