/*
 * Empty abstract subclass of CoroutinePresenter that adds no members of its own.
 */
package com.velvomex.features.invest.portfolio.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BasePortfolioPresenter extends CoroutinePresenter {

}
