/*
 * Tips screen contract that takes presenter args, can finish and receives toolbar events. showTips
 * displays tips of a TipsType for a TipOrigin.
 */
package com.velvomex.features.invest.tips.ui.mvp.contract;

import com.velvomex.api.brokerage.model.tips.TipsType;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.domain.model.TipOrigin;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.Finishable;

public interface TipsView extends PresenterArgs, Finishable, ToolbarEventListener {

    void showTips(TipsType tipsType, TipOrigin tipOrigin);
}
