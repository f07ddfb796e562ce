/*
 * Empty abstract presenter base for the sell-success step, with no members beyond
 * CoroutinePresenter.
 */
package com.velvomex.features.invest.sell.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BaseTransactionSellSuccessContract extends CoroutinePresenter {

}
