/*
 * Static bridge that obtains the event factory from an AccountManagementEventModule instance for
 * Dagger.
 */
package com.velvomex.features.checking.accountmanagement.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.AccountManagementEventFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AccountManagementEventFactoryProvider implements Factory {

  public static AccountManagementEventFactory provideEventFactory(
      AccountManagementEventModule instance) {
    // Throws NullPointerException rather than passing null on if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAccountManagementEventFactory());
  }
}
