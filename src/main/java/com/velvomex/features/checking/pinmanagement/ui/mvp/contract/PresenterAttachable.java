/*
 * Single-method contract for attaching a FlowSimpleResult presenter.
 */
package com.velvomex.features.checking.pinmanagement.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

public interface PresenterAttachable {
    void attachPresenter(FlowSimpleResult presenter);
}
