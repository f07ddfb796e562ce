/*
 * Declares one read-only property, presenter, typed as ConfirmAutoTransactionsFlowView.
 */
package com.velvomex.flows.banklink.injection.entrypoint

import com.velvomex.flows.banklink.ui.mvp.flowview.ConfirmAutoTransactionsFlowView

interface PresenterEntryPoint {
    val presenter: ConfirmAutoTransactionsFlowView
}
