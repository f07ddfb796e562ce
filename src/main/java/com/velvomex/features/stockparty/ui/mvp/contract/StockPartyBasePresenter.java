/*
 * Empty abstract base that places stock-party presenters under the app's BasePresenter contract
 * without adding any members.
 */
package com.velvomex.features.stockparty.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

public abstract class StockPartyBasePresenter implements BasePresenter {
}
