/*
 * Drives the bank-link bottom sheet flow for one origin: it asks the cell factory for sheet
 * content and reacts to the sheet's buttons. The main sheet's primary and secondary buttons
 * dismiss the sheet and then launch bank linking with an instant or manual verification config.
 * Tapping the body link shows the additional-info sheet through the same showBottomSheet call, and
 * that sheet's button only dismisses. The origin fixed at construction goes to every factory call
 * that accepts one.
 */
package com.velvomex.flows.banklink.ui.mvp.delegate

import com.velvomex.flows.banklink.ui.factory.BankLinkFlowFactory as BankLinkConfigurationFactory
import com.velvomex.flows.banklink.ui.factory.NewBankLinkBottomSheetCellFactory
import com.velvomex.flows.banklink.ui.mvp.contract.BankLinkBottomSheetView
import com.velvomex.router.model.WebViewModel

class BankLinkBottomSheetDelegateImpl(
    private val view: BankLinkBottomSheetView,
    private val bankLinkBottomSheetCellFactory: NewBankLinkBottomSheetCellFactory,
    private val bankLinkConfigurationFactory: BankLinkConfigurationFactory,
    private val origin: String
) : BankLinkBottomSheetDelegate {

    override fun showBankLinkBottomSheet() {
        view.showBottomSheet(
            cell = bankLinkBottomSheetCellFactory.makeBottomSheet(
                origin = origin,
                primaryCtaListener = ::showBankLinkInstantVerification,
                secondaryCtaListener = ::showBankLinkManualVerification,
                onSpanClick = {
                    // Link selections in the additional info sheet are not forwarded.
                    onBankLinkSpanClick { view }
                }
            )
        )
    }

    /**
     * Taking the link listener as a parameter leaves the decision about what a link tap does to
     * the caller.
     */
    private fun onBankLinkSpanClick(listener: (WebViewModel) -> Unit) {
        view.showBottomSheet(
            cell = bankLinkBottomSheetCellFactory.makeAdditionalInfo(
                listener = listener,
                primaryCtaListener = { view.dismissBottomSheet() }
            )
        )
    }

    /**
     * The two verification paths differ only in which config the factory builds. Each dismisses
     * the sheet first and then launches with the delegate's origin.
     */
    private fun showBankLinkInstantVerification() {
        view.dismissBottomSheet()
        view.launchBankLink(bankLinkConfigurationFactory.instantVerificationConfig(origin = origin))
    }

    private fun showBankLinkManualVerification() {
        view.dismissBottomSheet()
        view.launchBankLink(bankLinkConfigurationFactory.manualVerificationConfig(origin = origin))
    }

}
