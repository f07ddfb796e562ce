/*
 * Static setter that stores the injected router in EditCardFragment's router field, without
 * checks.
 */
package com.velvomex.features.plastic.ui.fragment;

import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class EditCardFragmentMembersInjector implements MembersInjector {
  public static void injectRouter(EditCardFragment instance, AppRouter router) {
    instance.router = router;
  }
}
