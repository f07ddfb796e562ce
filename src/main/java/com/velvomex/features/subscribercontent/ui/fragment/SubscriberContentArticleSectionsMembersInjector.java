/*
 * Static setters Dagger uses to put SubscriberContentArticleSectionsFragment's DiffAdapter,
 * presenter and router straight into its fields.
 */
package com.velvomex.features.subscribercontent.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.subscribercontent.ui.mvp.presenter.SubscriberContentArticleSectionsPresenter;
import com.velvomex.router.AppRouter;

import dagger.MembersInjector;

public abstract class SubscriberContentArticleSectionsMembersInjector implements MembersInjector<SubscriberContentArticleSectionsFragment> {

  /**
   * Each setter assigns the field directly with no null check, so these fields must be visible to
   * this package and a null argument is stored as given.
   */
  public static void injectAdapter(SubscriberContentArticleSectionsFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(SubscriberContentArticleSectionsFragment instance,
      SubscriberContentArticleSectionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(SubscriberContentArticleSectionsFragment instance,
      AppRouter router) {
    instance.router = router;
  }
}
