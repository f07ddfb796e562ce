/*
 * A Dagger MembersInjector for BankLoginFragment that holds one Provider for each of the
 * fragment's three @Inject fields. create builds it with the same arguments as the constructor.
 * injectMembers rejects a null target and then assigns each field from its provider's get(). The
 * static methods set one field each.
 */
package com.velvomex.alnozo.signup.plaid;

import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class BankLoginFragment_MembersInjector
    implements MembersInjector<BankLoginFragment> {
  private final Provider<BankLinkService> bankLinkServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  public BankLoginFragment_MembersInjector(
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<DeviceInfo> deviceInfoProvider) {
    // The asserts only run when JVM assertions are enabled; otherwise a null provider is kept and
    // fails at get() during injection.
    assert bankLinkServiceProvider != null;
    this.bankLinkServiceProvider = bankLinkServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  public static MembersInjector<BankLoginFragment> create(
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<DeviceInfo> deviceInfoProvider) {  
    return new BankLoginFragment_MembersInjector(
        bankLinkServiceProvider, compositeSubscriptionProvider, deviceInfoProvider);
  }

  @Override
  public void injectMembers(BankLoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // No superclass step: only the three fields declared in BankLoginFragment are set, each from a
    // fresh get() call.
    instance.bankLinkService = bankLinkServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * Sets only bankLinkService, with no null check on the instance.
   */
  public static void injectBankLinkService(
      BankLoginFragment instance, Provider<BankLinkService> bankLinkServiceProvider) {
    instance.bankLinkService = bankLinkServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      BankLoginFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * Sets only deviceInfo, which the fragment uses to pick the institution image for the screen
   * size.
   */
  public static void injectDeviceInfo(
      BankLoginFragment instance, Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }
}
