/*
 * Empty abstract base that only places the presenter under CoroutinePresenter.
 */
package com.velvomex.features.appetizer.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class AppetizerMvpPresenterBase extends CoroutinePresenter {
}
