package com.velvomex.features.autostash.home.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.b;

public abstract class AutoStashHomePublisher_MembersInjector implements b {

  /**
   * Writes the logger field directly, with no null check.
   */
  public static void injectLogger(AutoStashResultPublisher instance, CrashLogger logger) {
    instance.logger = logger;
  }
}
