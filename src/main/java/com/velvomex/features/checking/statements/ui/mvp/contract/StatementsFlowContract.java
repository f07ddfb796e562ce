/*
 * A one-method callback that takes a FlowSimpleResult; implementations decide what each result
 * means.
 */
package com.velvomex.features.checking.statements.ui.mvp.contract;

import com.velvomex.mvp.FlowSimpleResult;

public interface StatementsFlowContract {
    void onFlowEvent(FlowSimpleResult result);
}
