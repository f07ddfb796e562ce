/*
 * Sets the crash logger on a ResultPublisher by writing its logger field directly, with no null
 * check.
 */
package com.velvomex.features.transfer.robo.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class RoboPublisherCrashBinder implements MembersInjector {
    public static void bindCrashLogger(ResultPublisher publisher, CrashLogger crashLogger) {
        publisher.logger = crashLogger;
    }
}
