/*
 * Drives the transfer setup screen: it builds the list of cells from the source, destination and
 * amount held in flowModel, loads transfer limits, and requests a transfer confirmation together
 * with mismatched addresses. onStart wires the view, then loads limits and builds cells. Amount
 * edits, taps and confirmation results all feed back into flowModel and the view. Cached limits,
 * the amount cell and the two request disposables are shared across methods, and onDestroy
 * disposes the requests. attachView must run before onStart, because onStart calls the view at
 * once.
 */
package com.velvomex.flows.transfer.ui.mvp.presenter

import arrow.core.Either
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.transferrouter.model.TransferConfirmation
import com.velvomex.api.transferrouter.model.TransferConfirmationNextStepType
import com.velvomex.api.transferrouter.model.TransferLimits
import com.velvomex.api.transferrouter.model.TransferType
import com.velvomex.api.transferrouter.model.response.MismatchedAddressesResponse
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.transfer.repo.service.TransferRouterService
import com.velvomex.flows.transfer.TransferStringIds
import com.velvomex.flows.transfer.ui.cells.factory.TransferCellFactory
import com.velvomex.flows.transfer.ui.mvp.contract.TransferCallbacks
import com.velvomex.flows.transfer.ui.mvp.contract.TransferConfirmView
import com.velvomex.flows.transfer.ui.mvp.factory.TransferLimitsSheetFactory
import com.velvomex.flows.transfer.ui.mvp.flow.TransferFlow
import com.velvomex.flows.transfer.ui.mvp.model.TransferFlowModel
import com.velvomex.flows.transfer.util.TransferAmountValidator
import com.velvomex.mobile.shared.analytics.mixpanel.transfer.TransferEventFactory
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mvp.BasePresenter
import com.velvomex.mvp.DelegateHolder
import com.velvomex.mvp.LateInitProperty
import com.velvomex.repo.shared.error.ErrorClassifier
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.repo.shared.error.ErrorFormatter
import com.velvomex.router.model.WebViewModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.ViewUtils
import com.velvomex.utils.extension.exhaustive
import com.velvomex.utils.toLegacyMoney

import io.reactivex.Single
import io.reactivex.disposables.Disposable

import java.net.URL

/**
 * Presenter that also serves as TransferCallbacks, so onConfirm and onCancel from the confirm flow
 * re-enter it to retry the requests or rebuild the cells.
 */
class TransferSetupPresenter(
    private val cellFactory: TransferCellFactory,
    private val toolbarBinderFactory: ToolbarModelFactory,
    private val flowModel: TransferFlowModel,
    private val flow: TransferFlow,
    private val transferService: TransferRouterService,
    private val viewUtils: ViewUtils,
    private val mixpanelLogger: MixpanelLogger,
    private val errorUtils: ErrorClassifier,
    private val errorFormatter: ErrorFormatter,
    private val alertModelFactory: AlertModelFactory,
    private val eventFactory: TransferEventFactory,
    private val transferRouterService: TransferRouterService,
    private val bottomSheetFactory: TransferLimitsSheetFactory,
    private val transferValidator: TransferAmountValidator,
) : BasePresenter, TransferCallbacks {

    /**
     * The view property is delegated through this holder, and onStop resets it.
     */
    private val lifecycleHolder = DelegateHolder()
    var view: TransferConfirmView by LateInitProperty(lifecycleHolder)
    /**
     * Assigned only by setupCells; by Kotlin's lateinit rule, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cells: List<Cell<*>>
    /**
     * Null when a redirect cell is shown or no destination is set; the amount handlers then fall
     * back to 0 or skip the inline error.
     */
    private var amountCell: FormFieldEditViewModel? = null
    /**
     * Non-positive amounts map to null, so 0 or -5 yield null while 12.5 passes through as 12.5.
     */
    internal val amountValue: Float?
        get() = if (flowModel.amount.value > 0) flowModel.amount.value else null
    /**
     * Passed back into subscribeWithDefaultProgress on each new request and disposed in onDestroy.
     */
    private var confirmationRequest: Disposable? = null
    private var limitsRequest: Disposable? = null
    /**
     * Cached result of the last successful limits load; it stays null until one succeeds.
     */
    private var limits: TransferLimits? = null

    fun attachView(view: TransferConfirmView) {
        this.view = view
    }

    /**
     * The !! throws if destination is null; setupCells calls this only when a destination exists.
     */
    internal fun makeAmountCell(): FormFieldEditViewModel = cellFactory
        .buildAmountField(amountValue, ::onAmountChanged, flowModel.destination!!)

    internal fun onAmountChanged() {
        // Missing cell or unparseable text counts as 0f, so "abc" becomes 0 and "12.5" becomes
        // 12.5, before the amount is stored and the CTA state is re-evaluated.
        val value = amountCell?.value?.toFloatOrNull() ?: 0f
        flowModel.addAmount(value)
        updateCtaState()
    }

    /**
     * When any validation errors exist, only they are shown, inline on the amount field; the
     * others are dropped. With none, every error goes into a retry alert whose retry re-issues
     * both requests and whose second action does nothing.
     */
    internal fun showConfirmationErrors(errors: List<ErrorDetail>) {
        val validationErrors = errors.filter { errorUtils.isValidation(it) }
        if (validationErrors.isNotEmpty()) {
            val message = errorFormatter.formatErrors(validationErrors).trim()
            showError(message)
        } else {
            val errorAlert = alertModelFactory.errorsRetryAlert(
                errors,
                ::requestConfirmationAndMismatchedAddresses,
                {}
            )
            view.showAlert(errorAlert)
        }
    }

    /**
     * flowModel is filled before handleNextStep runs, so later steps read the new date,
     * availability and disclosure.
     */
    internal fun handleConfirmation(transferConfirmation: TransferConfirmation) {
        flowModel.apply {
            transferDate = transferConfirmation.transferDate
            transferAvailability = transferConfirmation.availabilityDescription
            confirmationDisclosure = transferConfirmation.disclosure
            this.transferConfirmation = transferConfirmation
        }
        handleNextStep(transferConfirmation.nextStep.type)
    }

    override fun onCancel() {
        setupCells()
    }

    override fun onConfirm() {
        requestConfirmationAndMismatchedAddresses()
    }

    /**
     * The screen is emptied and the start is tracked before both requests are sent.
     */
    internal fun onCtaClick() {
        view.showEmpty()
        trackTransferStarted()
        requestConfirmationAndMismatchedAddresses()
    }

    internal fun onFromClick() {
        trackTransferSubmitted()
        flow.showRetry()
    }

    internal fun showMismatchedAddressesErrors(errors: List<ErrorDetail>) {
        val errorAlert = alertModelFactory.errorsRetryAlert(errors, ::requestConfirmationAndMismatchedAddresses, {})
        view.showAlert(errorAlert)
    }

    internal fun onToClick() {
        trackTransferSubmitted()
        flow.showTransferForm()
    }

    /**
     * Cached limits are shown at once, and the return leaves onTooltipClicked from inside the let
     * block; otherwise the limits are fetched first and shown on success.
     */
    internal fun onTooltipClicked() {
        limits?.let {
            showLimits()
            return
        }

        loadLimitsThen(::showLimits)
    }

    /**
     * The mismatched-addresses result is checked first. If it failed, its errors are shown and the
     * confirmation result is ignored, even a successful one. On success the addresses are stored
     * before handleConfirmation, because handleNextStep reads them to decide eligibility.
     */
    internal fun onTransferConfirmationAndMismatchedAddressesResponse(
        response: Pair<Either<List<ErrorDetail>, TransferConfirmation>,
                Either<List<ErrorDetail>, MismatchedAddressesResponse>>,
    ) {
        val (transferConfirmationResponse, mismatchedAddressesResponse) = response
        when (mismatchedAddressesResponse) {
            is Either.Right -> {
                flowModel.mismatchedAddresses = mismatchedAddressesResponse.value.mismatchedAddresses

                when (transferConfirmationResponse) {
                    is Either.Right -> handleConfirmation(transferConfirmationResponse.value)
                    is Either.Left -> showConfirmationErrors(transferConfirmationResponse.value)
                }
            }

            is Either.Left -> showMismatchedAddressesErrors(mismatchedAddressesResponse.value)
        }
    }

    /**
     * Both disposables are disposed and set to null, so a later request starts without a stale
     * handle.
     */
    override fun onDestroy() {
        view.showEmpty()
        confirmationRequest?.dispose()
            .also { confirmationRequest = null }

        limitsRequest?.dispose()
            .also { limitsRequest = null }
    }

    /**
     * Single.zip waits for both calls and emits one pair; failures arrive as Either.Left inside
     * the pair. The !! on source and destination throws if either is missing.
     */
    internal fun requestConfirmationAndMismatchedAddresses() {
        val zipResponses = {
            confirmationResponse: Either<List<ErrorDetail>, TransferConfirmation>,
            mismatchedAddressesResponse: Either<List<ErrorDetail>, MismatchedAddressesResponse> ->
            confirmationResponse to mismatchedAddressesResponse
        }
        confirmationRequest = viewUtils.subscribeWithDefaultProgress(
            disposable = confirmationRequest,
            single = Single.zip(
                transferService.confirmTransfer(
                    source = flowModel.source!!,
                    destination = flowModel.destination!!,
                    amount = flowModel.amount.toLegacyMoney(),
                    transferType = flowModel.transferType
                ),
                transferService.getMismatchedAddresses(),
                zipResponses
            ),
            onComplete = ::onTransferConfirmationAndMismatchedAddressesResponse,
            view = view
        )
    }

    /**
     * transferType is set to AMOUNT before the CTA check. Cells are built only after limits load,
     * or at once when source or destination is missing.
     */
    override fun onStart() {
        view.apply {
            onAction(TransferStringIds.CTA, ::onCtaClick)
            onEvent(toolbarBinderFactory.makeAppBarFromRes(TransferStringIds.TITLE))
        }
        flowModel.transferType = TransferType.AMOUNT
        updateCtaState()
        loadLimitsThen(::setupCells)
    }

    /**
     * Only CONFIRM_ADDRESS with a non-empty mismatched-address list is eligible. For example,
     * CONFIRM_ADDRESS with an empty or null list, NONE or UNKNOWN all report false, and
     * FULL_WITHDRAWAL shows completion instead.
     */
    internal fun handleNextStep(type: TransferConfirmationNextStepType) {
        when (type) {
            TransferConfirmationNextStepType.CONFIRM_ADDRESS,
            TransferConfirmationNextStepType.NONE,
            TransferConfirmationNextStepType.UNKNOWN -> {
                val isEligible = type == TransferConfirmationNextStepType.CONFIRM_ADDRESS
                        && !flowModel.mismatchedAddresses.isNullOrEmpty()
                flow.onTransferEligibilityChanged(isEligible)
            }

            TransferConfirmationNextStepType.FULL_WITHDRAWAL -> view.showCompletion()
        }.exhaustive
    }

    internal fun trackLimitsTapped() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.buildTransferLimitsInfo())
    }

    /**
     * origin is force-unwrapped, so tracking throws if the flow set no origin.
     */
    internal fun trackTransferStarted() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildTransferMoneySetupCta(
                originatedFrom = flowModel.origin!!
            )
        )
    }

    internal fun trackTransferSubmitted() {
        mixpanelLogger.trackAnalyticsEvent(
            eventFactory.buildTransferMoneySetupSelect(flowModel.origin!!)
        )
    }

    /**
     * Based on the current state of the transfer and amount decide if our CTA should be enabled.
     */
    internal fun updateCtaState() {

        // limits may still be null here when onStart runs before the limits load finishes.
        if (transferValidator.isTransferAllowed(
            flowModel.source,
            flowModel.destination,
            flowModel.amount,
            limits
        )
        ) {
            view.clearFields()
        } else {
            view.hideSpinner()
        }

    }

    /**
     * Shows the error on the amount field instead of in a modal.
     */
    internal fun showError(message: String) {
        // Without an amount cell the message is not shown on any field.
        amountCell?.onInvalid(message)
        view.closeScreen()
    }

    internal fun showLimitDisclosure(url: URL) {
        view.showRouteDetails(
            WebViewModel(
                url = url
            )
        )
    }

    /**
     * Does nothing while limits is null; otherwise it records the tap and lays out the limits
     * sheet, whose disclosure link opens through showLimitDisclosure.
     */
    internal fun showLimits() {
        limits?.let {
            val limitsModel = bottomSheetFactory.createLimitsSheet(it, ::showLimitDisclosure)
            trackLimitsTapped()
            view.setLayout(limitsModel)
        }
    }

    /**
     * The amount cell is rebuilt on every call, so the amount handlers read the new cell. With a
     * source and destination, no redirect and no warning, the list is source, destination, amount,
     * spacing, limits. A warning adds a second spacing and the warning at the end.
     */
    internal fun setupCells() {
        val sourceCell = cellFactory.createSourceCell(flowModel.source, ::onFromClick)
        val destinationCell = cellFactory.createDestinationCell(flowModel.source, flowModel.destination, ::onToClick)
        val redirectCell = cellFactory.createRedirectCell(flowModel.source, flowModel.destination)
        // A redirect cell replaces the amount field; without a destination no amount field is
        // built.
        amountCell = if (redirectCell == null) {
            if (flowModel.destination != null) makeAmountCell() else null
        } else null
        val limitsCell = flowModel.destination?.let { destination ->
            cellFactory.createTransferLimitCell(destination, limits?.screen, ::onTooltipClicked)
        }
        val warningMessageCell = flowModel
            .destination
            ?.warningMessage
            ?.let(cellFactory::createMessageCell)

        cells = buildList {
            add(sourceCell)
            add(destinationCell)
            redirectCell?.let(::add)
            amountCell?.let(::add)
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            limitsCell?.let(::add)
            warningMessageCell?.let {
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
                add(warningMessageCell)
            }
        }

        view.showItems(cells)
    }

    internal fun loadLimitsThen(andThen: () -> Unit) {
        val origin = flowModel.source
        val destination = flowModel.destination
        // When source or destination is missing, nothing is requested and andThen runs at once. On
        // failure the cells are still built, using whatever limits are already stored.
        if (origin != null && destination != null) {
            // On success the limits are stored before andThen runs, so showLimits and setupCells
            // read the new value.
            limitsRequest = viewUtils.subscribeWithDefaultProgress(
                limitsRequest,
                transferRouterService.getTransferLimits(
                    origin.uri,
                    destination.uri
                ),
                { response: Either<List<ErrorDetail>, TransferLimits> ->
                    when (response) {
                        is Either.Right -> storeLimits(response.value, andThen)
                        is Either.Left -> retrySetup(response.value)
                    }
                },
                view
            )
        } else {
            andThen()
        }
    }

    /**
     * Stores the limits before running the follow-up, since the follow-up reads this.limits.
     */
    fun storeLimits(limits: TransferLimits, doNext: () -> Unit) {
        this.limits = limits
        doNext()
    }

    fun retrySetup(errors: List<ErrorDetail>) {
        setupCells()
    }

    /**
     * Resetting the holder ties the view binding to the start/stop cycle; onStart must see an
     * attached view again.
     */
    override fun onStop() {
        lifecycleHolder.reset()
    }
}
