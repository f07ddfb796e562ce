/*
 * Empty abstract presenter base for the sell flow. It adds nothing to CoroutinePresenter.
 */
package com.velvomex.features.invest.sell.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BaseTransactionSellContract extends CoroutinePresenter {

}
