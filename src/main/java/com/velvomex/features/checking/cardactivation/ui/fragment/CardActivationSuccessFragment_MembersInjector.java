/*
 * Static setters that assign the adapter, presenter and router of CardActivationSuccessFragment,
 * one field per method, with no null check. The router parameter is the general Router type,
 * unlike the activity's injector, which passes a checking RouteLauncher.
 */
package com.velvomex.features.checking.cardactivation.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.checking.cardactivation.ui.mvp.presenter.CardActivationSuccessPresenter;
import com.velvomex.router.Router;

import dagger.MembersInjector;

public abstract class CardActivationSuccessFragment_MembersInjector implements MembersInjector {
   public static void injectAdapter(CardActivationSuccessFragment instance, DiffAdapter adapter) {
      instance.adapter = adapter;
   }

   public static void injectPresenter(CardActivationSuccessFragment instance,
      CardActivationSuccessPresenter presenter) {
      instance.presenter = presenter;
   }

   public static void injectRouter(CardActivationSuccessFragment instance, Router router) {
      instance.router = router;
   }
}
