package com.velvomex.features.stockreward.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

/**
 * Base MVP Controller Contract for the Stock Reward feature.
 *
 */
public abstract class StockRewardBaseController implements BasePresenter {
}
