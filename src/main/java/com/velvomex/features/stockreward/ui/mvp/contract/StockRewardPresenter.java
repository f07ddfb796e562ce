package com.velvomex.features.stockreward.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

/**
 * Base MVP presenter contract for the Stock Reward feature.
 *
 */
public abstract class StockRewardPresenter extends CoroutinePresenter implements StockRewardSelectionListener {
}
