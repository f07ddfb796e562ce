package com.velvomex.features.stockparty.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

/**
 * Empty abstract base that extends CoroutinePresenter and declares nothing further.
 */
public abstract class StockPartyViewBase extends CoroutinePresenter {
}
