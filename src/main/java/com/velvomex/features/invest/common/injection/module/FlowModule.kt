/*
 * Exposes a FlowPublisher as the InvestFlowListener, so closing a flow notifies whoever observes
 * that publisher.
 */
package com.velvomex.features.invest.common.injection.module

import com.velvomex.features.invest.common.ui.mvp.flow.FlowPublisher
import com.velvomex.features.invest.common.ui.mvp.flow.InvestFlowListener

class FlowModule {
    fun provideFlow(publisher: FlowPublisher): InvestFlowListener {
        return publisher
    }
}
