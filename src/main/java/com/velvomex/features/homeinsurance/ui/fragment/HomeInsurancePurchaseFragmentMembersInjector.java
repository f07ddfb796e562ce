/*
 * Static setters that write a list adapter, the confirmation presenter and a toolbar factory into
 * fields of HomeInsurancePurchaseFragment. Each setter assigns one field directly without checks,
 * and no setter depends on another, so the calling order does not matter.
 */
package com.velvomex.features.homeinsurance.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.homeinsurance.ui.mvp.presenter.HomeInsuranceConfirmationPresenter;
import com.velvomex.toolbar.ToolbarModelFactory;

import dagger.MembersInjector;

public abstract class HomeInsurancePurchaseFragmentMembersInjector implements MembersInjector {
  public static void injectAdapter(HomeInsurancePurchaseFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(HomeInsurancePurchaseFragment instance,
      HomeInsuranceConfirmationPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectToolbar(HomeInsurancePurchaseFragment instance,
      ToolbarModelFactory toolbar) {
    instance.toolbarBinderFactory = toolbar;
  }
}
