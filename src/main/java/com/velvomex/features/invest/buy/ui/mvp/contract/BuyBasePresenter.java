/*
 * Abstract CoroutinePresenter subclass with no members of its own, adding only a distinct type.
 */
package com.velvomex.features.invest.buy.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BuyBasePresenter extends CoroutinePresenter {
}
