/*
 * Single callback, onFlowClosed; InvestFlowModule provides implementations of it through
 * FlowModule.
 */
package com.velvomex.features.invest.common.ui.mvp.flow;

public interface InvestFlowListener {
    void onFlowClosed();
}
