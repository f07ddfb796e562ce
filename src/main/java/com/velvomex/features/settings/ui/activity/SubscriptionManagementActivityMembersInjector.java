/*
 * Static setters that write the presenter, the AppRouter and the flow view into a
 * SubscriptionManagementActivity; each call overwrites the matching field.
 */
package com.velvomex.features.settings.ui.activity;

import com.velvomex.features.settings.ui.mvp.flowview.SubscriptionManagementFlowView;
import com.velvomex.features.settings.ui.mvp.presenter.SubscriptionManagementPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class SubscriptionManagementActivityMembersInjector implements MembersInjector<SubscriptionManagementActivity> {

   public static  void injectPresenter(SubscriptionManagementActivity instance,
      SubscriptionManagementPresenter presenter) {
      instance.presenter = presenter;
   }

   public static  void injectRouter(SubscriptionManagementActivity instance, AppRouter router) {
      instance.router = router;
   }

   public static  void injectFlowView(SubscriptionManagementActivity instance,
      SubscriptionManagementFlowView flowView) {
      // The flow view is stored in the field named subscriptionManagementFlowView.
      instance.subscriptionManagementFlowView = flowView;
   }
}
