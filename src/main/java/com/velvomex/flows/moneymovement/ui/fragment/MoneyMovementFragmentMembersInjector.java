/*
 * Static setters that write each injected dependency into MoneyMovementFragment's fields: three
 * DiffAdapters, the bank-link entry flow, the bottom sheet controller, the presenter and the
 * router. Several setters take the same DiffAdapter type, so only the method called decides which
 * field an adapter lands in.
 */
package com.velvomex.flows.moneymovement.ui.fragment;

import com.velvomex.android.recyclerview.DiffAdapter;
import com.velvomex.features.banklink.entry.BankLinkEntryFlow;
import com.velvomex.features.bottomsheet.ui.mvp.view.BottomSheetDialogController;
import com.velvomex.flows.moneymovement.ui.mvp.presenter.MoneyMovementPresenter;
import com.velvomex.router.AppRouter;

public abstract class MoneyMovementFragmentMembersInjector implements dagger.MembersInjector {
  /**
   * This setter fills amountCellAdapter, so the amount-cell adapter must be passed here.
   */
  public static void injectTransactionAdapter(MoneyMovementFragment instance,
      DiffAdapter amountCellAdapter) {
    instance.amountCellAdapter = amountCellAdapter;
  }

  public static void injectBanklinkEntry(MoneyMovementFragment instance,
      BankLinkEntryFlow bankLinkEntryFlowRouter) {
    instance.bankLinkEntryFlowRouter = bankLinkEntryFlowRouter;
  }

  public static void injectBottomSheetView(MoneyMovementFragment instance,
      BottomSheetDialogController bottomSheetMenu) {
    instance.bottomSheetMenu = bottomSheetMenu;
  }

  /**
   * Stores into cellAdapter; the footer adapter has its own setter below.
   */
  public static void injectListAdapter(MoneyMovementFragment instance, DiffAdapter cellAdapter) {
    instance.cellAdapter = cellAdapter;
  }

  public static void injectFooterAdapter(MoneyMovementFragment instance, DiffAdapter footerAdapter) {
    instance.footerAdapter = footerAdapter;
  }

  public static void injectPresenter(MoneyMovementFragment instance,
      MoneyMovementPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(MoneyMovementFragment instance, AppRouter router) {
    instance.router = router;
  }
}
