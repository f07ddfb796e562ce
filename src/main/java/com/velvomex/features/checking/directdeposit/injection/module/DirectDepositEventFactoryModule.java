/*
 * Static provider that delegates to DirectDepositEventModule.createEventFactory. Dagger's not-null
 * check rejects a null result.
 */
package com.velvomex.features.checking.directdeposit.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.DirectDepositEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DirectDepositEventFactoryModule implements Factory {
  public static DirectDepositEventFactory provideEventFactory(DirectDepositEventModule module) {
    return Preconditions.checkNotNullFromProvides(module.createEventFactory());
  }
}
