/*
 * Dagger members injector for ChooseBankAccountFragment. It holds one Provider per @Inject field
 * and writes a get() result from each into the fragment. injectMembers fills all five fields in
 * declaration order, while each static inject* method sets a single field. It assigns the fields
 * directly, which works because they are package-private and this class is in the same package.
 * Whether two injections share an instance depends on how each Provider is scoped, not on this
 * class.
 */
package com.velvomex.alnozo.signup.plaid;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.BankLinkService;
import com.velvomex.alnozo.model.BankInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class ChooseBankAccountFragment_MembersInjector implements MembersInjector<ChooseBankAccountFragment> {
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<BankLinkService> bankLinkServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<BankInfo> bankInfoProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  public ChooseBankAccountFragment_MembersInjector(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails on its first get().
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert bankLinkServiceProvider != null;
    this.bankLinkServiceProvider = bankLinkServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert bankInfoProvider != null;
    this.bankInfoProvider = bankInfoProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<ChooseBankAccountFragment> create(
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<BankLinkService> bankLinkServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<BankInfo> bankInfoProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    return new ChooseBankAccountFragment_MembersInjector(analyticLoggerProvider, bankLinkServiceProvider, compositeSubscriptionProvider, bankInfoProvider, mixpanelLoggerProvider);
  }

  @Override
  public void injectMembers(ChooseBankAccountFragment instance) {
    // A null instance is rejected up front with an explicit message rather than failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call reads every provider again, so injecting the same fragment twice replaces all five
    // fields with whatever the providers return at that moment.
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.bankLinkService = bankLinkServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.bankInfo = bankInfoProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  /**
   * Each per-field helper sets one field from one provider and, unlike injectMembers, does not
   * check the instance for null.
   */
  public static void injectAnalyticLogger(ChooseBankAccountFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  public static void injectBankLinkService(ChooseBankAccountFragment instance, Provider<BankLinkService> bankLinkServiceProvider) {
    instance.bankLinkService = bankLinkServiceProvider.get();
  }

  public static void injectCompositeSubscription(ChooseBankAccountFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectBankInfo(ChooseBankAccountFragment instance, Provider<BankInfo> bankInfoProvider) {
    instance.bankInfo = bankInfoProvider.get();
  }

  public static void injectMixpanelLogger(ChooseBankAccountFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }
}
