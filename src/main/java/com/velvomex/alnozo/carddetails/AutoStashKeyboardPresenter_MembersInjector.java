/*
 * Fills the nine injected fields of an AutoStashKeyboardPresenter from providers given at
 * construction. injectMembers sets all of them in one pass. Each static inject helper sets a
 * single field from a provider the caller passes in, so one dependency can be swapped without
 * touching the others. The fields are assigned directly, so they must stay visible to the package
 * in the presenter.
 */
package com.velvomex.alnozo.carddetails;

import com.velvomex.mvp.ApplyMinAmountPView;
import com.velvomex.mvp.ConfirmDeleteInvestmentPView;
import com.velvomex.mvp.LoaderPView;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.ManifestManager;
import com.velvomex.alnozo.common.ActivityLauncher;
import com.velvomex.util.AutoStashUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class AutoStashKeyboardPresenter_MembersInjector implements MembersInjector<AutoStashKeyboardPresenter> {
  /**
   * One provider per injected field, in the same order the presenter declares them, and each
   * provider is asked for a value every time injectMembers runs.
   */
  private final Provider<AutoStashKeyboardPView> keyboardViewProvider;
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;
  private final Provider<AutoStashUtils> autoStashUtilsProvider;
  private final Provider<ManifestManager> manifestManagerProvider;
  private final Provider<AutoStashService> autoStashServiceProvider;
  private final Provider<LoaderPView> loaderViewProvider;
  private final Provider<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentViewProvider;
  private final Provider<ApplyMinAmountPView> minAmountViewProvider;
  private final Provider<ActivityLauncher> activityLauncherProvider;

  public AutoStashKeyboardPresenter_MembersInjector(Provider<AutoStashKeyboardPView> keyboardViewProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AutoStashUtils> autoStashUtilsProvider, Provider<ManifestManager> manifestManagerProvider, Provider<AutoStashService> autoStashServiceProvider, Provider<LoaderPView> loaderViewProvider, Provider<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentViewProvider, Provider<ApplyMinAmountPView> minAmountViewProvider, Provider<ActivityLauncher> activityLauncherProvider) {  
    // Each null check is an assert, so it fires only when Java assertions are enabled at run time.
    assert keyboardViewProvider != null;
    this.keyboardViewProvider = keyboardViewProvider;
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert autoStashUtilsProvider != null;
    this.autoStashUtilsProvider = autoStashUtilsProvider;
    assert manifestManagerProvider != null;
    this.manifestManagerProvider = manifestManagerProvider;
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert loaderViewProvider != null;
    this.loaderViewProvider = loaderViewProvider;
    assert confirmDeleteInvestmentViewProvider != null;
    this.confirmDeleteInvestmentViewProvider = confirmDeleteInvestmentViewProvider;
    assert minAmountViewProvider != null;
    this.minAmountViewProvider = minAmountViewProvider;
    assert activityLauncherProvider != null;
    this.activityLauncherProvider = activityLauncherProvider;
  }

  public static MembersInjector<AutoStashKeyboardPresenter> create(Provider<AutoStashKeyboardPView> keyboardViewProvider, Provider<CompositeSubscription> compositeSubscriptionProvider, Provider<AutoStashUtils> autoStashUtilsProvider, Provider<ManifestManager> manifestManagerProvider, Provider<AutoStashService> autoStashServiceProvider, Provider<LoaderPView> loaderViewProvider, Provider<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentViewProvider, Provider<ApplyMinAmountPView> minAmountViewProvider, Provider<ActivityLauncher> activityLauncherProvider) {  
      return new AutoStashKeyboardPresenter_MembersInjector(keyboardViewProvider, compositeSubscriptionProvider, autoStashUtilsProvider, manifestManagerProvider, autoStashServiceProvider, loaderViewProvider, confirmDeleteInvestmentViewProvider, minAmountViewProvider, activityLauncherProvider);
  }

  /**
   * Calls get on every provider for each presenter it injects, so whether presenters share a
   * dependency depends on each provider. For example, two presenters share a CompositeSubscription
   * only if its provider returns the same one both times.
   */
  @Override
  public void injectMembers(AutoStashKeyboardPresenter instance) {  
    // Fails with a NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    instance.keyboardView = keyboardViewProvider.get();  
    instance.compositeSubscription = compositeSubscriptionProvider.get();  
    instance.autoStashUtils = autoStashUtilsProvider.get();  
    instance.manifestManager = manifestManagerProvider.get();  
    instance.autoStashService = autoStashServiceProvider.get();  
    instance.loaderView = loaderViewProvider.get();  
    instance.confirmDeleteInvestmentView = confirmDeleteInvestmentViewProvider.get();  
    instance.minAmountView = minAmountViewProvider.get();  
    instance.activityLauncher = activityLauncherProvider.get();  
  }

  /**
   * Sets only keyboardView, the view that setData and bindAndOpen bind the card and settings to.
   */
  public static void injectKeyboardView(AutoStashKeyboardPresenter instance, Provider<AutoStashKeyboardPView> keyboardViewProvider) {
    instance.keyboardView = keyboardViewProvider.get();
  }

  /**
   * If the subscription is replaced after requests were added, those requests stay in the old one,
   * and the presenter's onStop no longer clears them.
   */
  public static void injectCompositeSubscription(AutoStashKeyboardPresenter instance, Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * Used by onNewAmount to decide whether a nonzero amount is below the minimum.
   */
  public static void injectAutoStashUtils(AutoStashKeyboardPresenter instance, Provider<AutoStashUtils> autoStashUtilsProvider) {
    instance.autoStashUtils = autoStashUtilsProvider.get();
  }

  /**
   * Read only in the too-low branch of onNewAmount, to get the configured minimum that is shown to
   * the user.
   */
  public static void injectManifestManager(AutoStashKeyboardPresenter instance, Provider<ManifestManager> manifestManagerProvider) {
    instance.manifestManager = manifestManagerProvider.get();
  }

  /**
   * Serves both the update request and the delete request.
   */
  public static void injectAutoStashService(AutoStashKeyboardPresenter instance, Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  /**
   * The loader is shown when a request starts and hidden when its response arrives.
   */
  public static void injectLoaderView(AutoStashKeyboardPresenter instance, Provider<LoaderPView> loaderViewProvider) {
    instance.loaderView = loaderViewProvider.get();
  }

  /**
   * Shown when zero is entered and hasNonZeroAmount accepts the allocation list.
   */
  public static void injectConfirmDeleteInvestmentView(AutoStashKeyboardPresenter instance, Provider<ConfirmDeleteInvestmentPView> confirmDeleteInvestmentViewProvider) {
    instance.confirmDeleteInvestmentView = confirmDeleteInvestmentViewProvider.get();
  }

  /**
   * Receives the allocations and the configured minimum when the amount is too low.
   */
  public static void injectMinAmountView(AutoStashKeyboardPresenter instance, Provider<ApplyMinAmountPView> minAmountViewProvider) {
    instance.minAmountView = minAmountViewProvider.get();
  }

  /**
   * Used only by onAutoStashSetup, to open the home screen with the Auto Stash manage fragment.
   */
  public static void injectActivityLauncher(AutoStashKeyboardPresenter instance, Provider<ActivityLauncher> activityLauncherProvider) {
    instance.activityLauncher = activityLauncherProvider.get();
  }
}
