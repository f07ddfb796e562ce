/*
 * Stores the given CrashLogger in the publisher's logger field, which must not be private for this
 * direct assignment.
 */
package com.velvomex.features.autostash.home.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class AutoStashHomePublisher_MembersInjector implements MembersInjector {

  public static void injectLogger(AutoStashResultPublisher instance, CrashLogger logger) {
    instance.logger = logger;
  }
}
