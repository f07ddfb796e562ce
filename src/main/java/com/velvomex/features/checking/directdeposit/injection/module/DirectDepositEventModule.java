/*
 * Builds a new DirectDepositEventFactory on every call, with no caching or shared instance.
 */
package com.velvomex.features.checking.directdeposit.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.DirectDepositEventFactory;

public final class DirectDepositEventModule {
  public final DirectDepositEventFactory createEventFactory() {
    return new DirectDepositEventFactory();
  }
}
