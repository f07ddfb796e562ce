/*
 * Writes five dependencies of an UpdateIncomeFragment straight into its fields, one static method
 * each. Only references are assigned, nothing is validated, and the fields must remain accessible
 * from this package for these assignments to compile.
 */
package com.velvomex.features.onboarding.signup.main.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.features.onboarding.signup.main.ui.mvp.presenter.UpdateIncomePresenter;
import com.velvomex.router.AppRouter;
import com.velvomex.utils.KeyboardUtils;

import dagger.MembersInjector;

public abstract class UpdateIncomeFragment_MembersInjector implements MembersInjector {
  /**
   * Overwrites any adapter already set.
   */
  public static void injectAdapter(UpdateIncomeFragment updateIncomeFragment, DiffAdapter adapter) {
    updateIncomeFragment.adapter = adapter;
  }

  public static void injectBottomSheetDialogController(UpdateIncomeFragment updateIncomeFragment,
      BottomSheetDialogController bottomSheetDialogController) {
    updateIncomeFragment.bottomSheetDialogController = bottomSheetDialogController;
  }

  public static void injectKeyboardUtils(UpdateIncomeFragment updateIncomeFragment,
      KeyboardUtils keyboardUtils) {
    updateIncomeFragment.keyboardUtils = keyboardUtils;
  }

  public static void injectPresenter(UpdateIncomeFragment updateIncomeFragment,
      UpdateIncomePresenter presenter) {
    updateIncomeFragment.presenter = presenter;
  }

  /**
   * Independent of the other four setters; null is stored as given.
   */
  public static void injectRouter(UpdateIncomeFragment updateIncomeFragment, AppRouter router) {
    updateIncomeFragment.router = router;
  }
}
