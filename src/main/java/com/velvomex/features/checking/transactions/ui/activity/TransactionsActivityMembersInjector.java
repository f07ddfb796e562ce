/*
 * Writes the activity presenter and the flow view into TransactionsActivity fields, one value per
 * method, with no null check.
 */
package com.velvomex.features.checking.transactions.ui.activity;

import com.velvomex.features.checking.transactions.ui.mvp.flowview.TransactionsFlowView;
import com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionsActivityPresenter;

import dagger.MembersInjector;

public abstract class TransactionsActivityMembersInjector implements MembersInjector<TransactionsActivity> {
  public static void injectPresenter(TransactionsActivity instance,
      TransactionsActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowView(TransactionsActivity instance,
      TransactionsFlowView flowView) {
    // The flow view is stored in the field named transactionsFlowView.
    instance.transactionsFlowView = flowView;
  }
}
