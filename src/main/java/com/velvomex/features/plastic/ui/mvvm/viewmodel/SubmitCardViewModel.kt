/*
 * Drives an add-card form screen: it builds the form cells, validates them, sends the entered card
 * to the plastic service and reports each step to Mixpanel and Datadog. Construction builds a base
 * UI state and merges nine event and state flows into one UI state flow. It then builds the cells,
 * which captures the five form fields and creates their validators. A submit tap focuses the first
 * invalid field and validates the whole group; only when all fields pass does it hide the keyboard
 * and start an authorization request, one at a time. The service's Either result goes either to a
 * success path that logs and emits a completion action, or to an error path that clears the card
 * fields and shows an alert.
 */
package com.velvomex.features.plastic.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.analytics.factory.DatadogLogger
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.resources.IdResources
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.recyclerview.decoration.AdapterSpanSizeLookup
import com.velvomex.features.plastic.StringIds
import com.velvomex.features.plastic.domain.model.AuthorizationModel
import com.velvomex.features.plastic.domain.model.FundingSource2 as FundingSource
import com.velvomex.features.plastic.integration.service.PlasticService
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.ui.factory.PlasticModelFactory
import com.velvomex.features.plastic.ui.factory.PlasticValidatorFactory
import com.velvomex.features.plastic.ui.mvvm.model.PlasticFlowSavedState
import com.velvomex.features.plastic.ui.mvvm.model.SubmitCardModel
import com.velvomex.features.plastic.ui.mvvm.model.SubmitCardUiState
import com.velvomex.features.plastic.util.PlasticCardMapper
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlasticEventFactory
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.PlasticEventProvider
import com.velvomex.mobile.shared.analytics.mixpanel.plastic.AddPlasticEventFactory
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.RouterUrls
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressStyle
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty as savedState
import com.velvomex.ui.core.viewmodel.Cta
import com.velvomex.ui.core.viewmodel.UiText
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
import java.net.URI
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Also acts as the span size provider for the grid adapter, so the same field references captured
 * from the cell list decide both validation and layout width.
 */
class SubmitCardViewModel(
    savedStateHandle: SavedStateHandle,
    private val mixpanelLogger: MixpanelLogger,
    private val toolbarBinderFactory: ToolbarModelFactory,
    resources: Resources,
    private val alertModelFactory: AlertModelFactory,
    private val urls: RouterUrls,
    private val fieldsValidator: ValidatorGroup,
    private val fieldValidatorFactory: FilterFactory,
    private val plasticValidatorFactory: PlasticValidatorFactory,
    private val plasticModelFactory: PlasticModelFactory,
    private val plasticService: PlasticService,
    private val flowModel: PlasticFlowSavedState,
    private val plasticAuthModelFactory: PlasticCardMapper,
    private val plasticEventFactory: PlasticEventFactory,
    private val addPlasticEventFactory: AddPlasticEventFactory,
    private val datadogEventFactory: DatadogLogger,
) : ViewModel(), AdapterSpanSizeLookup.SpanSizeProvider {

    /**
     * Restored from the saved state handle under the key "model"; its origin, header, body,
     * disclosure and skip flag shape almost everything else, so it must be readable before the
     * property initializers below run.
     */
    internal val model: SubmitCardModel by savedStateHandle.savedState("model")
    /**
     * Both are assigned in the init block, which runs after every property initializer above it;
     * the flows declared earlier therefore already exist when they are combined.
     */
    private val uiState: SubmitCardUiState
    private val uiStateFlow: StateFlow<SubmitCardUiState>

    /**
     * Stay null until initAndBindCells finds the matching cells by item id; a field whose cell is
     * absent stays null, and the safe calls elsewhere then skip it.
     */
    private var nameOnCardField: FormFieldEditViewModel? = null
    private var cardNumberField: FormFieldEditViewModel? = null
    private var expiryField: FormFieldEditViewModel? = null
    private var cvvField: FormFieldEditViewModel? = null
    private var zipField: FormFieldEditViewModel? = null
    /**
     * Holds the running authorization coroutine so that a second submit can tell whether one is
     * still active.
     */
    private var submitJob: Job? = null

    /**
     * Assigned only by setupValidators; reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var nameOnCardValidator: FieldValidator
    lateinit var cardNumberValidator: FieldValidator
    lateinit var expirationDateValidator: FieldValidator
    lateinit var cvvValidator: FieldValidator
    lateinit var zipcodeValidator: FieldValidator

    /**
     * The skip button exists only when the saved model enables skipping; otherwise the UI state
     * carries a null CTA.
     */
    private val skipCta = if (model.skipEnabled) {
        Cta(UiText.ResourceText(StringIds.set_up_later), this::onSetUpLaterClick)
    } else {
        null
    }

    /**
     * For the MIXPANEL_SHORTED origin this is null and the init block turns it into an empty
     * string, because that origin shows a disclosure cell inside the list instead.
     */
    private val footerDisclosure = resources.getString(CommonStrings.plastic_footer_disclosure)
        .takeUnless { model.origin == MIXPANEL_SHORTED }

    /**
     * Resolved on first use: the ONBOARDING origin uses plasticEventFactory and every other origin
     * uses addPlasticEventFactory. All the Mixpanel log methods below go through this provider.
     */
    private val plasticEventProvider: PlasticEventProvider by lazy {
        if (model.origin == MIXPANEL_ONBOARDING) plasticEventFactory else addPlasticEventFactory
    }

    private val hideKeyboard = createEmptyStateFlow<Unit>()
    private val alertModel = createEmptyStateFlow<AlertModel>()
    private val progressModel = createStateFlow<ProgressViewModel?>(null)
    private val navigateBack = createEmptyStateFlow<Unit>()
    private val cells = createStateFlow<List<CellModel>>(emptyList())
    private val navigateToWebView = createEmptyStateFlow<WebViewModel>()
    private val navigateToPdf = createEmptyStateFlow<URI>()
    private val notifyCellChanged = createEmptyStateFlow<Unit>()
    private val submitCardComplete = createEmptyStateFlow<SubmitCardUiState.SubmitCardUiAction>()

    fun getUiStateFlow(): StateFlow<SubmitCardUiState> {
        return uiStateFlow
    }

    /**
     * The MIXPANEL_SHORTED origin gets an app bar without an icon; every other origin gets one
     * titled with the add-card string.
     */
    fun createToolbarModel(): AppBarModel =
        if (model.origin == MIXPANEL_SHORTED) {
            toolbarBinderFactory.makeNoIconAppBar()
        } else {
            toolbarBinderFactory.makeAppBarFromRes(CommonStrings.add_card_title)
        }

    /**
     * The expiry, CVV and zip fields are dereferenced with !!, so those three cells must be
     * present in the list before this runs. The name and number fields are passed as they are,
     * even when null. All five validators join the shared group that onSubmitClick validates.
     */
    fun setupValidators() {
        nameOnCardValidator = fieldValidatorFactory.createRegionFilter(nameOnCardField, nameOnCardField)
        cardNumberValidator = fieldValidatorFactory.createAvailabilityFilter(cardNumberField, cardNumberField)
        expirationDateValidator =
            plasticValidatorFactory.createExpiryDateValidator("MMuu", expiryField!!, expiryField!!)
        cvvValidator = plasticValidatorFactory.createShortCodeValidator(cvvField!!, cvvField!!)
        zipcodeValidator = plasticValidatorFactory.createExpectedLengthValidator(zipField!!, zipField!!)
        fieldsValidator.add(nameOnCardValidator)
        fieldsValidator.add(cardNumberValidator)
        fieldsValidator.add(expirationDateValidator)
        fieldsValidator.add(cvvValidator)
        fieldsValidator.add(zipcodeValidator)
    }

    /**
     * Leaves the name on the card as entered and empties the card number, expiry, CVV and zip
     * after a failed authorization.
     */
    fun clearFields() {
        cvvField?.clearValue()
        expiryField?.clearValue()
        cardNumberField?.clearValue()
        zipField?.clearValue()
    }

    /**
     * The early return makes the method run once: cardNumberField is set near the end, so a
     * repeated call after a successful build does nothing and keeps the existing cells and
     * validators.
     */
    fun initAndBindCells() {
        if (cardNumberField != null) {
            return
        }

        val header = plasticModelFactory.makeHeader(model.header)
        val footer = plasticModelFactory.makeBodyText(model.body)
        // The order is spacing, header, spacing, body text, wider spacing, then the form items;
        // the disclosure cell, when added, comes last.
        val cells = mutableListOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            header,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            footer,
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
        )
        // The form items are always built with the DEFAULT flow origin, whatever the saved origin
        // is. Each tap callback logs its field event through plasticEventProvider.
        cells.addAll(
            plasticModelFactory.createFormItems(
                PlasticFlowOrigin.DEFAULT,
                this::logTappedNameField,
                this::logTappedCardNumberField,
                this::logTappedExpiryDateField,
                this::logTappedCVVField,
                this::logTappedZipcodeField
            )
        )

        // Only the MIXPANEL_SHORTED origin gets the terms and agreements disclosure cell, with its
        // two links wired to the web view and PDF navigation events.
        if (model.origin == MIXPANEL_SHORTED) {
            cells.add(plasticModelFactory.makeSpacing(SpacingViewHolder.Layout.SPACE_4X))
            cells.add(
                plasticModelFactory.makeDisclosure(
                    model.disclosure,
                    this::onDisclosureTermsClick,
                    this::onDisclosureAgreementsClick
                )
            )
        }

        // A missing id gives null, and the nullable cast then passes; a cell with a matching id
        // that is not a FormFieldEditViewModel throws ClassCastException.
        nameOnCardField = cells.firstOrNull {
            it.itemId == ID_PAYMENT_CARD_NAME
        } as FormFieldEditViewModel?
        cardNumberField = cells.firstOrNull {
            it.itemId == ID_PAYMENT_CARD_NUMBER
        } as FormFieldEditViewModel?
        expiryField = cells.firstOrNull {
            it.itemId == ID_PAYMENT_CARD_EXPIRY
        } as FormFieldEditViewModel?
        cvvField = cells.firstOrNull {
            it.itemId == ID_PAYMENT_CARD_CVV
        } as FormFieldEditViewModel?
        zipField = cells.firstOrNull {
            it.itemId == ID_PAYMENT_CARD_ZIP
        } as FormFieldEditViewModel?

        setupValidators()
        // The local list shadows the property here, so the qualified name is needed to publish the
        // list to the cells state flow.
        this@SubmitCardViewModel.cells.update { cells }
    }

    fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(plasticEventProvider.screenEvent())
    }

    /**
     * Sends a Datadog action tagged with the funding source type, for example the provider type's
     * name from a successful authorization.
     */
    fun trackCardAdded(fundingSourceType: String) {
        datadogEventFactory.logAction(
            ACTION_CARD_ADDED,
            mapOf("funding_source" to fundingSourceType)
        )
    }

    /**
     * Builds a Datadog error event from ERROR_PREFIX and the message, then logs it.
     */
    fun trackSubmissionError(error: String) {
        datadogEventFactory.logEvent(datadogEventFactory.createErrorEvent(ERROR_PREFIX, error))
    }

    fun logSubmitError() {
        mixpanelLogger.trackAnalyticsEvent(plasticEventProvider.errorEvent())
    }

    fun logTappedSkip() {
        mixpanelLogger.trackAnalyticsEvent(plasticEventProvider.skipEvent())
    }

    internal fun logTappedCVVField() {
        mixpanelLogger.trackAnalyticsEvent(plasticEventProvider.cvvEvent())
    }

    internal fun logTappedCardNumberField() {
        mixpanelLogger.trackAnalyticsEvent(plasticEventProvider.cardNumberEvent())
    }

    fun logCardAdded() {
        mixpanelLogger.trackAnalyticsEvent(plasticEventProvider.confirmPaymentEvent())
    }

    internal fun logTappedExpiryDateField() {
        mixpanelLogger.trackAnalyticsEvent(plasticEventProvider.expDateEvent())
    }

    internal fun logTappedNameField() {
        mixpanelLogger.trackAnalyticsEvent(plasticEventProvider.cardNameEvent())
    }

    fun logTappedSubmit() {
        mixpanelLogger.trackAnalyticsEvent(plasticEventProvider.primaryCtaEvent())
    }

    internal fun logTappedZipcodeField() {
        mixpanelLogger.trackAnalyticsEvent(plasticEventProvider.zipCodeEvent())
    }

    /**
     * Each field and its value must be non-null, or !! throws a NullPointerException. The raw
     * values go to the mapper in the order number, name, expiry, zip, CVV.
     */
    fun getAuthorizationModel(): AuthorizationModel =
        plasticAuthModelFactory.toPlasticCard(
            cardNumberField?.value!!,
            nameOnCardField?.value!!,
            expiryField?.value!!,
            zipField?.value!!,
            cvvField?.value!!,
        )

    /**
     * Right carries the added funding source and Left carries the list of error details from the
     * service.
     */
    fun handleAuthorizationResult(response: Either<List<ErrorDetail>, FundingSource>) {
        when (response) {
            is Either.Right -> onAuthorizationSuccess(response.value)
            is Either.Left -> onAuthorizationErrors(response.value)
        }
    }

    /**
     * The steps run in this order: build the alert, clear the card fields, log the first error's
     * message to Datadog, log the Mixpanel error, and request a cell redraw so the cleared fields
     * show before the alert appears. The list needs at least one entry, because first() throws on
     * an empty list.
     */
    fun onAuthorizationErrors(errors: List<ErrorDetail>) {
        val errorAlert = alertModelFactory.errorsAlert(errors)
        clearFields()
        trackSubmissionError(errors.first().message)
        logSubmitError()
        notifyCellChanged.emitEvent()
        alertModel.emitValueEvent(errorAlert)
    }

    /**
     * Logs the Mixpanel and Datadog card-added events, then emits a completion action for the
     * screen to act on.
     */
    fun onAuthorizationSuccess(fundingSource: FundingSource) {
        logCardAdded()
        trackCardAdded(fundingSource.providerType.name)
        submitCardComplete.emitValueEvent(SubmitCardUiState.SubmitCardUiAction.Declined)
    }

    internal fun onDisclosureAgreementsClick() {
        navigateToPdf.emitValueEvent(
            urls.disclosuresUrl.toURI()
        )
    }

    internal fun onDisclosureTermsClick() {
        val model = WebViewModel(urls.termsUrl)
        navigateToWebView.emitValueEvent(model)
    }

    /**
     * Focus moves before validation so the user lands on the first bad field. The redraw event
     * fires whether or not validation passes, so every field's error state refreshes either way.
     */
    fun onSubmitClick() {
        logTappedSubmit()
        focusFirstInvalidField()

        val areFieldsValid = fieldsValidator.validate(true)
        notifyCellChanged.emitEvent()

        if (!areFieldsValid) {
            return
        }
        hideKeyboard.emitEvent()
        requestCardAuthorization()
    }

    /**
     * Lets the user leave without a card; it logs the skip and emits a completion action with no
     * service call.
     */
    internal fun onSetUpLaterClick() {
        logTappedSkip()
        submitCardComplete.emitValueEvent(SubmitCardUiState.SubmitCardUiAction.Confirmed)
    }

    /**
     * Restrictions are ignored only for the two reopen origins; every other origin sends false.
     */
    fun requestCardAuthorization() {
        val ignoreRestrictions =
            model.origin == MIXPANEL_NEXT_CARD_REOPEN_PLASTIC ||
                model.origin == MIXPANEL_NEXT_BROKERAGE_REOPEN_PLASTIC
        // A submit while a request is still in flight is ignored, so only one request is sent.
        if (submitJob?.isActive == true) return
        // The progress overlay is shown before the call. Because getAuthorizationModel runs inside
        // the try, the finally block removes the overlay even when building the model fails, the
        // call throws, or the coroutine is cancelled. In those cases the exception propagates and
        // no result is handled.
        submitJob = viewModelScope.launch {
            progressModel.value = ProgressViewModel(
                progressStyle = ProgressStyle.TRANSPARENT,
                parentViewGroupId = IdResources.progressContainer
            )
            val result = try {
                plasticService.addCard(
                    getAuthorizationModel(),
                    flowModel.allowCreditCards,
                    ignoreRestrictions
                )
            } finally {
                progressModel.value = null
            }
            handleAuthorizationResult(result)
        }
    }

    // Clears focus from every field, then focuses the first field that fails validation.
    fun focusFirstInvalidField() {
        nameOnCardField?.clearRequestFocus()
        cardNumberField?.clearRequestFocus()
        expiryField?.clearRequestFocus()
        cvvField?.clearRequestFocus()
        zipField?.clearRequestFocus()
        // Only the first failing validator in the order name, number, expiry, CVV, zip gets focus;
        // the later fields are not checked once one fails.
        if (!nameOnCardValidator.validate(false)) {
            nameOnCardField?.requestFocus()
        } else if (!cardNumberValidator.validate(false)) {
            cardNumberField?.requestFocus()
        } else if (!expirationDateValidator.validate(false)) {
            expiryField?.requestFocus()
        } else if (!cvvValidator.validate(false)) {
            cvvField?.requestFocus()
        } else if (!zipcodeValidator.validate(false)) {
            zipField?.requestFocus()
        }
    }

    /**
     * The expiry, CVV and zip cells each take the single-span size. Every other cell, including
     * the spacers, the header and the name and number fields, takes the three-span size. While
     * those three fields are null, every cell gets the three-span size.
     */
    override fun spanSizeFor(cellModel: CellModel): Int =
        if (cellModel != expiryField && cellModel != cvvField && cellModel != zipField) {
            CellSpanSize.SPAN_THREE.size
        } else {
            CellSpanSize.SPAN_ONE.size
        }

    init {
        // This is the constant base of every emitted state: the skip CTA, the footer text and the
        // toolbar never change after construction.
        uiState = SubmitCardUiState(
            skipCta = skipCta,
            footerDisclosure = footerDisclosure ?: "",
            toolbarModel = createToolbarModel(),
        )
        // The transform ignores the array of emitted values and reads each source's current value
        // directly. Any emission from any of the nine sources therefore rebuilds the full state as
        // a copy of uiState.
        val stateFlow =
            combine(
                hideKeyboard,
                alertModel,
                progressModel,
                navigateBack,
                cells,
                navigateToWebView,
                notifyCellChanged,
                submitCardComplete,
                navigateToPdf
            ) {
                uiState.copy(
                    cells = cells.value,
                    progressModel = progressModel.value,
                    alertModel = alertModel.value,
                    hideKeyboard = hideKeyboard.value,
                    navigateBack = navigateBack.value,
                    notifyCellChanged = notifyCellChanged.value,
                    navigateToWebView = navigateToWebView.value,
                    navigateToPdf = navigateToPdf.value,
                    submitCardComplete = submitCardComplete.value
                )
            }
        // Logs the screen view once per collection of the state.
        val loggedScreenViewed = AtomicBoolean(false)
        // onStart logs before the first state arrives and sets the flag, so the onEach branch only
        // logs if that flag is somehow still clear. onCompletion clears the flag, so a later
        // collection logs the screen view again. The result is shared in viewModelScope with
        // uiState as its first value.
        uiStateFlow =
            combine(
                stateFlow,
                stateFlow.onEach {
                    if (!loggedScreenViewed.get()) {
                        logScreenViewed()
                        loggedScreenViewed.set(true)
                    }
                }
            ) { state, _ ->
                state
            }.onCompletion {
                loggedScreenViewed.set(false)
            }.onStart {
                if (!loggedScreenViewed.get()) {
                    logScreenViewed()
                    loggedScreenViewed.set(true)
                }
            }.stateInWhileSubscribed(viewModelScope, uiState)

        // The cells are built last, after the flows exist, so the list published by
        // initAndBindCells reaches the combined state.
        hideKeyboard.emitEvent()
        initAndBindCells()
    }

    /**
     * The origin strings are compared with model.origin, and the ID strings are matched against
     * the itemId of the cells that createFormItems returns.
     */
    private companion object {
        const val MIXPANEL_ONBOARDING = "ONBOARDING"
        const val MIXPANEL_SHORTED = "SHORTED_REG"
        const val MIXPANEL_NEXT_CARD_REOPEN_PLASTIC = "REOPEN_CONTENT"
        const val MIXPANEL_NEXT_BROKERAGE_REOPEN_PLASTIC = "REOPEN_BROKERAGE"
        const val ERROR_PREFIX = "plastic card submission error- "
        const val ACTION_CARD_ADDED = "plastic_card_added"
        const val ID_PAYMENT_CARD_NAME = "PLASTIC_PAYMENT_CARD_NAME"
        const val ID_PAYMENT_CARD_NUMBER = "PLASTIC_PAYMENT_CARD_NUMBER"
        const val ID_PAYMENT_CARD_EXPIRY = "PLASTIC_PAYMENT_CARD_EXPIRY"
        const val ID_PAYMENT_CARD_CVV = "PLASTIC_PAYMENT_CARD_CVV"
        const val ID_PAYMENT_CARD_ZIP = "PLASTIC_PAYMENT_CARD_ZIP"
    }
}
