/*
 * Static setters Dagger uses to put SubscriberContentVideoListFragment's DiffAdapter, presenter,
 * router and DialogShower straight into its fields.
 */
package com.velvomex.features.subscribercontent.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.dialogs.DialogShower;
import com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentVideoListPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class SubscriberContentVideoListMembersInjector implements MembersInjector<SubscriberContentVideoListFragment> {

  /**
   * Each setter assigns directly with no null check, so the fields need package visibility and a
   * null argument is kept as given.
   */
  public static void injectAdapter(SubscriberContentVideoListFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(SubscriberContentVideoListFragment instance,
      SubscriberContentVideoListPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(SubscriberContentVideoListFragment instance, AppRouter router) {
    instance.router = router;
  }

  /**
   * The DialogShower is stored in the field named dialogLauncher.
   */
  public static void injectDialog(SubscriberContentVideoListFragment instance,
      DialogShower dialogLauncher) {
    instance.dialogLauncher = dialogLauncher;
  }
}
