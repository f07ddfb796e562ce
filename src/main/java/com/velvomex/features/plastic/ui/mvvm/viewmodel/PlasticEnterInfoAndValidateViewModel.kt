/*
 * Drives a payment-card entry screen. It builds a list of header and spacer cells followed by five
 * form fields, binds a validator to each field, and on submit validates the fields and sends an
 * authorization request through plasticService. The Either result from that request becomes either
 * an error alert or a CardAuthorized result. Six event flows are merged into one StateFlow of UI
 * state, and collecting that flow logs the viewed event once. Tap, submit, success and failure
 * events go to mixpanelLogger and segmentLogger, and the provider that produces the mixpanel
 * events is chosen from the flow origin.
 */
package com.velvomex.features.plastic.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.recyclerview.decoration.AdapterSpanSizeLookup
import com.velvomex.features.plastic.StringIds
import com.velvomex.features.plastic.analytics.productevents.ExternalAccountLinkOriginMapper
import com.velvomex.features.plastic.domain.model.AuthorizationModel
import com.velvomex.features.plastic.domain.model.FundingSource2
import com.velvomex.features.plastic.integration.service.PlasticService
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.ui.factory.PlasticCellFactory
import com.velvomex.features.plastic.ui.factory.PlasticValidatorFactory
import com.velvomex.features.plastic.ui.mvvm.model.PlasticEnterInfoAndValidateUiState.PlasticEnterInfoAndValidateResult
import com.velvomex.features.plastic.ui.mvvm.model.PlasticEnterInfoAndValidateUiState
import com.velvomex.features.plastic.ui.mvvm.model.PlasticFlowSavedState
import com.velvomex.features.plastic.util.PlasticCardMapper
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlasticEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlasticEventProvider
import com.velvomex.mobile.shared.analytics.mixpanel.plastic.AddPlasticEventFactory
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ExternalAccountLinkSetupFailedProperties
import com.velvomex.product.v1.ExternalAccountLinkSetupSubmittedProperties
import com.velvomex.product.v1.ExternalAccountLinkSetupSucceededProperties
import com.velvomex.product.v1.ExternalAccountLinkSetupViewedProperties
import com.velvomex.product.v1.buildExternalAccountLinkSetupSucceededEvent
import com.velvomex.product.v1.buildExternalAccountLinkSetupViewedEvent
import com.velvomex.product.v1.createExternalAccountLinkSetupFailedEvent
import com.velvomex.product.v1.createExternalAccountLinkSetupSubmittedEvent
import com.velvomex.base.factory.FilterFactory
import com.velvomex.segment.SegmentDataController as SegmentLogger
import com.velvomex.toolbar.NavigationIcon
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty as savedStateDelegate
import com.velvomex.utils.CellSpanSize
import com.velvomex.utils.FieldValidator
import com.velvomex.utils.ValidatorGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Besides holding screen state, it implements AdapterSpanSizeLookup.SpanSizeProvider, so the grid
 * layout asks spanSizeFor how wide each cell should be.
 */
class PlasticEnterInfoAndValidateViewModel constructor(
    savedStateHandle: SavedStateHandle,
    toolbarBinderFactory: ToolbarModelFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val segmentLogger: SegmentLogger,
    private val resources: Resources,
    private val alertModelFactory: AlertModelFactory,
    private val fieldsValidator: ValidatorGroup,
    private val fieldValidatorFactory: FilterFactory,
    private val plasticValidatorFactory: PlasticValidatorFactory,
    private val plasticModelFactory: PlasticCellFactory,
    private val plasticService: PlasticService,
    private val onboardingAddPlasticEventFactory: PlasticEventFactory,
    private val addPlasticEventFactory: AddPlasticEventFactory,
    private val plasticAuthModelFactory: PlasticCardMapper,
    private val flowModel: PlasticFlowSavedState,
) : ViewModel(), AdapterSpanSizeLookup.SpanSizeProvider {

    /**
     * Read from the saved state under the key "origin". It picks the header texts, the analytics
     * provider and the origin passed to createCells, so it must be present when the ViewModel is
     * built.
     */
    internal val origin: PlasticFlowOrigin by savedStateHandle.savedStateDelegate<PlasticFlowOrigin>(key = "origin")
    /**
     * Lazy, so origin is read on the first analytics call. ONBOARDING and SHORTED_REG use the
     * onboarding event factory, and every other origin uses addPlasticEventFactory.
     */
    private val analyticsProvider: PlasticEventProvider by lazy {
        when (origin) {
            PlasticFlowOrigin.ONBOARDING, PlasticFlowOrigin.SHORTED_REG -> onboardingAddPlasticEventFactory
            else -> addPlasticEventFactory
        }
    }

    /**
     * Null unless origin.isTransfer. It is resolved once, at construction.
     */
    private val title: String? = resources.getString(CommonStrings.transferTitle).takeIf { origin.isTransfer }

    private val toolbarModel = toolbarBinderFactory.makeFlatToolbar(NavigationIcon.BACK)

    /**
     * The createEmptyStateFlow flows carry one-shot events such as a cell refresh, an alert, a
     * keyboard hide or a result. progressFlow and cellsFlow hold current values that start as null
     * and an empty list.
     */
    private val notifyCellChangedFlow = createEmptyStateFlow<Unit>()
    private val alertFlow = createEmptyStateFlow<AlertModel>()
    private val progressFlow = createStateFlow<ProgressViewModel?>(null)
    private val cellsFlow = createStateFlow<List<Cell<*>>>(emptyList())
    private val hideKeyboardFlow = createEmptyStateFlow<Unit>()
    private val resultFlow = createEmptyStateFlow<PlasticEnterInfoAndValidateResult>()
    /**
     * Serves as the template for every emitted state and as the initial value of state before any
     * subscription.
     */
    private val uiState =
        PlasticEnterInfoAndValidateUiState(title, toolbarModel)
    /**
     * The combine lambda ignores its arguments and reads each flow's current value, copying all
     * six into uiState.
     */
    val state: StateFlow<PlasticEnterInfoAndValidateUiState> = combine(
        notifyCellChangedFlow,
        alertFlow,
        progressFlow,
        cellsFlow,
        hideKeyboardFlow,
        resultFlow,
    ) {
        uiState.copy(
            cells = cellsFlow.value,
            progressModel = progressFlow.value,
            alertModel = alertFlow.value,
            notifyCellChanged = notifyCellChangedFlow.value,
            hideKeyboard = hideKeyboardFlow.value,
            plasticEnterInfoAndValidateComplete = resultFlow.value,
        )
    }
        .let { uiStates ->
            // Logs the viewed event once per collection, on start and on the first emitted state
            combine(
                uiStates,
                uiStates.onEach {
                    // The flag keeps this branch from logging again once onStart or an earlier
                    // emission in the same collection has already logged the viewed event.
                    if (!loggedScreenViewed.get()) {
                        logViewedEvent()
                        loggedScreenViewed.set(true)
                    }
                },
            ) { latest, _ -> latest }
        }
        .onCompletion { loggedScreenViewed.set(false) }
        .onStart {
            // Logs before the first state arrives. onCompletion clears the flag, so a later
            // collection of the upstream logs the viewed event again, while repeated emissions
            // within one collection do not.
            if (!loggedScreenViewed.get()) {
                logViewedEvent()
                loggedScreenViewed.set(true)
            }
        }
        .stateInWhileSubscribed(viewModelScope, uiState)

    // Cells
    private var nameOnCardField: FormFieldEditViewModel? = null
    /**
     * Like the other four field references, it is filled by itemId lookup in initAndBindCells and
     * stays null if the cell factory produced no cell with that id.
     */
    private var cardNumberField: FormFieldEditViewModel? = null
    private var expiryField: FormFieldEditViewModel? = null
    private var cvvField: FormFieldEditViewModel? = null
    private var zipField: FormFieldEditViewModel? = null

    // Validators
    internal lateinit var nameOnCardValidator: FieldValidator
    /**
     * Assigned only in bindValidators. Reading any of these validators earlier, as
     * clearValidationState does, throws UninitializedPropertyAccessException.
     */
    internal lateinit var cardNumberValidator: FieldValidator
    internal lateinit var expirationDateValidator: FieldValidator
    internal lateinit var cvvValidator: FieldValidator
    internal lateinit var zipcodeValidator: FieldValidator
    /**
     * Holds the coroutine of the latest authorization request, so requestCardAuthorization can
     * ignore a submit that arrives while one is still running.
     */
    private var job: Job? = null

    // Analytics
    private var loggedScreenViewed = AtomicBoolean()

    /**
     * Runs after the property initializers above, so origin, the flows and the factories are ready
     * before the cells are built.
     */
    init {
        notifyCellChangedFlow.emitEvent()
        initAndBindCells()
    }

    /**
     * The early return on a non-null cardNumberField makes repeated calls a no-op, which keeps a
     * second set of validators out of fieldsValidator.
     */
    internal fun initAndBindCells() {
        if (cardNumberField != null) return

        // A transfer origin gets the transfer header, and any other origin gets the add-card
        // header.
        val title = if (origin.isTransfer) {
            plasticModelFactory.createTitle(resources.getString(CommonStrings.transferHeaderTitle))
        } else {
            plasticModelFactory.createTitle(resources.getString(CommonStrings.addCardHeaderTitle))
        }
        // The same split as the title, written with the condition inverted: non-transfer origins
        // get the add-card subtitle.
        val summary = if (!origin.isTransfer) {
            plasticModelFactory.createBody(resources.getString(StringIds.addCardSubtitle))
        } else {
            plasticModelFactory.createBody(resources.getString(CommonStrings.transferSubtitle))
        }

        // Five leading cells: spacer, title, spacer, summary and a wider spacer. The list is made
        // mutable so the form cells can be appended after them.
        val items = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            title,
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_2X),
            summary,
            SpacingCellModel(layout = SpacingViewHolder.Layout.SPACE_4X),
        ).toMutableList()

        // The factory receives the origin and the five tap-logging callbacks in the order name,
        // card number, expiry, CVV and zip.
        val plasticCells = plasticModelFactory.createCells(
            origin = origin,
            ::logTappedNameField,
            ::logTappedCardNumberField,
            ::logTappedExpiryDateField,
            ::logTappedCVVField,
            ::logTappedZipcodeField,
        )
        items.addAll(plasticCells)

        // Each cast to FormFieldEditViewModel? gives null when no item has the id, but throws
        // ClassCastException if the matching item has another type.
        nameOnCardField =
            items.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_NAME" } as FormFieldEditViewModel?
        cardNumberField =
            items.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_NUMBER" } as FormFieldEditViewModel?
        expiryField =
            items.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_EXPIRY" } as FormFieldEditViewModel?
        cvvField =
            items.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_CVV" } as FormFieldEditViewModel?
        zipField =
            items.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_ZIP" } as FormFieldEditViewModel?

        bindValidators()
        // The cells are published only after the validators are bound, so submit handlers always
        // find validators for the shown fields.
        cellsFlow.update { items }
    }

    /**
     * The !! operators require the card number, expiry, CVV and zip fields to exist. The name
     * field is passed as nullable to createRegionFilter. Each factory receives the same field
     * twice.
     */
    internal fun bindValidators() {
        nameOnCardValidator = fieldValidatorFactory.createRegionFilter(
            nameOnCardField,
            nameOnCardField,
        )
        cardNumberValidator = plasticValidatorFactory.createValidCodeValidator(cardNumberField!!, cardNumberField!!)
        expirationDateValidator =
            plasticValidatorFactory.createExpiryDateValidator("MMuu", expiryField!!, expiryField!!)
        cvvValidator = plasticValidatorFactory.createShortCodeValidator(cvvField!!, cvvField!!)
        zipcodeValidator = plasticValidatorFactory.createExpectedLengthValidator(zipField!!, zipField!!)

        // The validators are appended to the shared fieldsValidator group that onSubmit validates
        // all at once.
        fieldsValidator.add(nameOnCardValidator)
        fieldsValidator.add(cardNumberValidator)
        fieldsValidator.add(expirationDateValidator)
        fieldsValidator.add(cvvValidator)
        fieldsValidator.add(zipcodeValidator)
    }

    /**
     * Clears the CVV, expiry, card number and zip values but leaves the name on the card, so after
     * a failed request only the name stays filled.
     */
    internal fun clearFieldValues() {
        cvvField?.clearValue()
        expiryField?.clearValue()
        cardNumberField?.clearValue()
        zipField?.clearValue()
    }

    /**
     * The segment failure event always carries the API_ERROR type. Its origin is mapped from
     * flowModel.origin, not from the saved-state origin used elsewhere.
     */
    internal fun logFailedEvent() {
        mixpanelLogger.trackAnalyticsEvent(analyticsProvider.errorEvent())
        segmentLogger.trackEvent(
            Events.createExternalAccountLinkSetupFailedEvent(
                ExternalAccountLinkSetupFailedProperties.ErrorType.API_ERROR,
                provider = ExternalAccountLinkSetupFailedProperties.ExternalAccountProvider.TABAPAY,
                accountType = ExternalAccountLinkSetupFailedProperties.ExternalAccountType.CREDIT_DEBIT,
                flowType = ExternalAccountLinkSetupFailedProperties.FlowType.NO_LINK,
                originWithoutUserId = with(ExternalAccountLinkOriginMapper) { flowModel.origin.toFailedOrigin() },
            ),
        )
    }

    /**
     * Called from the collection hooks of state, so it runs once per collection rather than once
     * per ViewModel.
     */
    internal fun logViewedEvent() {
        mixpanelLogger.trackAnalyticsEvent(analyticsProvider.screenEvent())
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkSetupViewedEvent(
                externalAccountType = ExternalAccountLinkSetupViewedProperties.ExternalAccountType.CREDIT_DEBIT,
                externalAccountProvider = ExternalAccountLinkSetupViewedProperties.ExternalAccountProvider.TABAPAY,
                flowType = ExternalAccountLinkSetupViewedProperties.FlowType.NO_LINK,
                origin = with(ExternalAccountLinkOriginMapper) { flowModel.origin.toViewedOrigin() },
            ),
        )
    }

    /**
     * Passed to the cell factory as the CVV tap callback. Like the other tap loggers, it reports
     * only to mixpanelLogger.
     */
    internal fun logTappedCVVField() {
        mixpanelLogger.trackAnalyticsEvent(analyticsProvider.cvvEvent())
    }

    internal fun logTappedCardNumberField() {
        mixpanelLogger.trackAnalyticsEvent(analyticsProvider.cardNumberEvent())
    }

    internal fun logTappedExpiryDateField() {
        mixpanelLogger.trackAnalyticsEvent(analyticsProvider.expDateEvent())
    }

    /**
     * Logs the mixpanel confirm event and the segment success event, whose origin is mapped from
     * flowModel.origin.
     */
    internal fun logSucceededEvent() {
        mixpanelLogger.trackAnalyticsEvent(analyticsProvider.confirmPaymentEvent())
        segmentLogger.trackEvent(
            Events.buildExternalAccountLinkSetupSucceededEvent(
                externalAccountProvider = ExternalAccountLinkSetupSucceededProperties.ExternalAccountProvider.TABAPAY,
                flowType = ExternalAccountLinkSetupSucceededProperties.FlowType.NO_LINK,
                externalAccountType = ExternalAccountLinkSetupSucceededProperties.ExternalAccountType.CREDIT_DEBIT,
                origin = with(ExternalAccountLinkOriginMapper) { flowModel.origin.toSucceededOrigin() },
            ),
        )
    }

    internal fun logTappedNameField() {
        mixpanelLogger.trackAnalyticsEvent(analyticsProvider.cardNameEvent())
    }

    internal fun logTappedZipcodeField() {
        mixpanelLogger.trackAnalyticsEvent(analyticsProvider.zipCodeEvent())
    }

    /**
     * Runs at the start of every submit, including ones that then fail validation.
     */
    internal fun logSubmitAttempt() {
        mixpanelLogger.trackAnalyticsEvent(analyticsProvider.primaryCtaEvent())
    }

    /**
     * Each ?.value!! throws NullPointerException if the field or its value is null. It is called
     * inside the try block of requestCardAuthorization, so such a throw still clears the progress
     * indicator.
     */
    internal fun buildPlasticCard(): AuthorizationModel {
        return plasticAuthModelFactory.toPlasticCard(
            cardNumber = cardNumberField?.value!!,
            nameOnCard = nameOnCardField?.value!!,
            expiration = expiryField?.value!!,
            zip = zipField?.value!!,
            cvv = cvvField?.value!!,
        )
    }

    /**
     * Emits Canceled as a one-shot result, which state copies into
     * plasticEnterInfoAndValidateComplete.
     */
    internal fun onCancel() {
        resultFlow.emitValueEvent(PlasticEnterInfoAndValidateResult.Canceled)
    }

    /**
     * Left carries the API errors, and Right carries the funding source created for the card.
     */
    internal fun handleResponse(response: Either<List<ErrorDetail>, FundingSource2>) {
        return when (response) {
            is Either.Left -> handleErrors(response.value)
            is Either.Right -> handleFundingSource(response.value)
        }
    }

    /**
     * Values are cleared and the keyboard is hidden before the alert is emitted, so the alert
     * appears over a form with the card details removed.
     */
    internal fun handleErrors(errors: List<ErrorDetail>) {
        logFailedEvent()
        val alert = alertModelFactory.errorsAlert(errors)
        clearFieldValues()
        hideKeyboardFlow.emitEvent()
        alertFlow.emitValueEvent(alert)
    }

    /**
     * The funding source is not passed on: the screen only logs success and reports
     * CardAuthorized.
     */
    internal fun handleFundingSource(fundingSource: FundingSource2) {
        logSucceededEvent()
        resultFlow.emitValueEvent(PlasticEnterInfoAndValidateResult.CardAuthorized)
    }

    /**
     * The keyboard is hidden whether or not the fields are valid. An invalid form returns before
     * the cell refresh and the request, so nothing is sent.
     */
    internal fun onSubmit() {
        logSubmitAttempt()
        clearValidationState()
        // Runs every validator in the group, with true passed where clearValidationState passes
        // false.
        val isValid = fieldsValidator.validateAllNoShortCircuit(true)
        hideKeyboardFlow.emitEvent()
        if (!isValid) return
        notifyCellChangedFlow.emitEvent()
        requestCardAuthorization()
    }

    /**
     * The submitted event is logged only when a new request actually starts, after the in-flight
     * check.
     */
    internal fun requestCardAuthorization() {
        // Only one authorization request runs at a time. A repeat submit while one is in flight
        // is ignored.
        if (job?.isActive == true) return
        logSubmittedEvent()
        job = viewModelScope.launch {
            // Progress is set before the service call and cleared in finally, so an exception or
            // cancellation also removes it. handleResponse runs only when addCard returns
            // normally.
            progressFlow.value = ProgressViewModel(parentViewGroupId = ImageResIds.progressParentViewGroup)
            val result = try {
                // Whether credit cards are accepted comes from flowModel.allowCreditCards.
                plasticService.addCard(buildPlasticCard(), flowModel.allowCreditCards)
            } finally {
                progressFlow.value = null
            }
            handleResponse(result)
        }
    }

    private fun logSubmittedEvent() {
        segmentLogger.trackEvent(
            Events.createExternalAccountLinkSetupSubmittedEvent(
                accountType = ExternalAccountLinkSetupSubmittedProperties.ExternalAccountType.CREDIT_DEBIT,
                provider = ExternalAccountLinkSetupSubmittedProperties.ExternalAccountProvider.TABAPAY,
                flowType = ExternalAccountLinkSetupSubmittedProperties.FlowType.NO_LINK,
                origin = with(ExternalAccountLinkOriginMapper) { flowModel.origin.toSubmittedOrigin() },
            ),
        )
    }

    /**
     * First clears every focus request. It then checks the validators in form order, passing
     * false, and requests focus only on the first invalid field. The when has no else, so no field
     * gets focus when all pass.
     */
    internal fun clearValidationState() {
        nameOnCardField?.clearRequestFocus()
        cardNumberField?.clearRequestFocus()
        expiryField?.clearRequestFocus()
        cvvField?.clearRequestFocus()
        zipField?.clearRequestFocus()
        when {
            !nameOnCardValidator.validate(false) -> nameOnCardField?.requestFocus()
            !cardNumberValidator.validate(false) -> cardNumberField?.requestFocus()
            !expirationDateValidator.validate(false) -> expiryField?.requestFocus()
            !cvvValidator.validate(false) -> cvvField?.requestFocus()
            !zipcodeValidator.validate(false) -> zipField?.requestFocus()
        }
    }

    /**
     * Cells are matched by equality against the stored field references. Expiry, CVV and zip get
     * SPAN_ONE, and every other cell, spacers and headers included, gets SPAN_THREE. A null field
     * reference never matches, so without those fields every cell falls to SPAN_THREE.
     */
    override fun spanSizeFor(cellModel: Cell<*>): Int {
        return when (cellModel) {
            expiryField ->
                CellSpanSize.SPAN_ONE.size

            cvvField ->
                CellSpanSize.SPAN_ONE.size

            zipField ->
                CellSpanSize.SPAN_ONE.size

            else ->
                CellSpanSize.SPAN_THREE.size
        }
    }
}
