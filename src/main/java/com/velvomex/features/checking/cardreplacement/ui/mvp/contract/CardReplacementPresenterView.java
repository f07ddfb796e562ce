package com.velvomex.features.checking.cardreplacement.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

/**
 * Adds no methods over BasePresenter, so it only narrows the type.
 */
public interface CardReplacementPresenterView extends BasePresenter {
}
