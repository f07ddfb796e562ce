/*
 * createFlow returns a new FlowPublisher on each call; InvestFlowInjector sets its logger
 * afterwards, as a separate step.
 */
package com.velvomex.features.invest.common.ui.mvp.flow;

import dagger.internal.Factory;

/**
 * Factory for {@link FlowPublisher}.
 **/
public abstract class InvestFlowFactory implements Factory {

    public static FlowPublisher createFlow() {
        return new FlowPublisher();
    }

}
