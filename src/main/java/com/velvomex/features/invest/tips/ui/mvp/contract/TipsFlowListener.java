/*
 * Single callback that receives the TipsFlowResult produced by the tips flow.
 */
package com.velvomex.features.invest.tips.ui.mvp.contract;

public interface TipsFlowListener {

    void onTipsFlowResult(TipsFlowContract.TipsFlowResult result);
}
