package com.velvomex.features.invest.common.ui.mvp.flow;

import com.velvomex.mvp.CoroutinePresenter;

/**
 * Base class for Invest Flow Presenters.
 **/
public abstract class InvestFlowPresenterBase extends CoroutinePresenter {
}
