/*
 * Static setters, one per dependency, that assign each argument directly into a field of
 * RestrictedScreenFragment without checks. Several method names differ from the field they set, so
 * read the assignment to see which field changes.
 */
package com.velvomex.features.restricted.ui.fragment;

import com.velvomex.base.factory.DialogButtonFactory;
import com.velvomex.configuration.AppConfig;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.restricted.ui.mvp.presenter.RestrictedScreenPresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.router.ContextPermissionChecker;
import com.velvomex.router.home.HomeRouteFactory;
import com.velvomex.ui.activity.session.SessionRedirector;
import com.velvomex.utils.ContactUtil;

public abstract class RestrictedScreenFragmentMembersInjector implements dagger.MembersInjector {
  public static void injectPresenter(RestrictedScreenFragment instance,
      RestrictedScreenPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(RestrictedScreenFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * Assigns the SessionRedirector to the logoutHandler field.
   */
  public static void injectSession(RestrictedScreenFragment instance,
      SessionRedirector logoutHandler) {
    instance.logoutHandler = logoutHandler;
  }

  public static void injectHomeRouter(RestrictedScreenFragment instance,
      HomeRouteFactory homeRouteFactory) {
    instance.homeRouteFactory = homeRouteFactory;
  }

  /**
   * Assigns the DialogButtonFactory to the helpViewModelsFactory field.
   */
  public static void injectFactory(RestrictedScreenFragment instance,
      DialogButtonFactory helpViewModelsFactory) {
    instance.helpViewModelsFactory = helpViewModelsFactory;
  }

  /**
   * Assigns the AppConfig to the environmentConfiguration field.
   */
  public static void injectConfig(RestrictedScreenFragment instance,
      AppConfig environmentConfiguration) {
    instance.environmentConfiguration = environmentConfiguration;
  }

  /**
   * Assigns the DialogShower to the dialogLauncher field.
   */
  public static void injectDialogHelper(RestrictedScreenFragment instance,
      DialogShower dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  /**
   * Assigns the ContextPermissionChecker to the deeplinkRouter field.
   */
  public static void injectPermissionChecker(RestrictedScreenFragment instance,
      ContextPermissionChecker deeplinkRouter) {
    instance.deeplinkRouter = deeplinkRouter;
  }

  public static void injectUtils(RestrictedScreenFragment instance, ContactUtil contactUtil) {
    instance.contactUtil = contactUtil;
  }
}
