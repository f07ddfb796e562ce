/*
 * Declares no calls of its own and only combines the presenter argument, lifecycle, model factory
 * and retry contracts.
 */
package com.velvomex.features.invest.common.ui.mvp.flow;

import com.velvomex.designcomponents.components.ui.ModelFactory;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.Retryable;

public interface InvestFlowView extends PresenterArgs, PresenterLifecycle, ModelFactory, Retryable {
}
