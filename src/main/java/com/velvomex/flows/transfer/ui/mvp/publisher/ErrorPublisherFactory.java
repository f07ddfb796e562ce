/*
 * Builds a new TransferResultPublisher with its no-argument constructor on each call.
 */
package com.velvomex.flows.transfer.ui.mvp.publisher;

import dagger.internal.Factory;

public abstract class ErrorPublisherFactory implements Factory {
  public static TransferResultPublisher newInstance() {
    return new TransferResultPublisher();
  }
}
