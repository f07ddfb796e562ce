/*
 * Abstract base for search presenters; it adds no members to CoroutinePresenter.
 */
package com.velvomex.features.invest.search.ui.mvp.contract;

import com.velvomex.mvp.CoroutinePresenter;

public abstract class BaseSearchPresenter extends CoroutinePresenter {
}
