package com.velvomex.features.checking.accountmanagement.ui.activity;

/**
 * Dagger injector for {@link AccountManagementActivity}
 */
public interface AccountManagementActivityInjector {

  /**
   * The Hilt component implements this; HiltAccountManagementActivity casts generatedComponent()
   * to this type.
   */
  void inject(AccountManagementActivity activity);
}
