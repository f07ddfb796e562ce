/*
 * Writes the details presenter and the transaction id router mapper straight into
 * TransactionDetailsActivity fields, one value per method, with no null check.
 */
package com.velvomex.features.checking.transactions.ui.activity;

import com.velvomex.features.checking.transactions.shared.router.mapper.TransactionIdRouterMapper;
import com.velvomex.features.checking.transactions.ui.mvp.presenter.TransactionDetailsPresenter2;

import dagger.MembersInjector;

public abstract class TransactionDetailsActivityMembersInjector implements MembersInjector<TransactionDetailsActivity> {
  public static void injectPresenter(TransactionDetailsActivity instance,
      TransactionDetailsPresenter2 presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouterMapper(TransactionDetailsActivity instance,
      TransactionIdRouterMapper routerMapper) {
    // The mapper is stored in the field named transactionIdMapper, not routerMapper.
    instance.transactionIdMapper = routerMapper;
  }
}
