/*
 * Static setters that write injected values straight into the confirm-sell fragment's fields: two
 * list adapters, the confirm presenter and a bottom-sheet controller. Each one assigns the value
 * as given, without a null check, so a second call replaces the first value.
 */
package com.velvomex.features.invest.sell.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.invest.sell.ui.mvp.presenter.TransactionSellConfirmPresenter;

import dagger.MembersInjector;

/**
 * Direct field writes from this class compile only while those fields stay visible inside this
 * package.
 */
public abstract class TransactionConfirmSellFragmentMembersInjector implements MembersInjector {
  public static void injectAdapter(TransactionConfirmSellFragment instance,
      DiffAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectFooterAdapter(TransactionConfirmSellFragment instance,
      DiffAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  public static void injectPresenter(TransactionConfirmSellFragment instance,
      TransactionSellConfirmPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBottomSheetMenu(TransactionConfirmSellFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
    instance.bottomSheetMenu = bottomSheetMenu;
  }
}
