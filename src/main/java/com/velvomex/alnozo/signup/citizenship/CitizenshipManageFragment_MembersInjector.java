/*
 * Fills eight dependency fields of a CitizenshipManageFragment from providers the injector holds.
 * The providers are captured once, through create or the constructor. injectMembers later calls
 * get() on each of them in a fixed order and writes each result straight into the matching field,
 * so a fragment gets whatever each provider returns at the moment of injection. The static
 * per-field methods do the same for a single field from a provider passed in, and need no injector
 * instance. These direct field writes require the fragment's fields to be at least
 * package-visible.
 */
package com.velvomex.alnozo.signup.citizenship;

import com.velvomex.alnozo.analytics.MixpanelLogger;
import com.velvomex.alnozo.api.service.AuthService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.api.service.ProfileService;
import com.velvomex.alnozo.appstate.RestrictionHandler;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.alnozo.lockscreen.RestrictedScreenModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

/**
 * Its only state is eight final provider references set in the constructor, so one injector can
 * serve any number of fragments.
 */
public final class CitizenshipManageFragment_MembersInjector implements MembersInjector<CitizenshipManageFragment> {
  private final Provider<ProfileService> profileServiceProvider;

  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<RestrictedScreenModelFactory> restrictedScreenModelFactoryProvider;

  private final Provider<ManifestManager> manifestManagerProvider;

  private final Provider<MixpanelLogger> mixpanelLoggerProvider;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<RestrictionHandler> restrictionHandlerProvider;

  private final Provider<UserManager> userManagerProvider;

  public CitizenshipManageFragment_MembersInjector(
      Provider<ProfileService> profileServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<RestrictedScreenModelFactory> restrictedScreenModelFactoryProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    // Each assert runs only when assertions are enabled. With them off, a null provider is stored
    // as given and shows up as a NullPointerException when injectMembers first calls get() on it.
    assert profileServiceProvider != null;
    this.profileServiceProvider = profileServiceProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert restrictedScreenModelFactoryProvider != null;
    this.restrictedScreenModelFactoryProvider = restrictedScreenModelFactoryProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert mixpanelLoggerProvider != null;
    this.mixpanelLoggerProvider = mixpanelLoggerProvider;
    assert authServiceProvider != null;
    this.authServiceProvider = authServiceProvider;
    assert restrictionHandlerProvider != null;
    this.restrictionHandlerProvider = restrictionHandlerProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
  }

  /**
   * Factory that returns the injector typed as its interface. It takes the providers in the same
   * order as the constructor and adds no checks of its own.
   */
  public static MembersInjector<CitizenshipManageFragment> create(
      Provider<ProfileService> profileServiceProvider,
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<RestrictedScreenModelFactory> restrictedScreenModelFactoryProvider,
      Provider<ManifestManager> manifestManagerProvider,
      Provider<MixpanelLogger> mixpanelLoggerProvider,
      Provider<AuthService> authServiceProvider,
      Provider<RestrictionHandler> restrictionHandlerProvider,
      Provider<UserManager> userManagerProvider) {
    return new CitizenshipManageFragment_MembersInjector(profileServiceProvider, compositeSubscriptionProvider, restrictedScreenModelFactoryProvider, manifestManagerProvider, mixpanelLoggerProvider, authServiceProvider, restrictionHandlerProvider, userManagerProvider);
  }

  @Override
  public void injectMembers(CitizenshipManageFragment instance) {
    // A null fragment is refused before any provider is asked, so no dependency is created for a
    // missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calling injectMembers again on the same fragment overwrites all eight fields with fresh
    // get() results. Whether those are new objects or shared ones depends on each provider.
    instance.profileService = profileServiceProvider.get();
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.restrictedScreenModelFactory = restrictedScreenModelFactoryProvider.get();
    instance.manifestManager = manifestManagerProvider.get();
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
    instance.authService = authServiceProvider.get();
    instance.restrictionHandler = restrictionHandlerProvider.get();
    instance.userManager = userManagerProvider.get();
  }

  /**
   * Sets one field only. Unlike injectMembers, there is no null check on instance, so a null
   * fragment throws NullPointerException at the assignment.
   */
  public static void injectProfileService(CitizenshipManageFragment instance,
      Provider<ProfileService> profileServiceProvider) {
    instance.profileService = profileServiceProvider.get();
  }

  /**
   * Each call takes a new get() from the provider passed in, independent of any injector's stored
   * providers.
   */
  public static void injectCompositeSubscription(CitizenshipManageFragment instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  public static void injectRestrictedScreenModelFactory(CitizenshipManageFragment instance,
      Provider<RestrictedScreenModelFactory> restrictedScreenModelFactoryProvider) {
    instance.restrictedScreenModelFactory = restrictedScreenModelFactoryProvider.get();
  }

  public static void injectManifestManager(CitizenshipManageFragment instance,
      Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  public static void injectMixpanelLogger(CitizenshipManageFragment instance,
      Provider<MixpanelLogger> mixpanelLoggerProvider) {
    instance.mixpanelLogger = mixpanelLoggerProvider.get();
  }

  public static void injectAuthService(CitizenshipManageFragment instance,
      Provider<AuthService> authServiceProvider) {
    instance.authService = authServiceProvider.get();
  }

  public static void injectRestrictionHandler(CitizenshipManageFragment instance,
      Provider<RestrictionHandler> restrictionHandlerProvider) {
    instance.restrictionHandler = restrictionHandlerProvider.get();
  }

  /**
   * Same pattern as the other per-field methods: one get() on the passed provider, then one field
   * write.
   */
  public static void injectUserManager(CitizenshipManageFragment instance,
      Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }
}
