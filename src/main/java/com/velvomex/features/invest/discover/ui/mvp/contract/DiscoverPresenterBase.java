/*
 * Adds no members to CoroutinePresenter, so subclasses inherit all presenter behaviour.
 */
package com.velvomex.features.invest.discover.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class DiscoverPresenterBase extends CoroutinePresenter {
}
