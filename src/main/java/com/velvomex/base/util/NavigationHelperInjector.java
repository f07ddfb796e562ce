/*
 * Dagger members-injection helpers that write a DialogButtonFactory and an AppRouter into the
 * helpViewModelsFactory and router fields of an existing HelpDialogLauncher.
 */
package com.velvomex.base.util;

import com.velvomex.base.factory.DialogButtonFactory;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class NavigationHelperInjector implements MembersInjector<HelpDialogLauncher> {

  public static void injectFactory(HelpDialogLauncher instance,
      DialogButtonFactory helpViewModelsFactory) {
    instance.helpViewModelsFactory = helpViewModelsFactory;
  }

  public static void injectRouter(HelpDialogLauncher instance, AppRouter router) {
    instance.router = router;
  }
}
