package com.velvomex.features.homeinsurance.ui.mvp.presenter;

import com.velvomex.mvp.BasePresenter;

/**
 * Common supertype for home insurance presenters; it adds nothing to BasePresenter.
 */
public abstract class HomeInsurancePresenterBase implements BasePresenter {
}
