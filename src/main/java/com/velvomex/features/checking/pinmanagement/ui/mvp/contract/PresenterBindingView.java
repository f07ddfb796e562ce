/*
 * Single-method contract for binding a FlowSimpleResult presenter.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

public interface PresenterBindingView {
    void bindPresenter(FlowSimpleResult presenter);
}
