/*
 * create makes a new ScheduleResultPublisher on each call, using its no-argument constructor.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class CrashLoggerPublisherFactory
    implements Factory {
  public static ScheduleResultPublisher create() {
    return new ScheduleResultPublisher();
  }
}
