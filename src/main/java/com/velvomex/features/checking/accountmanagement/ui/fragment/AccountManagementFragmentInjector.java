package com.velvomex.features.checking.accountmanagement.ui.fragment;

/**
 * Dagger injector for {@link AccountManagementFragment}
 */
public interface AccountManagementFragmentInjector {

  /**
   * The Hilt component implements this; Hilt_AccountManagementFragment.inject() casts to this
   * type.
   */
  void inject(AccountManagementFragment accountManagementFragment);
}
