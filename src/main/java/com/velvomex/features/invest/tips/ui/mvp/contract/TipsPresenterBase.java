/*
 * Empty abstract CoroutinePresenter subtype; it declares no members of its own.
 */
package com.velvomex.features.invest.tips.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class TipsPresenterBase extends CoroutinePresenter {
}
