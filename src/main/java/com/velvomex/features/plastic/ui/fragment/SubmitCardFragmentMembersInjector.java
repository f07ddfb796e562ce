/*
 * Static setter that stores the injected router in SubmitCardFragment's router field, without
 * checks.
 */
package com.velvomex.features.plastic.ui.fragment;

import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class SubmitCardFragmentMembersInjector implements MembersInjector {
  public static void injectRouter(SubmitCardFragment instance, AppRouter router) {
    instance.router = router;
  }
}
