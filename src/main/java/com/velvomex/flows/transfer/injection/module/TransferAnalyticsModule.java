/*
 * Provides the TransferEventFactory by asking the given TransferModule for it, and turns a null
 * result into a NullPointerException through checkNotNullFromProvides.
 */
package com.velvomex.flows.transfer.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory;

import dagger.internal.Preconditions;

public abstract class TransferAnalyticsModule implements dagger.internal.Factory {
   public static TransferEventFactory provideTransferEventFactory(TransferModule transferModule) {
      return Preconditions.checkNotNullFromProvides(transferModule.provideTransferEventFactory());
   }
}
