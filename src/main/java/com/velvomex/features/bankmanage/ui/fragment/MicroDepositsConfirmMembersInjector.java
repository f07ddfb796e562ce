/*
 * Sets the bottom sheet view, presenter and adapter on a MicroDepositsConfirmFragment. Each static
 * method copies its argument into one package-visible field without checks.
 */
package com.velvomex.features.bankmanage.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bankmanage.ui.mvp.presenter.MicroDepositConfirmPresenter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogView;

import dagger.MembersInjector;

public abstract class MicroDepositsConfirmMembersInjector implements MembersInjector<MicroDepositsConfirmFragment> {
  public static void injectBottomSheetView(MicroDepositsConfirmFragment instance,
      BottomSheetDialogView bottomSheetView) {
    // The argument is stored in bottomSheetViewNew, the same field name the bank accounts list
    // fragment uses for its bottom sheet.
    instance.bottomSheetViewNew = bottomSheetView;
  }

  public static void injectPresenter(MicroDepositsConfirmFragment instance,
      MicroDepositConfirmPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapter(MicroDepositsConfirmFragment instance, DiffAdapter adapter) {
    instance.adapter = adapter;
  }
}
