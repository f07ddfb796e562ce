/*
 * Holds one Dagger provider per injected field of PinLoginDialog. On each injectMembers call it
 * pulls a value from every provider and assigns it to the matching field. The dialog calls inject
 * on the app component in onCreate, and onCreateView then reads environmentConfiguration and
 * userManager, so those fields must be set before the view is created.
 */
package com.velvomex.alnozo.pin;

import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.common.UserPreferences;
import com.velvomex.util.EnvironmentConfiguration;
import com.velvomex.util.PermissionUtils;
import dagger.MembersInjector;
import javax.inject.Provider;
import rx.subscriptions.CompositeSubscription;

/**
 * Dagger members injector for PinLoginDialog: sets its eight injected fields.
 */
public final class PinLoginDialog_MembersInjector implements MembersInjector<PinLoginDialog> {
  /**
   * Providers are kept instead of values, so each injection asks the bindings again; a scoped
   * binding may return the same object every time.
   */
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;
  private final Provider<UserPreferences> userPreferencesProvider;
  private final Provider<AuthService> authServiceProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<RestrictionHandler> restrictionHandlerProvider;
  private final Provider<PinCheckStatus> pinCheckStatusProvider;
  private final Provider<PermissionUtils> permissionUtilsProvider;

  public PinLoginDialog_MembersInjector(
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    // Checked only when assertions are enabled. Without them a null provider is accepted here and
    // fails with a NullPointerException at its first get().
    assert environmentConfigurationProvider != null;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    assert userPreferencesProvider != null;
    this.userPreferencesProvider = userPreferencesProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert restrictionHandlerProvider != null;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
    assert pinCheckStatusProvider != null;
    this.pinCheckStatusProvider = pinCheckStatusProvider;
    assert permissionUtilsProvider != null;
    this.permissionUtilsProvider = permissionUtilsProvider;
  }

  /**
   * Static entry point that only forwards its eight providers to the constructor, in the same
   * order.
   */
  public static MembersInjector<PinLoginDialog> create(
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<AuthService> authServiceProvider,
      Provider<UserManager> userManagerProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<PinCheckStatus> pinCheckStatusProvider,
      Provider<PermissionUtils> permissionUtilsProvider) {
    return new PinLoginDialog_MembersInjector(environmentConfigurationProvider, userPreferencesProvider, authServiceProvider, userManagerProvider, compositeSubscriptionProvider, restrictionHandlerProvider, pinCheckStatusProvider, permissionUtilsProvider);
  }

  @Override
  public void injectMembers(PinLoginDialog instance) {
    // A null dialog fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, so a provider that throws leaves the later fields null.
    instance.environmentConfiguration = environmentConfigurationProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
    instance.authService = authServiceProvider.get();
    instance.userManager = userManagerProvider.get();
    // Whatever CompositeSubscription this yields is the one the dialog fills in logout and clears
    // in onDestroyView.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.restrictionHandler = restrictionHandlerProvider.get();
    // The dialog marks this PinCheckStatus verified on a correct PIN, so it must be the same
    // instance the rest of the app consults through shouldVerifyPin.
    instance.pinCheckStatus = pinCheckStatusProvider.get();
    instance.permissionUtils = permissionUtilsProvider.get();
  }
}
