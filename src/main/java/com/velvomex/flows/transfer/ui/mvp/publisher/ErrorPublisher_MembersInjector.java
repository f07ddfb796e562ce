/*
 * Sets a TransferResultPublisher's logger field to the given CrashLogger after construction, with
 * no null check.
 */
package com.velvomex.flows.transfer.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class ErrorPublisher_MembersInjector implements MembersInjector {
  public static void injectCrashLogger(TransferResultPublisher instance, CrashLogger crashLogger) {
    instance.logger = crashLogger;
  }
}
