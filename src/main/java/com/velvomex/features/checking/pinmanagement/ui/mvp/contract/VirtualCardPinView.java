/*
 * View contract that shows the create and confirm virtual card PIN screens together, each
 * identified by its presenter's Tag, along with loading and error states.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinConfirmPresenter;
import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.VirtualCardPinCreatePresenter;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface VirtualCardPinView extends PresenterArgs, PresenterLifecycle {

    void showVirtualCardPins(VirtualCardPinCreatePresenter.Tag createTag, VirtualCardPinConfirmPresenter.Tag confirmTag);

    void showLoading();

    void showError();
}
