/*
 * Static setters Dagger uses to place SubscriberContentActivity's dependencies straight into its
 * fields: presenter, router, DestinationRegistry, flow view and progress controller.
 */
package com.velvomex.features.subscribercontent.ui.activity;

import com.velvomex.router.AppRouter;
import com.velvomex.router.util.DestinationRegistry;
import com.velvomex.features.subscribercontent.ui.mvp.flowview.SubscriberContentFlowView;
import com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentActivityPresenter;
import com.velvomex.ui.core.progress.InlineProgressController;

import dagger.MembersInjector;

public abstract class SubscriberContentActivityMembersInjector implements MembersInjector<SubscriberContentActivity> {

  /**
   * Each setter writes the field directly with no null check, so the fields must be visible to
   * this package and a null argument is stored as given.
   */
  public static void injectPresenter(SubscriberContentActivity instance,
      SubscriberContentActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(SubscriberContentActivity instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * The DestinationRegistry is stored in the field named uriHelper.
   */
  public static void injectNavigator(SubscriberContentActivity instance,
      DestinationRegistry uriHelper) {
    instance.uriHelper = uriHelper;
  }

  public static void injectFlowView(SubscriberContentActivity instance,
      SubscriberContentFlowView flowView) {
    instance.flowView = flowView;
  }

  /**
   * The InlineProgressController is stored in the field named loaderView.
   */
  public static void injectProgress(SubscriberContentActivity instance,
      InlineProgressController loaderView) {
    instance.loaderView = loaderView;
  }
}
