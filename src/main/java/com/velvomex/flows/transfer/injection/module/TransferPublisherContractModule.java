/*
 * Exposes a TransferResultPublisher as a TransferResultListener by routing it through
 * TransferModule.provideRejectionPublisher. The result is checked with checkNotNullFromProvides,
 * so a null from the module throws a NullPointerException.
 */
package com.velvomex.flows.transfer.injection.module;

import com.velvomex.flows.transfer.ui.mvp.contract.TransferResultListener;
import com.velvomex.flows.transfer.ui.mvp.publisher.TransferResultPublisher;

import dagger.internal.Preconditions;

public abstract class TransferPublisherContractModule implements dagger.internal.Factory {
   public static TransferResultListener provideTransferContract(TransferModule transferModule, TransferResultPublisher transferResultPublisher) {
      return Preconditions.checkNotNullFromProvides(transferModule.provideRejectionPublisher(transferResultPublisher));
   }
}
