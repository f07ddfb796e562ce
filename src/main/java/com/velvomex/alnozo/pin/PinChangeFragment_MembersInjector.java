/*
 * Fills the four injected fields of a PinChangeFragment from Dagger providers. The constructor, or
 * create, stores one provider per field. Each injectMembers call then asks every provider for a
 * value and writes it into the fragment, so the fragment's own code must not read these fields
 * before injection has run.
 */
package com.velvomex.alnozo.pin;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.EnvironmentConfiguration;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for PinChangeFragment: sets its four injected fields.
 */
public final class PinChangeFragment_MembersInjector implements MembersInjector<PinChangeFragment> {
  private final Provider<UserManager> userManagerProvider;
  private final Provider<EnvironmentConfiguration> configurationProvider;
  private final Provider<AnalyticLogger> analyticLoggerProvider;
  private final Provider<PinCheckStatus> pinCheckStatusProvider;

  public PinChangeFragment_MembersInjector(
      Provider<UserManager> userManagerProvider,
      Provider<EnvironmentConfiguration> configurationProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider) {
    // These asserts are checked only when assertions are enabled. Otherwise a null provider is
    // stored here and fails later, at its first get() in injectMembers.
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert configurationProvider != null;
    this.configurationProvider = configurationProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
    assert pinCheckStatusProvider != null;
    this.pinCheckStatusProvider = pinCheckStatusProvider;
  }

  public static MembersInjector<PinChangeFragment> create(
      Provider<UserManager> userManagerProvider,
      Provider<EnvironmentConfiguration> configurationProvider,
      Provider<AnalyticLogger> analyticLoggerProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider) {
    return new PinChangeFragment_MembersInjector(userManagerProvider, configurationProvider, analyticLoggerProvider, pinCheckStatusProvider);
  }

  @Override
  public void injectMembers(PinChangeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call asks each provider again, so whether two injected fragments share a value depends
    // on the provider's binding, not on this class.
    instance.userManager = userManagerProvider.get();
    instance.configuration = configurationProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
    instance.pinCheckStatus = pinCheckStatusProvider.get();
  }
}
