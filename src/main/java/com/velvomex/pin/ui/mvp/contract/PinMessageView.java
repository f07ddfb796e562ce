/*
 * Extends BasePresenter with a message-display call and a call that attaches a PinEntryView.
 */
package com.velvomex.pin.ui.mvp.contract;

import com.velvomex.mvp.BasePresenter;

public interface PinMessageView extends BasePresenter {
    void showMessage(String message);

    void attachTypedView(PinEntryView view);
}
