/*
 * Returns a new TransferPublisher on every call; its CrashLogger is not passed here and is set by
 * EventPublisherMembersInjector.
 */
package com.velvomex.features.autostash.transfer.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class EventPublisherFactory implements Factory {
  public static TransferPublisher createFactory() {
    return new TransferPublisher();
  }
}
