/*
 * Drives the screen where the user picks a reason for replacing a checking card and then submits
 * the replacement request. On start it shows the toolbar and footer, then loads the payment
 * instruments of the first checking account. From them it builds the reason cells, after a header
 * cell for the flow's address. Picking a reason stores it in the shared flowModel, which the
 * request and the analytics event read later. A footer CTA click either asks for confirmation
 * (lost or stolen) or sends the request at once; failures show retry alerts and success hands
 * control back to the flow. bindView must run before onStart, because view is only readable once
 * set.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.presenter

import android.content.res.Resources
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.designcomponents.cells.utils.SingleSelectionGroup
import com.velvomex.features.bottomsheet.ui.factory.BottomSheetContentFactory
import com.velvomex.features.checking.cardreplacement.CardReplacementStringIds
import com.velvomex.features.checking.cardreplacement.ui.factory.CardReplacementModelFactory
import com.velvomex.features.checking.cardreplacement.ui.factory.DisclosureFactory
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.CardReplacementPresenterView
import com.velvomex.features.checking.cardreplacement.ui.mvp.contract.ConfirmAddressView
import com.velvomex.features.checking.cardreplacement.ui.mvp.flow.CardReplacementFlow
import com.velvomex.features.checking.cardreplacement.ui.mvp.model.CardReplacementFlowModel
import com.velvomex.features.checking.cardreplacement.ui.mvp.model.CardReplacementFooterCellListModel
import com.velvomex.features.checking.cardreplacement.ui.viewmodel.ReplacementReasonItem
import com.velvomex.features.checking.integration.CheckingService
import com.velvomex.android.recyclerview.Cell
import com.velvomex.features.checking.integration.model.Address
import com.velvomex.features.checking.integration.model.PaymentInstrument
import com.velvomex.features.checking.integration.model.PaymentInstrumentReplacementReason
import com.velvomex.internal.models.CheckingAccount
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import io.reactivex.disposables.Disposable
import java.util.Locale

class ChooseReasonPresenter(
    private val resources: Resources,
    private val flow: CardReplacementFlow,
    private val cellFactory: CardReplacementModelFactory,
    private val accountManager: CheckingAccountStore,
    private val flowModel: CardReplacementFlowModel,
    private val viewUtils: ViewUtils,
    private val alertModelFactory: AlertModelFactory,
    private val checkableGroup: SingleSelectionGroup,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val checkingService: CheckingService,
    private val disclosureFactory: DisclosureFactory,
    private val bottomSheetModelFactory: BottomSheetContentFactory
) : CardReplacementPresenterView {

    /**
     * Holds the delegate behind view; onStop calls reset on it so the bound view is not kept
     * between start and stop.
     */
    private val lifecycle = DelegateHolder()

    /**
     * Set only through bindView; reading it before then goes through LateInitProperty rather than
     * a plain null.
     */
    var view: ConfirmAddressView by LateInitProperty(lifecycle)
    /**
     * Each subscription is passed back into subscribeWithDefaultProgress on the next call and
     * disposed in onDestroy.
     */
    private var replaceCardDisposable: Disposable? = null
    private var instrumentsDisposable: Disposable? = null
    lateinit var cells: List<Cell<*>>
    lateinit var footerCellListModel: CardReplacementFooterCellListModel

    override fun bindView(view: ConfirmAddressView) {
        this.view = view
    }

    override fun onStart() {
        view.onEvent(toolbarBinderFactory.makeToolbar(resources.getString(CardReplacementStringIds.chooseReasonTitle), NavigationIcon.BACK))
        // Kept in a field because onReasonSelected later enables its CTA, so it must be built
        // before any reason can be picked.
        footerCellListModel = cellFactory.buildAlternateSection(false, ::onDisclosureClick, ::onCtaClick)
        view.updateItems(footerCellListModel.footerCells)
        // Reuse cells that were already built instead of loading them again
        if (!this::cells.isInitialized) getPaymentInstruments() else view.showItems(cells)
    }

    override fun onStop() = lifecycle.reset()

    override fun onDestroy() {
        replaceCardDisposable?.dispose()
        replaceCardDisposable = null
        instrumentsDisposable?.dispose()
        instrumentsDisposable = null
    }

    fun getPaymentInstruments() {
        // Throws if the store has no account, so this screen assumes at least one checking account
        // exists.
        val account = accountManager.getFirstAccount()!!
        instrumentsDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = instrumentsDisposable,
            single = checkingService.getPaymentInstruments(account.checkingAccountId),
            onComplete = ::onGetPaymentInstrumentsComplete,
            view = view
        )
    }

    internal fun onGetPaymentInstrumentsComplete(
        response: Either<List<ErrorDetail>, List<PaymentInstrument>>
    ) {
        // Left carries the service errors, Right the account's payment instruments.
        when (response) {
            is Either.Right -> onGetPaymentInstrumentsSuccess(response.value)
            is Either.Left -> onGetPaymentInstrumentsFailure(response.value)
        }
    }

    fun onGetPaymentInstrumentsSuccess(paymentInstruments: List<PaymentInstrument>) {
        // True if at least one instrument is activated and not virtual; this decides whether
        // NEVER_RECEIVED is offered.
        val anyCardActive = paymentInstruments.any { it.isActivatedNotVirtual() }
        initAndBindCells(anyCardActive)
    }

    fun onGetPaymentInstrumentsFailure(errors: List<ErrorDetail>) {
        // Retry calls getPaymentInstruments again with a fresh request; cancel ends the flow as a
        // failed replacement.
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::getPaymentInstruments,
            cancelListener = flow::onCardReplacementFailed
        )
        view.showAlert(model)
    }

    fun initAndBindCells(anyCardActive: Boolean) {
        // With anyCardActive true every reason except NEVER_RECEIVED is kept; with false the
        // filter keeps all values, NEVER_RECEIVED included.
        val reasons =
            PaymentInstrumentReplacementReason.values().filter { it != PaymentInstrumentReplacementReason.NEVER_RECEIVED || !anyCardActive }
        val reasonCells = cellFactory.mapReasonViewModels(reasons, ::onReasonSelected)
        // The selection group gets the same cell instances that are shown, so selectItem in
        // onReasonSelected marks the visible cell.
        checkableGroup.setItems(reasonCells)
        // The header sits first and the reasons follow it in enum order.
        view.showItems(listOf(cellFactory.buildAddressHeaderCell(flowModel.address)) + reasonCells)
    }

    internal fun requestCardReplacement() {
        // The address is sent only when flowModel.replacementRequested is true; otherwise address
        // is null and only account, instrument id and reason go to the service.
        val address = flowModel.address.takeIf { flowModel.replacementRequested }?.let(Address::fromAddressInterface)
        val account = accountManager.getFirstAccount()!!
        replaceCardDisposable = viewUtils.subscribeWithDefaultProgress(
            disposable = replaceCardDisposable,
            single = checkingService.replacePaymentInstrument(
                checkingAccountId = account.checkingAccountId,
                pi = flowModel.paymentInstrument.id,
                reason = flowModel.reason,
                address = address
            ),
            onComplete = ::onReplacePaymentInstrumentComplete,
            view = view
        )
    }

    internal fun onReplacePaymentInstrumentComplete(
        response: Either<List<ErrorDetail>, CheckingAccount>
    ) {
        when (response) {
            is Either.Left -> onReplacePaymentInstrumentFailure(response.value)
            is Either.Right -> onReplaceCardSuccess()
        }
    }

    fun onReplacePaymentInstrumentFailure(errors: List<ErrorDetail>) {
        // Retry runs requestCardReplacement again with whatever reason and address flowModel holds
        // at that moment.
        val model = alertModelFactory.errorsRetryAlert(
            errors = errors,
            retryListener = ::requestCardReplacement,
            cancelListener = flow::onCardReplacementFailed
        )
        view.showAlert(model)
    }

    /**
     * A successful replacement is reported to the flow through onRetry; the returned account is
     * not used here.
     */
    fun onReplaceCardSuccess() = flow.onRetry()

    internal fun onReasonSelected(viewModel: ReplacementReasonItem) {
        checkableGroup.selectItem(viewModel)
        // Stored in the shared flowModel, the only place requestCardReplacement,
        // showAlertIfLostOrStolen and trackScreenView read the reason from.
        flowModel.reason = viewModel.reason
        view.closeScreen()
        // The CTA becomes usable only after a reason has been stored, so onCtaClick sees a chosen
        // reason.
        footerCellListModel.ctaModel.setEnabled(true)
        view.submit()
    }

    internal fun onCtaClick() {
        // For LOST or STOLEN the request waits for the alert's positive button; for any other
        // reason it is sent at once.
        if (!showAlertIfLostOrStolen()) {
            requestCardReplacement()
        }
        // Tracked on every CTA click, including when only the confirmation alert was shown.
        trackScreenView()
    }

    fun trackScreenView() {
        mixpanelLogger.trackWithProperties("ReplaceCard", mapOf(
            Pair("ScreenName", "ReplaceCard"),
            Pair("Reason", formatReasonName(flowModel.reason.name)),
            Pair("Action", "ReplaceCardCTA")
        ))
    }

    /**
     * Turns an enum name into joined title-case words, for example NEVER_RECEIVED splits into
     * NEVER and RECEIVED, each becomes Never and Received, joined as NeverReceived.
     */
    fun formatReasonName(str: String) =
        str.split("_").map { word ->
            word.filter { it != '_' }.lowercase(Locale.US).capitalize(Locale.US)
        }.joinToString("")

    internal fun onDisclosureClick() {
        // The disclosure subtitle becomes the body of a bottom sheet that the view shows through
        // setLayout.
        val disclosure = bottomSheetModelFactory.createSheet(
            body = disclosureFactory.getDisclosureSubtitle()
        )
        view.setLayout(disclosure)
    }

    /**
     * Returns true when it showed the confirmation alert, telling onCtaClick not to send the
     * request itself.
     */
    fun showAlertIfLostOrStolen(): Boolean {
        if (flowModel.reason == PaymentInstrumentReplacementReason.LOST ||
            flowModel.reason == PaymentInstrumentReplacementReason.STOLEN) {
            // The positive button sends the request; the negative listener does nothing, so
            // dismissing leaves the chosen reason and screen unchanged.
            val model = alertModelFactory.confirmAlert(
                title = CommonStrings.alertHeader,
                message = CommonStrings.alertBody,
                negative = CommonStrings.alertTitle,
                positive = CommonStrings.alertButton,
                positiveListener = ::requestCardReplacement,
                negativeListener = {}
            )
            view.showAlert(model)
            return true
        }
        return false
    }
}
