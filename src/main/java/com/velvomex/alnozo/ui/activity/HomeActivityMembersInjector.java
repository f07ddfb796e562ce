/*
 * Fills HomeActivity's dependencies, one static method per field, each assigning its argument
 * directly. These cover routing to features such as AI chat, auto-stash, bank linking, goals,
 * solutions, subscriptions, profile and transfers, plus deep links, permissions, snackbars, theme,
 * in-app updates and analytics. The calls are independent and order-free, and each overwrites its
 * field. Many method, parameter and field names differ, so check the assignment target before
 * renaming.
 */
package com.velvomex.alnozo.ui.activity;

import com.velvomex.analytics.logger.AnalyticsLogger;
import com.velvomex.base.deeplink.DeepLinkRouter;
import com.velvomex.features.ai.chat.AiChatLauncher;
import com.velvomex.features.banklink.entry.BankLinkEntryFlow;
import com.velvomex.features.checking.home.ui.mvp.flowview.HomeFlowNavigator;
import com.velvomex.features.checking.home.ui.mvp.publisher.ResultPublisher;
import com.velvomex.features.goals.home.router.GoalsHomeRouter;
import com.velvomex.features.inappupdate.manager.InAppUpdateManager;
import com.velvomex.features.solutions.router.SolutionsRouter;
import com.velvomex.flows.transfer.router.TransferRouter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.autostash.AutoStashNavigator;
import com.velvomex.router.subscriptionmanagement.SubscriptionNavigator;
import com.velvomex.router.userprofile.UserProfileNavigator;
import com.velvomex.snackbar.ui.SnackbarView;
import com.velvomex.theme.ThemeManager;
import com.velvomex.ui.activity.permission.PermissionUtils;
import com.velvomex.utils.IntentLauncher;
import com.velvomex.utils.permission.PermissionRequesterNew;

import dagger.MembersInjector;

public abstract class HomeActivityMembersInjector implements MembersInjector<HomeActivity> {
  /**
   * The AiChatLauncher is stored in aiChatFlowRouter.
   */
  public static void injectAiChatRouter(HomeActivity instance,
      AiChatLauncher aiChatFlowRouter) {
    instance.aiChatFlowRouter = aiChatFlowRouter;
  }

  public static void injectAutoStashRouter(HomeActivity instance,
      AutoStashNavigator autoStashRouter) {
    instance.autoStashRouter = autoStashRouter;
  }

  /**
   * Stores the BankLinkEntryFlow in bankLinkEntryFlowRouter.
   */
  public static void injectBanklinkEntry(HomeActivity instance,
      BankLinkEntryFlow bankLinkEntryFlowRouter) {
    instance.bankLinkEntryFlowRouter = bankLinkEntryFlowRouter;
  }

  /**
   * The HomeFlowNavigator goes into checkingHomeFlowView.
   */
  public static void injectCheckingHomeFlowView(HomeActivity instance,
      HomeFlowNavigator checkingHomeFlowView) {
    instance.checkingHomeFlowView = checkingHomeFlowView;
  }

  public static void injectDeepLinkHandler(HomeActivity instance, DeepLinkRouter deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectGoalsHomeRouter(HomeActivity instance,
      GoalsHomeRouter goalsHomeFlowRouter) {
    instance.goalsHomeFlowRouter = goalsHomeFlowRouter;
  }

  /**
   * The ResultPublisher is stored in homeFlowCompletePublisher, not in a field named after the
   * method.
   */
  public static void injectCheckingHomePublisher(HomeActivity instance,
      ResultPublisher homeFlowCompletePublisher) {
    instance.homeFlowCompletePublisher = homeFlowCompletePublisher;
  }

  public static void injectInAppUpdateManager(HomeActivity instance,
      InAppUpdateManager inAppUpdateManager) {
    instance.inAppUpdateManager = inAppUpdateManager;
  }

  public static void injectPermissionRequester(HomeActivity instance,
      PermissionRequesterNew permissionRequesterNew) {
    instance.permissionRequesterNew = permissionRequesterNew;
  }

  /**
   * The PermissionUtils argument is stored in permissionUtils, while the separate
   * PermissionRequesterNew goes into permissionRequesterNew.
   */
  public static void injectPermissionHandler(HomeActivity instance,
      PermissionUtils permissionUtils) {
    instance.permissionUtils = permissionUtils;
  }

  /**
   * The UserProfileNavigator is stored in profileRouter.
   */
  public static void injectUserProfileRouter(HomeActivity instance,
      UserProfileNavigator profileRouter) {
    instance.profileRouter = profileRouter;
  }

  /**
   * Stores the IntentLauncher in redirectUtils.
   */
  public static void injectRedirectUtils(HomeActivity instance, IntentLauncher redirectUtils) {
    instance.redirectUtils = redirectUtils;
  }

  /**
   * The AppRouter goes into the field router.
   */
  public static void injectNavigationRouter(HomeActivity instance, AppRouter router) {
    instance.router = router;
  }

  public static void injectSnackbarView(HomeActivity instance, SnackbarView snackbarView) {
    instance.snackbarView = snackbarView;
  }

  public static void injectSolutionsRouter(HomeActivity instance,
      SolutionsRouter solutionsFlowRouter) {
    instance.solutionsFlowRouter = solutionsFlowRouter;
  }

  /**
   * The AnalyticsLogger is stored in sprigLogger.
   */
  public static void injectAnalyticsLogger(HomeActivity instance, AnalyticsLogger sprigLogger) {
    instance.sprigLogger = sprigLogger;
  }

  public static void injectSubscriptionManagementRouter(HomeActivity instance,
      SubscriptionNavigator subscriptionManagementRouter) {
    instance.subscriptionManagementRouter = subscriptionManagementRouter;
  }

  /**
   * The ThemeManager is stored in themeManager, even though the parameter is named themeProvider.
   */
  public static void injectThemeProvider(HomeActivity instance, ThemeManager themeProvider) {
    instance.themeManager = themeProvider;
  }

  /**
   * Stores the TransferRouter in transferBottomNavigationRouter.
   */
  public static void injectTransferRouter(HomeActivity instance,
      TransferRouter transferBottomNavigationRouter) {
    instance.transferBottomNavigationRouter = transferBottomNavigationRouter;
  }
}
