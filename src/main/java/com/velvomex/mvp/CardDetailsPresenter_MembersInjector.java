/*
 * Sets the thirteen injected fields of a CardDetailsPresenter from javax.inject Providers. The
 * constructor, or the static create method, stores one Provider per field. injectMembers then
 * calls get on each Provider and writes the result straight into the presenter's package-private
 * fields, which works only because both classes share this package. The static inject methods each
 * set a single field from a given Provider, with no injector instance needed. Because get is
 * called on every injection, whether two presenters share a dependency depends on how each
 * Provider is scoped.
 */
package com.velvomex.mvp;

import com.velvomex.alnozo.analytics.AnalyticLogger;
import com.velvomex.alnozo.analytics.AutoStashLogger;
import com.velvomex.alnozo.api.service.AutoStashService;
import com.velvomex.alnozo.api.service.BookmarkService;
import com.velvomex.alnozo.api.service.CardsService;
import com.velvomex.alnozo.api.service.TransactionService;
import com.velvomex.alnozo.carddetails.AutoStashKeyboardPresenter;
import com.velvomex.alnozo.carddetails.PagesFactory;
import com.velvomex.alnozo.common.ActivityLauncher;
import com.velvomex.alnozo.common.UserManager;
import com.velvomex.util.DeviceInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.subscriptions.CompositeSubscription;

public final class CardDetailsPresenter_MembersInjector implements MembersInjector<CardDetailsPresenter> {
  private final Provider<CompositeSubscription> compositeSubscriptionProvider;

  private final Provider<TransactionService> transactionServiceProvider;

  private final Provider<ActivityLauncher> activityLauncherProvider;

  private final Provider<CardDetailsBottomSheetPView> viewProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<AutoStashKeyboardPresenter> keyboardPresenterProvider;

  private final Provider<CardsService> cardsServiceProvider;

  private final Provider<AutoStashService> autoStashServiceProvider;

  private final Provider<BookmarkService> bookmarkServiceProvider;

  private final Provider<AutoStashLogger> autoStashLoggerProvider;

  private final Provider<PagesFactory> pagesFactoryProvider;

  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<AnalyticLogger> analyticLoggerProvider;

  /**
   * Takes the providers in a fixed order that create mirrors; since every parameter has a distinct
   * type, passing two of them swapped fails to compile.
   */
  public CardDetailsPresenter_MembersInjector(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<CardDetailsBottomSheetPView> viewProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AutoStashKeyboardPresenter> keyboardPresenterProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider,
      Provider<PagesFactory> pagesFactoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    // Each assert guards one provider only while Java assertions are enabled; with them off, a
    // null provider is stored and fails later, when injectMembers calls get on it.
    assert compositeSubscriptionProvider != null;
    this.compositeSubscriptionProvider = compositeSubscriptionProvider;
    assert transactionServiceProvider != null;
    this.transactionServiceProvider = transactionServiceProvider;
    assert activityLauncherProvider != null;
    this.activityLauncherProvider = activityLauncherProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert userManagerProvider != null;
    this.userManagerProvider = userManagerProvider;
    assert keyboardPresenterProvider != null;
    this.keyboardPresenterProvider = keyboardPresenterProvider;
    assert cardsServiceProvider != null;
    this.cardsServiceProvider = cardsServiceProvider;
    assert autoStashServiceProvider != null;
    this.autoStashServiceProvider = autoStashServiceProvider;
    assert bookmarkServiceProvider != null;
    this.bookmarkServiceProvider = bookmarkServiceProvider;
    assert autoStashLoggerProvider != null;
    this.autoStashLoggerProvider = autoStashLoggerProvider;
    assert pagesFactoryProvider != null;
    this.pagesFactoryProvider = pagesFactoryProvider;
    assert deviceInfoProvider != null;
    this.deviceInfoProvider = deviceInfoProvider;
    assert analyticLoggerProvider != null;
    this.analyticLoggerProvider = analyticLoggerProvider;
  }

  /**
   * Forwards its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<CardDetailsPresenter> create(
      Provider<CompositeSubscription> compositeSubscriptionProvider,
      Provider<TransactionService> transactionServiceProvider,
      Provider<ActivityLauncher> activityLauncherProvider,
      Provider<CardDetailsBottomSheetPView> viewProvider,
      Provider<UserManager> userManagerProvider,
      Provider<AutoStashKeyboardPresenter> keyboardPresenterProvider,
      Provider<CardsService> cardsServiceProvider,
      Provider<AutoStashService> autoStashServiceProvider,
      Provider<BookmarkService> bookmarkServiceProvider,
      Provider<AutoStashLogger> autoStashLoggerProvider,
      Provider<PagesFactory> pagesFactoryProvider,
      Provider<DeviceInfo> deviceInfoProvider,
      Provider<AnalyticLogger> analyticLoggerProvider) {
    return new CardDetailsPresenter_MembersInjector(
        compositeSubscriptionProvider,
        transactionServiceProvider,
        activityLauncherProvider,
        viewProvider,
        userManagerProvider,
        keyboardPresenterProvider,
        cardsServiceProvider,
        autoStashServiceProvider,
        bookmarkServiceProvider,
        autoStashLoggerProvider,
        pagesFactoryProvider,
        deviceInfoProvider,
        analyticLoggerProvider);
  }

  @Override
  public void injectMembers(CardDetailsPresenter instance) {
    // A null instance is rejected with an explicit NullPointerException before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one at a time in this order; if a Provider's get throws, the fields
    // before it keep their new values and the fields after it stay unset.
    instance.compositeSubscription = compositeSubscriptionProvider.get();
    instance.transactionService = transactionServiceProvider.get();
    instance.activityLauncher = activityLauncherProvider.get();
    instance.view = viewProvider.get();
    instance.userManager = userManagerProvider.get();
    instance.keyboardPresenter = keyboardPresenterProvider.get();
    instance.cardsService = cardsServiceProvider.get();
    instance.autoStashService = autoStashServiceProvider.get();
    instance.bookmarkService = bookmarkServiceProvider.get();
    instance.autoStashLogger = autoStashLoggerProvider.get();
    instance.pagesFactory = pagesFactoryProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.analyticLogger = analyticLoggerProvider.get();
  }

  /**
   * Sets just this one field and leaves the others as they are; unlike injectMembers it has no
   * explicit null check, so a null instance fails on the assignment itself.
   */
  public static void injectCompositeSubscription(
      CardDetailsPresenter instance,
      Provider<CompositeSubscription> compositeSubscriptionProvider) {
    instance.compositeSubscription = compositeSubscriptionProvider.get();
  }

  /**
   * Same pattern as the others: one get on the given provider, written straight into the field;
   * transactionService is read only by the sell request.
   */
  public static void injectTransactionService(
      CardDetailsPresenter instance, Provider<TransactionService> transactionServiceProvider) {
    instance.transactionService = transactionServiceProvider.get();
  }

  public static void injectActivityLauncher(
      CardDetailsPresenter instance, Provider<ActivityLauncher> activityLauncherProvider) {
    instance.activityLauncher = activityLauncherProvider.get();
  }

  /**
   * Sets the bottom-sheet view that onStartTransaction and sell use, not the screen view passed
   * through setView.
   */
  public static void injectView(
      CardDetailsPresenter instance, Provider<CardDetailsBottomSheetPView> viewProvider) {
    instance.view = viewProvider.get();
  }

  /**
   * userManager decides the sign-up branches in buy, onStartTransaction and setup, so it must be
   * set before any of them runs.
   */
  public static void injectUserManager(
      CardDetailsPresenter instance, Provider<UserManager> userManagerProvider) {
    instance.userManager = userManagerProvider.get();
  }

  /**
   * The keyboard presenter set here is the one setup later hands the card and auto-stash to, and
   * the one the auto-stash button opens.
   */
  public static void injectKeyboardPresenter(
      CardDetailsPresenter instance, Provider<AutoStashKeyboardPresenter> keyboardPresenterProvider) {
    instance.keyboardPresenter = keyboardPresenterProvider.get();
  }

  /**
   * cardsService, and autoStashService just below, are both read by initialize, so both need to be
   * set before it runs.
   */
  public static void injectCardsService(
      CardDetailsPresenter instance, Provider<CardsService> cardsServiceProvider) {
    instance.cardsService = cardsServiceProvider.get();
  }

  public static void injectAutoStashService(
      CardDetailsPresenter instance, Provider<AutoStashService> autoStashServiceProvider) {
    instance.autoStashService = autoStashServiceProvider.get();
  }

  /**
   * bookmarkService is read only by onBookmarkClick.
   */
  public static void injectBookmarkService(
      CardDetailsPresenter instance, Provider<BookmarkService> bookmarkServiceProvider) {
    instance.bookmarkService = bookmarkServiceProvider.get();
  }

  /**
   * autoStashLogger is read only by logMixPanelEvent.
   */
  public static void injectAutoStashLogger(
      CardDetailsPresenter instance, Provider<AutoStashLogger> autoStashLoggerProvider) {
    instance.autoStashLogger = autoStashLoggerProvider.get();
  }

  /**
   * pagesFactory, and deviceInfo just below, are read only inside setup, once the card has loaded.
   */
  public static void injectPagesFactory(
      CardDetailsPresenter instance, Provider<PagesFactory> pagesFactoryProvider) {
    instance.pagesFactory = pagesFactoryProvider.get();
  }

  public static void injectDeviceInfo(
      CardDetailsPresenter instance, Provider<DeviceInfo> deviceInfoProvider) {
    instance.deviceInfo = deviceInfoProvider.get();
  }

  /**
   * analyticLogger receives the page-view event and the bookmark-added and bookmark-removed
   * events.
   */
  public static void injectAnalyticLogger(
      CardDetailsPresenter instance, Provider<AnalyticLogger> analyticLoggerProvider) {
    instance.analyticLogger = analyticLoggerProvider.get();
  }
}
