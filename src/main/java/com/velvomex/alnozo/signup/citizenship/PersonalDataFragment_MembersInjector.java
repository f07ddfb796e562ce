/*
 * Fills the dependency fields of a PersonalDataFragment from seven Providers held by the injector.
 * A caller builds the injector once, through create or the constructor, and then calls
 * injectMembers on each fragment instance. That call takes one value from every Provider and
 * writes it straight into the fragment's fields. The static inject methods do the same for a
 * single field, using a Provider passed in. Because the writes are direct assignments from another
 * class in the same package, those fragment fields cannot be private.
 */
package com.velvomex.alnozo.signup.citizenship;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.ProfileService;
import com.velvomex.alnozo.mparticle.ProfileEventLogger;
import com.velvomex.util.ConversionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class PersonalDataFragment_MembersInjector implements MembersInjector<PersonalDataFragment> {
  /**
   * Each Provider is kept rather than its value, so every injectMembers call asks the Provider
   * again; whether that yields a fresh object or a shared one depends on how the Provider is
   * bound.
   */
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<ProfileEventLogger> profileEventLoggerProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<ConversionUtils> conversionUtilsProvider;

  public PersonalDataFragment_MembersInjector(
      Provider<ProfileService> profileServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ProfileEventLogger> profileEventLoggerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    // The null checks are assert statements, which run only when the JVM has assertions enabled.
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert profileEventLoggerProvider != null;
    this.profileEventLoggerProvider = profileEventLoggerProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    assert conversionUtilsProvider != null;
    this.conversionUtilsProvider = conversionUtilsProvider;
  }

  /**
   * Builds the same injector as the constructor, typed as the MembersInjector interface so callers
   * need not name this class.
   */
  public static MembersInjector<PersonalDataFragment> create(
      Provider<ProfileService> profileServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<ProfileEventLogger> profileEventLoggerProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<ConversionUtils> conversionUtilsProvider) {
    return new PersonalDataFragment_MembersInjector(
        profileServiceProvider,
        compositeSubscriptionProvider,
        profileEventLoggerProvider,
        analyticLoggerProvider,
        manifestManagerProvider,
        mixpanelLoggerProvider,
        conversionUtilsProvider);
  }

  @Override
  public void injectMembers(PersonalDataFragment instance) {
    // A null fragment is rejected before any Provider is asked for a value, so a bad call triggers
    // no Provider.get side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the order the Providers were passed; if a get() throws, the fields
    // before it are already set and the ones after keep their old values.
    instance.mProfileService = profileServiceProvider.get();
    instance.mCompositeSubscription = compositeSubscriptionProvider.get();
    instance.mProfileEventLogger = profileEventLoggerProvider.get();
    instance.mAnalyticLogger = analyticLoggerProvider.get();
    instance.mManifestManager = manifestManagerProvider.get();
    instance.mMixpanelLogger = mixpanelLoggerProvider.get();
    instance.mConversionUtils = conversionUtilsProvider.get();
  }

  /**
   * Sets only the profile service field, from the given Provider rather than the injector's own.
   * Each static method below follows the same pattern for one field and does no null check on the
   * instance.
   */
  public static void injectProfileService(
      PersonalDataFragment instance, Provider<ProfileService> profileServiceProvider) {
    instance.mProfileService = profileServiceProvider.get();
  }

  public static void injectCompositeSubscription(
      PersonalDataFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.mCompositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectProfileEventLogger(
      PersonalDataFragment instance, Provider<ProfileEventLogger> profileEventLoggerProvider) {
    instance.mProfileEventLogger = profileEventLoggerProvider.get();
  }

  public static void injectAnalyticLogger(
      PersonalDataFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.mAnalyticLogger = analyticLoggerProvider.get();
  }

  public static void injectManifestManager(
      PersonalDataFragment instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.mManifestManager = manifestManagerProvider.get();
  }

  public static void injectMixpanelLogger(
      PersonalDataFragment instance, Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mMixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectConversionUtils(
      PersonalDataFragment instance, Provider<ConversionUtils> conversionUtilsProvider) {
    instance.mConversionUtils = conversionUtilsProvider.get();
  }
}
