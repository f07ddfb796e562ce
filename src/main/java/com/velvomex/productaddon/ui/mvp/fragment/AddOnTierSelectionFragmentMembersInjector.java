package com.velvomex.productaddon.ui.mvp.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.base.ui.controller.GlossaryBottomSheetController;
import com.velvomex.productaddon.ui.mvp.presenter.AddOnTierSelectionPresenter;

import dagger.MembersInjector;

/**
 * Static setters that write an adapter, a glossary controller and a presenter directly into an
 * AddOnTierSelectionFragment, replacing earlier values without null checks.
 */
public abstract class AddOnTierSelectionFragmentMembersInjector implements MembersInjector<AddOnTierSelectionFragment> {
  public static void injectAdapter(AddOnTierSelectionFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectController(AddOnTierSelectionFragment instance,
      GlossaryBottomSheetController controller) {
    // injectController fills glossaryViewController, so look for that field name, not controller,
    // when tracing its use in the fragment.
    instance.glossaryViewController = controller;
  }

  public static void injectPresenter(AddOnTierSelectionFragment instance,
      AddOnTierSelectionPresenter presenter) {
    instance.presenter = presenter;
  }
}
