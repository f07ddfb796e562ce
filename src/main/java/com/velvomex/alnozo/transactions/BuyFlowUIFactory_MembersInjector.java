/*
 * Fills the three injected fields of BuyFlowUIFactory from providers. injectMembers sets all of
 * them at once and is what the factory calls after construction; each static inject method sets
 * one field from a given provider.
 */
package com.velvomex.alnozo.transactions;

import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyFlowUIFactory_MembersInjector
    implements MembersInjector<BuyFlowUIFactory> {
  /**
   * Providers are held instead of values, so each injection asks the provider again and receives
   * whatever its binding yields at that moment.
   */
  private final Provider<UserManager> userManagerProvider;
  private final Provider<BankInfo> bankInfoProvider;
  private final Provider<ManifestManager> manifestManagerProvider;

  public BuyFlowUIFactory_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<ManifestManager> manifestManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, at get().
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
  }

  public static MembersInjector<BuyFlowUIFactory> create(
      Provider<UserManager> userManagerProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<ManifestManager> manifestManagerProvider) {
    return new BuyFlowUIFactory_MembersInjector(
        userManagerProvider, bankInfoProvider, manifestManagerProvider);
  }

  @Override
  public void injectMembers(BuyFlowUIFactory instance) {
    // A null instance is rejected up front with a NullPointerException rather than failing
    // part-way through the assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userManager = userManagerProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
  }

  /**
   * Sets a single field, with no null check on the instance, unlike injectMembers.
   */
  public static void injectUserManager(
      BuyFlowUIFactory instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  public static void injectBankInfo(
      BuyFlowUIFactory instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectManifestManager(
      BuyFlowUIFactory instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }
}
