/*
 * Dagger module supplying the account management analytics event factory.
 */
package com.velvomex.features.checking.accountmanagement.injection.module;

import com.velvomex.mobile.shared.analytics.mixpanel.checking.AccountManagementEventFactory;

import dagger.Module;
import dagger.Provides;

@Module
public final class AccountManagementEventModule {

  /**
   * Unscoped, so each request builds a fresh factory instance.
   */
  @Provides
  public final AccountManagementEventFactory provideAccountManagementEventFactory() {
    return new AccountManagementEventFactory();
  }
}
