/*
 * Drives an edit-card form screen: it builds the form cells, keeps references to the five input
 * cells, attaches a validator to each, and sends the entered data to PlasticService when the user
 * saves or removes the card. Each piece of UI state lives in its own small flow, and stateFlow
 * merges them into one EditCardUiState built on top of initialState. Setup order matters:
 * initAndBindCells must find the fields before initValidators runs, and buildPlasticCard needs
 * every field to be present. The save and remove requests each run in a coroutine that shows
 * progress while it waits and then sends either an alert or a navigation event.
 */
package com.velvomex.features.plastic.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.factory.FilterFactory
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.components.model.NotificationDialogEvents
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.recyclerview.decoration.AdapterSpanSizeLookup
import com.velvomex.features.plastic.domain.model.AuthorizationModel
import com.velvomex.features.plastic.integration.service.PlasticService
import com.velvomex.features.plastic.model.PlasticFlowOrigin
import com.velvomex.features.plastic.ui.factory.PlasticCellFactory
import com.velvomex.features.plastic.ui.factory.PlasticValidatorFactory
import com.velvomex.features.plastic.ui.factory.RemovePlasticMenuProviderFactory
import com.velvomex.features.plastic.ui.mvvm.model.EditCardUiState
import com.velvomex.features.plastic.ui.mvvm.model.PlasticFlowSavedState
import com.velvomex.features.plastic.util.PlasticCardMapper
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.mobile.shared.analytics.mixpanel.plastic.EditPlasticEventFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.utils.CellSpanSize
import com.velvomex.utils.FieldValidator
import com.velvomex.utils.ValidatorGroup
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class EditCardViewModel(
    toolbarBindFactory: ToolbarModelFactory,
    menuFactory: RemovePlasticMenuProviderFactory,
    private val resources: Resources,
    private val fieldsValidator: ValidatorGroup,
    private val fieldValidatorFactory: FilterFactory,
    private val plasticValidatorFactory: PlasticValidatorFactory,
    private val alertModelFactory: AlertModelFactory,
    private val plasticModelFactory: PlasticCellFactory,
    private val plasticService: PlasticService,
    private val plasticAuthModelFactory: PlasticCardMapper,
    private val editPlasticEventFactory: EditPlasticEventFactory,
    private val mixpanelLogger: MixpanelLogger,
    private val flowModel: PlasticFlowSavedState,
) : ViewModel(),
    AdapterSpanSizeLookup.SpanSizeProvider {

    /**
     * Each of these points to a cell in cellsState, found by its itemId. They are read by the
     * validators, buildPlasticCard, the focus logic and spanSizeFor, and stay null until
     * initAndBindCells finds them.
     */
    private var nameField: FormFieldEditViewModel? = null
    private var numberField: FormFieldEditViewModel? = null
    private var expiryField: FormFieldEditViewModel? = null
    private var cvvField: FormFieldEditViewModel? = null
    private var zipField: FormFieldEditViewModel? = null

    /**
     * Reading any of these before initValidators runs throws UninitializedPropertyAccessException.
     */
    lateinit var nameOnCardValidator: FieldValidator
    lateinit var cardNumberValidator: FieldValidator
    lateinit var expirationDateValidator: FieldValidator
    lateinit var cvvValidator: FieldValidator
    lateinit var zipcodeValidator: FieldValidator

    /**
     * Kept so that a new save can cancel the one in flight, and so that onCleared can stop both
     * requests.
     */
    private var editCardJob: Job? = null
    private var removeJob: Job? = null

    /**
     * Each flow holds one part of the screen state, and stateFlow copies its value into the
     * matching EditCardUiState property.
     */
    private val cellEvents = createEmptyStateFlow<Unit>()
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val removeDialogEvents = createEmptyStateFlow<NotificationDialogModel?>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val cellsState = createStateFlow<List<Cell<*>>>(listOf())
    private val submitEvents = createEmptyStateFlow<Unit>()
    private val errorClearEvents = createEmptyStateFlow<Unit>()
    private val navigationEvents =
        createEmptyStateFlow<EditCardUiState.EditCardEvent?>()
    private val successEvents = createEmptyStateFlow<Unit?>()

    /**
     * The menu provider's callback opens the remove-card dialog through onRemovePlasticClicked.
     */
    private val initialState = EditCardUiState(
        toolbarModel = toolbarBindFactory.makeBackTitleFromRes(CommonStrings.editCardTitle),
        menuProvider = menuFactory.createMenuProvider { onRemovePlasticClicked() },
        disclosure = resources.getString(CommonStrings.editCardDisclosure),
    )

    /**
     * The transform ignores the values passed into the lambda and reads each flow's current .value
     * instead. The result is always initialState with the nine state properties replaced.
     */
    val stateFlow = combine(
        progressState,
        alertEvents,
        submitEvents,
        cellEvents,
        errorClearEvents,
        cellsState,
        removeDialogEvents,
        navigationEvents,
        successEvents,
    ) {
        initialState.copy(
            cells = cellsState.value,
            progressModel = progressState.value,
            alertModel = alertEvents.value,
            hideKeyboard = submitEvents.value,
            notificationDialog = removeDialogEvents.value,
            navigateBack = cellEvents.value,
            notifyCellChanged = errorClearEvents.value,
            editCardComplete = navigationEvents.value,
            navigateToWebView = successEvents.value,
        )
    }.stateInWhileSubscribed(viewModelScope, initialState)

    init {
        // Emits the same event that onSubmitClicked uses for hideKeyboard, so the event is already
        // there when the first state is combined.
        submitEvents.emitEvent()
        initAndBindCells()
        logScreenViewed()
    }

    fun initValidators() {
        // Each validator gets the same field for both arguments. The card's fields are found by the
        // time this runs (initAndBindCells).
        nameOnCardValidator = fieldValidatorFactory.createRegionFilter(
            nameField,
            nameField,
        )
        // The !! calls throw NullPointerException if initAndBindCells did not find a cell with
        // this itemId. The name field is the only one passed without !!.
        cardNumberValidator = plasticValidatorFactory.createValidCodeValidator(
            numberField!!,
            numberField!!,
        )
        // Expiry is entered as two-digit month and year
        expirationDateValidator = plasticValidatorFactory.createExpiryDateValidator(
            "MMuu",
            expiryField!!,
            expiryField!!,
        )
        cvvValidator = plasticValidatorFactory.createShortCodeValidator(
            cvvField!!,
            cvvField!!,
        )
        zipcodeValidator = plasticValidatorFactory.createExpectedLengthValidator(
            zipField!!,
            zipField!!,
        )

        // A validator is added on every call. If initValidators ran twice, fieldsValidator would
        // hold each check twice.
        fieldsValidator.add(nameOnCardValidator)
        fieldsValidator.add(cardNumberValidator)
        fieldsValidator.add(expirationDateValidator)
        fieldsValidator.add(cvvValidator)
        fieldsValidator.add(zipcodeValidator)
    }

    fun callEditCard() {
        // Cancelling the previous job means only the latest save request gets its result handled.
        editCardJob?.cancel()
        editCardJob = viewModelScope.launch {
            progressState.value = ProgressViewModel(
                parentViewGroupId = ImageResIds.progressParentViewGroup,
            )
            // Progress is hidden before the result is handled
            val response = try {
                plasticService.editCard(
                    buildPlasticCard(),
                    flowModel.allowCreditCards,
                )
            } finally {
                // Because this is a finally block, the progress indicator is cleared even if
                // editCard throws or the coroutine is cancelled, including a NullPointerException
                // from buildPlasticCard.
                progressState.value = null
            }
            handleCardSaveResult(response)
        }
    }

    /**
     * Clears the values of the card number, expiry, CVV and zip fields. The name field is left as
     * it is.
     */
    fun clearFieldErrors() {
        cvvField?.clearValue()
        expiryField?.clearValue()
        numberField?.clearValue()
        zipField?.clearValue()
    }

    fun initAndBindCells() {
        // Once the number field is found, later calls return right away. This stops the cells and
        // validators from being built a second time.
        if (numberField != null) return
        // The header, body and spacing cells come first, followed by the cells from createCells.
        // The lambdas passed to createCells are the tap loggers for name, number, expiry, CVV and
        // zip, in that order.
        val cells = listOf(
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            plasticModelFactory.createTitle(resources.getString(CommonStrings.editCardHeader)),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            plasticModelFactory.createBody(
                resources.getString(CommonStrings.editCardFooter),
            ),
            SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
        ) + plasticModelFactory.createCells(
            PlasticFlowOrigin.DEFAULT,
            { logTappedNameField() },
            { logTappedCardNumberField() },
            { logTappedExpiryDateField() },
            { logTappedCVVField() },
            { logTappedZipcodeField() },
        )

        // A missing itemId gives null. A matching cell that is not a FormFieldEditViewModel makes
        // the cast throw ClassCastException.
        nameField = cells.firstOrNull {
            it.itemId == "PLASTIC_PAYMENT_CARD_NAME"
        } as FormFieldEditViewModel?
        numberField = cells.firstOrNull {
            it.itemId == "PLASTIC_PAYMENT_CARD_NUMBER"
        } as FormFieldEditViewModel?
        expiryField = cells.firstOrNull {
            it.itemId == "PLASTIC_PAYMENT_CARD_EXPIRY"
        } as FormFieldEditViewModel?
        cvvField = cells.firstOrNull {
            it.itemId == "PLASTIC_PAYMENT_CARD_CVV"
        } as FormFieldEditViewModel?
        zipField = cells.firstOrNull {
            it.itemId == "PLASTIC_PAYMENT_CARD_ZIP"
        } as FormFieldEditViewModel?
        initValidators()
        // The cells are published only after the validators exist, so no cell shows up on screen
        // without its check.
        cellsState.update { cells }
    }

    fun logSaveTapped() {
        // Runs only on a submit where every field is valid, just before the edit request starts.
        mixpanelLogger.trackAnalyticsEvent(editPlasticEventFactory.primaryCtaEvent())
    }

    fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(editPlasticEventFactory.screenEvent())
    }

    /**
     * These loggers are passed to createCells as the callbacks for tapping each field.
     */
    internal fun logTappedCVVField() {
        mixpanelLogger.trackAnalyticsEvent(editPlasticEventFactory.cvvEvent())
    }

    internal fun logTappedCardNumberField() {
        mixpanelLogger.trackAnalyticsEvent(editPlasticEventFactory.cardNumberEvent())
    }

    internal fun logTappedExpiryDateField() {
        mixpanelLogger.trackAnalyticsEvent(editPlasticEventFactory.expDateEvent())
    }

    internal fun logTappedNameField() {
        mixpanelLogger.trackAnalyticsEvent(editPlasticEventFactory.cardNameEvent())
    }

    internal fun logTappedZipcodeField() {
        mixpanelLogger.trackAnalyticsEvent(editPlasticEventFactory.zipCodeEvent())
    }

    fun buildPlasticCard(): AuthorizationModel {
        // Needs initAndBindCells to have run and every field to have a value. Otherwise the !!
        // throws NullPointerException.
        val cardNumber = numberField?.value!!
        val cardHolderName = nameField?.value!!
        val expiry = expiryField?.value!!
        val zipCode = zipField?.value!!
        val cvv = cvvField?.value!!

        return plasticAuthModelFactory.toPlasticCard(
            cardNumber,
            cardHolderName,
            expiry,
            zipCode,
            cvv,
        )
    }

    fun onSubmitClicked() {
        // This runs first and only moves focus. The full pass that follows checks every validator,
        // so each field can show its own error.
        validateAllFields()
        val isValid = fieldsValidator.validateAllNoShortCircuit(true)
        // Emitted even when validation fails, so the cells refresh and show the error state.
        errorClearEvents.emitEvent()
        if (!isValid) return
        submitEvents.emitEvent()
        logSaveTapped()
        callEditCard()
    }

    fun handleCardSaveResult(response: Either<List<ErrorDetail>, Unit>) {
        // Left carries the server's error details and leads to an alert. Right means success and
        // leads to the CardEdited navigation event.
        response.fold({
            showValidationErrors(it)
        }, {
            navigateToSuccess()
        })
    }

    fun showValidationErrors(errors: List<ErrorDetail>) {
        // Emitting errorClearEvents after clearing the values makes the cells redraw with the
        // emptied inputs. The alert is built from every ErrorDetail the server sent.
        clearFieldErrors()
        errorClearEvents.emitEvent()
        val errorsAlert = alertModelFactory.errorsAlert(errors)
        alertEvents.emitValueEvent(errorsAlert)
    }

    fun navigateToSuccess() {
        navigationEvents.emitValueEvent(EditCardUiState.EditCardEvent.CardEdited)
    }

    internal fun onRemoveCancelClicked() {
        mixpanelLogger.trackAnalyticsEvent(editPlasticEventFactory.removeCanceledEvent())
    }

    fun handleRemoveResult(response: Either<List<ErrorDetail>, Unit>) {
        response.fold(
            ifLeft = { errors ->
                showRemoveErrors(errors)
            },
            ifRight = {
                navigateAfterRemove()
            },
        )
    }

    /**
     * Unlike a failed save, this leaves the field values as they are and only shows the alert.
     */
    fun showRemoveErrors(errors: List<ErrorDetail>) {
        val errorsAlert = alertModelFactory.errorsAlert(errors)
        alertEvents.emitValueEvent(errorsAlert)
    }

    fun navigateAfterRemove() {
        navigationEvents.emitValueEvent(EditCardUiState.EditCardEvent.CardRemoved)
    }

    internal fun onRemoveConfirmClicked() {
        // The job is stored only so onCleared can cancel it. No earlier remove job is cancelled
        // here.
        removeJob = viewModelScope.launch {
            progressState.value = ProgressViewModel(
                parentViewGroupId = ImageResIds.progressParentViewGroup,
            )
            val response = try {
                plasticService.removeCard()
            } finally {
                progressState.value = null
            }
            handleRemoveResult(response)
        }
        // Logged as soon as the request starts, before its result is known.
        mixpanelLogger.trackAnalyticsEvent(
            editPlasticEventFactory.removeConfirmedEvent(),
        )
    }

    internal fun onRemovePlasticClicked() {
        val notificationModel = plasticModelFactory.createNotificationModel().apply {
            // The arguments are positional: the second callback runs on confirm and the third on
            // cancel.
            events = NotificationDialogEvents(
                null,
                { onRemoveConfirmClicked() },
                { onRemoveCancelClicked() },
            )
        }
        removeDialogEvents.emitValueEvent(notificationModel)
        mixpanelLogger.trackAnalyticsEvent(editPlasticEventFactory.removeEvent())
    }

    fun validateAllFields() {
        // Focus requests are cleared on all fields first, so only one field ends up holding focus.
        nameField?.clearRequestFocus()
        numberField?.clearRequestFocus()
        expiryField?.clearRequestFocus()
        cvvField?.clearRequestFocus()
        zipField?.clearRequestFocus()

        // Focus the first field that fails validation
        if (!nameOnCardValidator.validate(false)) {
            nameField?.requestFocus()
        } else if (!cardNumberValidator.validate(false)) {
            numberField?.requestFocus()
        } else if (!expirationDateValidator.validate(false)) {
            expiryField?.requestFocus()
        } else if (!cvvValidator.validate(false)) {
            cvvField?.requestFocus()
        } else if (!zipcodeValidator.validate(false)) {
            zipField?.requestFocus()
        }
    }

    /**
     * Cancels both requests and clears their references when the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        editCardJob?.cancel()
        editCardJob = null
        removeJob?.cancel()
        removeJob = null
    }

    override fun spanSizeFor(cellModel: Cell<*>) =
        if (cellModel == expiryField || cellModel == cvvField || cellModel == zipField) {
            CellSpanSize.SPAN_ONE
        } else {
            CellSpanSize.SPAN_THREE
        }.size
}
