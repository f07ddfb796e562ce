/*
 * Abstract CoroutinePresenter subclass that declares no members, so it adds only a distinct type.
 */
package com.velvomex.features.invest.buy.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BuyBaseFragmentPresenter extends CoroutinePresenter {
}
