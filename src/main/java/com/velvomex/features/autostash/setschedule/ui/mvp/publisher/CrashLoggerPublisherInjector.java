/*
 * Writes the given CrashLogger into a ScheduleResultPublisher's logger field, and a second call
 * replaces the first.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class CrashLoggerPublisherInjector
    implements MembersInjector {
  public static void injectCrashLogger(ScheduleResultPublisher instance, CrashLogger logger) {
    instance.logger = logger;
  }
}
