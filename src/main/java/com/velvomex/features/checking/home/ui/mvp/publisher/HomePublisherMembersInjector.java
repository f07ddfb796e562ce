/*
 * Sets the logger field of an existing ResultPublisher by direct reference assignment, with no
 * null check.
 */
package com.velvomex.features.checking.home.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class HomePublisherMembersInjector implements MembersInjector {

  public static void injectCrashLogger(ResultPublisher instance, CrashLogger logger) {
    instance.logger = logger;
  }
}
