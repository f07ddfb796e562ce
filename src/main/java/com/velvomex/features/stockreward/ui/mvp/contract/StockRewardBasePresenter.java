package com.velvomex.features.stockreward.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

/**
 * Base MVP Presenter Contract for the Stock Reward feature.
 *
 */
public abstract class StockRewardBasePresenter extends CoroutinePresenter {
}
