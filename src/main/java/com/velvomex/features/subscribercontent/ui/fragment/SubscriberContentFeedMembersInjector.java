/*
 * Static setters Dagger uses to put SubscriberContentFeedFragment's DiffAdapter, presenter,
 * router, DialogShower and flow presenter straight into its fields.
 */
package com.velvomex.features.subscribercontent.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.subscribercontent.ui.mvp.flow.SubscriberContentFlowPresenter;
import com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentFeedPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class SubscriberContentFeedMembersInjector implements MembersInjector<SubscriberContentFeedFragment> {

  /**
   * Each setter writes its field directly with no null check, so the fields need package
   * visibility and a null argument is stored unchanged.
   */
  public static void injectAdapter(SubscriberContentFeedFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(SubscriberContentFeedFragment instance,
      SubscriberContentFeedPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(SubscriberContentFeedFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * The DialogShower is stored in the field named dialogLauncher.
   */
  public static void injectDialog(SubscriberContentFeedFragment instance,
      DialogShower dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }

  /**
   * The SubscriberContentFlowPresenter is stored in the field named flow.
   */
  public static void injectFlow(SubscriberContentFeedFragment instance,
      SubscriberContentFlowPresenter flow) {
    instance.flow = flow;
  }
}
