package com.velvomex.features.checking.cardreplacement.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

/**
 * The reason screen's presenter as its fragment holds it: BasePresenter and the view binding.
 */
public interface CardReplacementPresenterView extends BasePresenter {
    void bindView(ConfirmAddressView view);
}
