/*
 * Static provider that asks FlowModule for an InvestFlowListener built from the given
 * FlowPublisher. Dagger's checkNotNullFromProvides throws if that result is null.
 */
package com.velvomex.features.invest.common.injection.module;

import com.velvomex.features.invest.common.ui.mvp.flow.FlowPublisher;
import com.velvomex.features.invest.common.ui.mvp.flow.InvestFlowListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class InvestFlowModule implements Factory {

    public static InvestFlowListener provideInvestFlow(final FlowModule module, final FlowPublisher publisher) {
        return Preconditions.checkNotNullFromProvides(module.provideFlow(publisher));
    }

}
