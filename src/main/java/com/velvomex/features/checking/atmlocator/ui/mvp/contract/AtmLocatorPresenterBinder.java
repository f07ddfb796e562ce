/*
 * Declares one callback that binds a presenter to a flow result.
 */
package com.velvomex.features.checking.atmlocator.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

public interface AtmLocatorPresenterBinder {
    void bindPresenter(FlowSimpleResult flowResult);
}
