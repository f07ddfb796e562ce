/*
 * Static setters that a Dagger-built injector can call to fill AiChatFragment's deeplinkRouter and
 * router fields, each assigning its argument as given.
 */
package com.velvomex.features.ai.chat.ui.fragment;

import com.velvomex.router.AppRouter;
import com.velvomex.router.ContextPermissionChecker;

import dagger.MembersInjector;

public abstract class AiChatFragmentMembersInjector implements MembersInjector<AiChatFragment> {
  public static void injectNavigator(AiChatFragment instance, ContextPermissionChecker navigator) {
    instance.deeplinkRouter = navigator;
  }

  public static void injectRouter(AiChatFragment instance, AppRouter router) {
    instance.router = router;
  }
}
