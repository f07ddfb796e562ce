/*
 * Static helper that asks TransferFlowModule for a TransferFlowCoordinator built around a
 * TransferPublisher.
 */
package com.velvomex.features.autostash.setschedule.injection.module;

import com.velvomex.features.autostash.transfer.ui.mvp.flow.TransferFlowCoordinator;
import com.velvomex.features.autostash.transfer.ui.mvp.publisher.TransferPublisher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class TransferFlowProvider implements Factory<TransferFlowCoordinator> {

  public static TransferFlowCoordinator provideTransferFlow(TransferFlowModule instance,
      TransferPublisher publisher) {
    // Throws NullPointerException if the module's provideFlow returns null, so the coordinator
    // handed out is never null.
    return Preconditions.checkNotNullFromProvides(instance.provideFlow(publisher));
  }
}
