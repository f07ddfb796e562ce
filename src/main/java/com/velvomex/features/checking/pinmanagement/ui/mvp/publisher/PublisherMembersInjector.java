/*
 * Offers a static setter that assigns a CrashLogger to a PinResultPublisher's logger field, with
 * the caller supplying both objects.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class PublisherMembersInjector implements MembersInjector<PinResultPublisher> {
    public static void injectLogger(PinResultPublisher pinResultPublisher, CrashLogger crashLogger) {
        pinResultPublisher.logger = crashLogger;
    }
}
