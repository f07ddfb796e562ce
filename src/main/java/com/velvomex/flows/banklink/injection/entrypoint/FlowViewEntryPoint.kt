/*
 * Declares one read-only property that yields a BankLinkFlowView.
 */
package com.velvomex.flows.banklink.injection.entrypoint

import com.velvomex.flows.banklink.ui.mvp.flowview.BankLinkFlowView

interface FlowViewEntryPoint {
    val flowView: BankLinkFlowView
}
