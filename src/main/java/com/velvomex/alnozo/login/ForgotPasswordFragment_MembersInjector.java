/*
 * Fills the three `@Inject` fields of `ForgotPasswordFragment` from Dagger `Provider` instances.
 * `injectMembers` calls `get()` on each provider every time it runs, so whether fragments share an
 * `AuthService`, subscription or logger depends on how those providers are scoped.
 */
package com.velvomex.alnozo.login;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.api.service.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<AuthService> authServiceProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<AnalyticLogger> analyticLoggerProvider;

  /**
   * The asserts only run when JVM assertions are enabled; otherwise null providers are stored and
   * fail later in `get()`.
   */
  public ForgotPasswordFragment_MembersInjector(Provider<AuthService> authServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AnalyticLogger> analyticLoggerProvider) {  
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Static factory that does the same as the constructor, returned as the interface type.
   */
  public static MembersInjector<ForgotPasswordFragment> create(Provider<AuthService> authServiceProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AnalyticLogger> analyticLoggerProvider) {  
      return new ForgotPasswordFragment_MembersInjector(authServiceProvider, compositeSubscriptionProvider, analyticLoggerProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {  
    // A null target is rejected before any field is assigned, so injection never half-completes on
    // null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      instance.authService = authServiceProvider.get();
      instance.compositeSubscription = compositeSubscriptionProvider.get();
      instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * These single-field helpers skip the null check, so a null instance throws from the field
   * access.
   */
  public static void injectAuthService(ForgotPasswordFragment instance, Provider<AuthService> authServiceProvider) {  
    instance.authService = authServiceProvider.get();
  }

  public static void injectCompositeSubscription(ForgotPasswordFragment instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {  
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectAnalyticLogger(ForgotPasswordFragment instance, Provider<AnalyticLogger> analyticLoggerProvider) {  
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
