/*
 * Stores the given CrashLogger directly in the publisher's logger field, with no check, so null is
 * kept as is.
 */
package com.velvomex.features.autostash.transfer.ui.mvp.publisher;

import com.velvomex.crash.logging.CrashLogger;

import dagger.MembersInjector;

public abstract class EventPublisherMembersInjector implements MembersInjector {
  public static void injectLogger(TransferPublisher instance, CrashLogger logger) {
    instance.logger = logger;
  }
}
