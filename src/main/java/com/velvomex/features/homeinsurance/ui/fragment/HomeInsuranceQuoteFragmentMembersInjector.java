/*
 * Static setters that fill four fields of HomeInsuranceQuoteFragment: a list adapter, the quote
 * presenter, a divider-decoration factory and a toolbar factory. Each setter is a single direct
 * assignment with no checks, so the calls can run in any order.
 */
package com.velvomex.features.homeinsurance.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceQuotePresenter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class HomeInsuranceQuoteFragmentMembersInjector implements MembersInjector {
  /**
   * Unlike the sibling injectors here, the adapter is stored in cellAdapter, not in a field named
   * adapter.
   */
  public static void injectAdapter(HomeInsuranceQuoteFragment instance, DiffAdapter adapter) {
    instance.cellAdapter = adapter;
  }

  public static void injectPresenter(HomeInsuranceQuoteFragment instance,
      HomeInsuranceQuotePresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDecoration(HomeInsuranceQuoteFragment instance,
      DividerDecorationFactory decoration) {
    instance.recyclerDecorationFactory = decoration;
  }

  public static void injectToolbar(HomeInsuranceQuoteFragment instance,
      ToolbarModelFactory toolbar) {
    instance.toolbarBinderFactory = toolbar;
  }
}
