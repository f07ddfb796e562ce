/*
 * Dagger members injector that fills the two @Inject fields of AccountManageFragment from
 * providers. The constructor keeps one provider per field. injectMembers calls get on each
 * provider and assigns the result, and it rejects a null fragment with a NullPointerException. The
 * static inject methods each set a single field from the provider they are given.
 */
package com.velvomex.alnozo.account;

import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.RiskLevelUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountManageFragment_MembersInjector implements MembersInjector<AccountManageFragment> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<RiskLevelUtils> riskLevelUtilsProvider;

  public AccountManageFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<RiskLevelUtils> riskLevelUtilsProvider
  ) {
    // These asserts run only when assertions are enabled. Otherwise a null provider goes unnoticed
    // until get is called on it.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert riskLevelUtilsProvider != null;
    this.riskLevelUtilsProvider = riskLevelUtilsProvider;
  }

  public static MembersInjector<AccountManageFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<RiskLevelUtils> riskLevelUtilsProvider
  ) {
    return new AccountManageFragment_MembersInjector(
        userManagerProvider, riskLevelUtilsProvider);
  }

  @Override
  public void injectMembers(AccountManageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called afresh on every injection, so whether fragments share one instance depends on
    // the provider's scope.
    instance.userManager = userManagerProvider.get();
    instance.riskLevelUtils = riskLevelUtilsProvider.get();
  }

  public static void injectUserManager(
      AccountManageFragment instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectRiskLevelUtils(
      AccountManageFragment instance, Provider<RiskLevelUtils> riskLevelUtilsProvider) {
    instance.riskLevelUtils = riskLevelUtilsProvider.get();
  }
}
