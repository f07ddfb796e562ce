/*
 * Abstract CoroutinePresenter subclass that declares no members and adds only a distinct type.
 */
package com.velvomex.features.invest.buy.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BuyDialogPresenter extends CoroutinePresenter {
}
