/*
 * Drives the confirm-address step of card replacement. onStart shows a back-title toolbar and
 * footer cells, then loads the first checking account's addresses with a progress indicator. A
 * Right result picks the primary address and binds the header and address cells, and a Left result
 * shows a retry alert. The chosen address goes to flow.onAddressEntered on a CTA tap, and an
 * address-cell tap opens the edit flow. Both taps log a ReplaceCard event.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.checking.cardreplacement.CardReplacementStringIds
import com.velvomex.features.checking.cardreplacement.ui.factory.CardReplacementModelFactory
import com.velvomex.features.checking.cardreplacement.ui.factory.DisclosureFactory
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementGatewayView
import com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlow
import com.velvomex.features.checking.cardreplacement.ui.mvp.model.CardReplacementFlowModel
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.internal.models.CheckingAccount.CheckingAccountAddress
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Presenter for the confirm address screen
 */
class ConfirmAddressPresenter : BasePresenter {

    /**
     * Read only for its origin, which is sent with both tracking events.
     */
    @Inject lateinit var flowModel: CardReplacementFlowModel
    @Inject lateinit var cellFactory: CardReplacementModelFactory
    @Inject lateinit var viewUtils: ViewUtils
    @Inject lateinit var checkingService: CheckingService
    @Inject lateinit var accountManager: CheckingAccountStore
    @Inject lateinit var alertModelFactory: AlertModelFactory
    @Inject lateinit var toolbarBinderFactory: ToolbarModelFactory
    @Inject lateinit var flow: CardReplacementFlow
    @Inject lateinit var resources: Resources
    @Inject lateinit var bottomSheetModelFactory: BottomSheetContentFactory
    @Inject lateinit var disclosureFactory: DisclosureFactory
    @Inject lateinit var mixpanelLogger: MixpanelLogger

    /**
     * Holds the current address request; it is disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Set only by selectDefaultAddress after a successful load, so it stays unset until the first
     * load succeeds.
     */
    lateinit var address : CheckingAccountAddress

    private val delegateHolder = DelegateHolder()
    /**
     * Stored through LateInitProperty on delegateHolder, so attach must run before onStart reads
     * it.
     */
    var view: CardReplacementGatewayView by LateInitProperty(delegateHolder)

    fun attach(view: CardReplacementGatewayView) {
        this.view = view
    }

    override fun onStart() {
        val toolbar = toolbarBinderFactory.makeBackTitle(resources.getString(CardReplacementStringIds.confirmAddressTitle))
        view.onEvent(toolbar)

        // The first lambda opens the disclosure sheet and the second confirms the address; these
        // footer cells are shown before the address request starts.
        val footerCellListModel = cellFactory.buildDefaultSection(
            { onDisclosureClick() },
            { onCtaClick() })

        view.updateItems(footerCellListModel.footerCells)

        // Runs on every onStart, so coming back to the screen reloads the addresses and picks the
        // primary one again.
        getAddresses()
    }

    // releases the view reference
    override fun onStop() {
        delegateHolder.reset()
    }

    override fun onDestroy() {
        disposable?.dispose()
        disposable = null
    }

    //start flow to allow user to edit an address
    internal fun onAddressClick() {
        trackEditClick()
        flow.startAddressFlow()
    }

    //actions to take whem the user clicks the cta button
    //start the next flow item
    fun onCtaClick() {
        if (!::address.isInitialized) return
        trackCtaClick()
        // Needs address to be set already; before the first successful load the tap is ignored.
        flow.onAddressEntered(address)
    }

    /**
     * Show bottom sheet with disclosure
     */
    internal fun onDisclosureClick() {
        val model = bottomSheetModelFactory.createSheet(body = disclosureFactory.getDisclosureSubtitle())
        view.setLayout(model)
    }

    internal fun getAddresses() {
        // The old disposable goes in with the new request, and the returned one replaces it, so
        // onDestroy disposes the latest load.
        disposable = viewUtils.subscribeWithDefaultProgress(
            disposable,
            checkingService.getAccountAddresses(accountManager.getFirstAccount()!!.checkingAccountId),
            this::onGetAddressesComplete,
            view)
    }

    /**
     * Right carries the address list and Left the service's error details.
     */
    private fun onGetAddressesComplete(addresses: Either<List<ErrorDetail>, List<CheckingAccountAddress>>) {
        when (addresses) {
            is Either.Right -> selectDefaultAddress(addresses.value)
            is Either.Left -> onGetAddressesFailure(addresses.value)
        }
    }

    private fun selectDefaultAddress(addresses: List<CheckingAccountAddress>) {
        // Only the first address flagged primary is kept; for a list of a mailing address followed
        // by a primary home address, the home address is chosen.
        address = addresses.first { it.isPrimary }
        initAndBindCells()
    }

    private fun onGetAddressesFailure(errors: List<ErrorDetail>) {
        // Retry calls getAddresses again with the same account, and cancelling hands control to
        // the flow's onConfirmAddressFailed.
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = this::getAddresses,
            cancelListener = flow::onConfirmAddressFailed
        )
        view.showAlert(model)
    }

    /**
     * Reads address, so it must run after address is set; these cells go through showItems, while
     * the footer used updateItems.
     */
    fun initAndBindCells() {
        val cells = listOf(
            cellFactory.buildHeaderCell(),
            cellFactory.buildAddressCell(address, addressClickListener = this@ConfirmAddressPresenter::onAddressClick)
        )

        view.showItems(cells)
    }

    /**
     * Tracking Edit Click
     */
    fun trackEditClick() {
        // Every property is a fixed string except Origin, and only Action differs from
        // trackCtaClick.
        mixpanelLogger.trackWithProperties(
            "ReplaceCard",
            mapOf(
                "ScreenName" to "ConfirmAddress",
                "Origin" to flowModel.origin,
                "Action" to "ConfirmAddressEdit"
            )
        )
    }

    /**
     * Tracking CTA Click
     */
    fun trackCtaClick() {
        mixpanelLogger.trackWithProperties(
            "ReplaceCard",
            mapOf(
                "ScreenName" to "ConfirmAddress",
                "Origin" to flowModel.origin,
                "Action" to "ConfirmAddressCTA"
            )
        )
    }
}
