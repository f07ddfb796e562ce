package com.velvomex.features.checking.home.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.b;

public abstract class HomePublisherMembersInjector implements b {

  public static void injectCrashLogger(ResultPublisher instance, CrashLogger logger) {
    instance.logger = logger;
  }
}
