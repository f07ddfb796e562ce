/*
 * Assigns the supplied CrashLogger to a ResultPublisher's logger field, with no null check.
 */
package com.velvomex.pin.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class PinPublisherBinder implements MembersInjector {

    public static void injectCrashLogger(ResultPublisher presenter, CrashLogger analyticsLogger) {
        presenter.logger = analyticsLogger;
    }
}
