/*
 * Runs an edit-card screen where the card fields come from a fixed list of cells and the billing
 * address is either the saved home address or one the user types in. At startup it finds the four
 * card fields and builds their validators. It then requests the home address, and the result
 * decides which billing cells are shown, and it loads the state list for the picker. Nine flows
 * are merged into one UI state, and a cell or event change reaches the screen by updating one of
 * them. The action button checks the card fields and the address, then calls the card service;
 * success emits navigate-back and completion, failure emits an alert.
 */
package com.velvomex.features.plastic.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.velvomex.android.components.viewmodel.TextFieldViewModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.base.factory.FilterFactory
import com.velvomex.base.integration.service.AddressService
import com.velvomex.base.resources.StringResources2
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.cells.model.MarginDecoratedModel
import com.velvomex.designcomponents.dialogs.model.ArrayPickerModel
import com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment
import com.velvomex.designcomponents.recyclerview.decoration.AdapterSpanSizeLookup
import com.velvomex.features.plastic.StringIds
import com.velvomex.features.plastic.domain.model.BillingAddress2
import com.velvomex.features.plastic.integration.service.PlasticService
import com.velvomex.features.plastic.ui.factory.PlasticPaymentItemFactory
import com.velvomex.features.plastic.ui.factory.PlasticValidatorFactory
import com.velvomex.features.plastic.ui.factory.inputFilters.AllowedCharactersPredicate
import com.velvomex.features.plastic.ui.mvvm.model.EditCardWithBillingAddressUiState
import com.velvomex.features.plastic.ui.viewmodel.PlasticStateChoseItem
import com.velvomex.features.plastic.util.PlasticCardMapper
import com.velvomex.internal.models.Address2
import com.velvomex.internal.models.State
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.ImageResIds
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.orEmpty
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import com.velvomex.utils.CellSpanSize
import com.velvomex.utils.FieldValidator
import com.velvomex.utils.ValidatorGroup
import com.velvomex.utils.factory.PredicateFactory
import com.velvomex.utils.predicate.Predicate
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Implements SpanSizeProvider so the adapter's span lookup calls spanSizeFor for every cell.
 */
class EditCardWithBillingAddressViewModel(
    private val editPlasticCellFactory: PlasticPaymentItemFactory,
    toolbarBinderFactory: ToolbarModelFactory,
    private val manifestManager: ManifestManager,
    private val addressService: AddressService,
    private val fieldsValidator: ValidatorGroup,
    private val fieldValidatorFactory: FilterFactory,
    private val plasticValidatorFactory: PlasticValidatorFactory,
    private val plasticService: PlasticService,
    private val plasticAuthModelFactory: PlasticCardMapper,
    private val alertModelFactory: AlertModelFactory,
    private val webViewModels: DestinationRegistry,
    formFieldPredicateFactory: PredicateFactory,
) : ViewModel(), AdapterSpanSizeLookup.SpanSizeProvider {

    // formfields
    private var nameOnCardField: FormFieldEditViewModel? = null
    /**
     * Set once by findFormFields from baseCells, and null if no cell has the matching id;
     * createValidators applies !! to the card number, expiry and CVV fields, so those three cells
     * must exist before init finishes.
     */
    private var cardNumberField: FormFieldEditViewModel? = null
    private var expirationField: FormFieldEditViewModel? = null
    private var cvvField: FormFieldEditViewModel? = null

    // zip cell of the non-residential address
    private var zipCell: Cell<*>? = null

    // non-residential cells
    private var stateField: PlasticStateChoseItem? = null
    /**
     * Re-pointed at the newly built cells each time onResidentialAddressUnchecked runs; they are
     * only read while residentialChecked is false or no saved address exists.
     */
    private var addressLine1Field: TextFieldViewModel? = null
    private var addressLine2Field: TextFieldViewModel? = null
    private var cityField: TextFieldViewModel? = null

    // validators
    private lateinit var nameOnCardValidator: FieldValidator
    /**
     * Assigned in createValidators during init, so they are set before any click handler can run.
     */
    private lateinit var cardNumberValidator: FieldValidator
    private lateinit var expirationDateValidator: FieldValidator
    private lateinit var cvvValidator: FieldValidator

    // non-residential filters
    private val allowedCharacters = AllowedCharactersPredicate()
    /**
     * Built once; validateZip tests the string form of the zip text, so a null text is tested as
     * "null".
     */
    private val zipPredicate: Predicate<Any?> =
        formFieldPredicateFactory.expectedLength()

    // jobs
    private var ctaJob: Job? = null

    /**
     * Keyed by State.name, so a later state with the same name replaces an earlier one; the picker
     * returns a name and this map turns it back into a State.
     */
    private val statesByName = HashMap<String, State>()
    private val stateNames = ArrayList<String>()

    /**
     * Built once, and every cellsState update puts these same instances first, so card input
     * survives switches between the two billing layouts.
     */
    private val baseCells: List<Cell<*>> = editPlasticCellFactory.buildCardItems()

    // true while the saved residential address is used for billing
    private var residentialChecked = true

    /**
     * Null until the home address loads and reset to null on failure; while null the checkbox is
     * hidden and the entered address is always used.
     */
    private var billingAddress: Address2? = null

    private val toolbarModel: AppBarModel = toolbarBinderFactory
        .makeFlatToolbarFromRes(
            titleRes = StringIds.editCardTitle,
        )

    private val navigateBackEvent = createEmptyStateFlow<Unit>()

    /**
     * The action button runs onCtaClick and the navigation button only emits navigate-back.
     */
    private val navigationButtonGroup = ButtonGroupNavigationModel(
        actionButton = StringResources2.primaryButtonText,
        actionButtonListener = ::onCtaClick,
        navigationButtonListener = {
            navigateBackEvent.emitEvent()
        },
    )

    private val alertEvent = createEmptyStateFlow<AlertModel>()

    private val progressState = createStateFlow<ProgressViewModel?>(
        initialValue = null,
    )

    private val cellsState = createStateFlow<List<Cell<*>>>(
        initialValue = emptyList(),
    )

    private val hideKeyboardEvent = createEmptyStateFlow<Unit>()

    private val navigateToWebViewEvent = createEmptyStateFlow<WebViewModel>()

    private val arrayPickerEvent = createEmptyStateFlow<ArrayPickerModel>()

    private val notifyCellChangedEvent = createEmptyStateFlow<Unit>()

    private val editCardCompleteEvent = createEmptyStateFlow<Unit>()

    /**
     * Holds the parts that never change; each combined emission copies it with the current flow
     * values.
     */
    private val initialState = EditCardWithBillingAddressUiState(
        disclosure = editPlasticCellFactory.createTermsText(
            listener = ::onDisclosureClick,
        ),
        toolbarModel = toolbarModel,
        navigationButtonGroup = navigationButtonGroup,
    )

    /**
     * Re-runs whenever any of the nine flows emits, and the lambda reads each flow's current value
     * rather than its arguments; stateInWhileSubscribed exposes the result as a state that starts
     * at initialState within viewModelScope.
     */
    val uiState = combine(
        progressState,
        alertEvent,
        hideKeyboardEvent,
        navigateBackEvent,
        notifyCellChangedEvent,
        cellsState,
        arrayPickerEvent,
        navigateToWebViewEvent,
        editCardCompleteEvent,
    ) {
        initialState.copy(
            cells = cellsState.value,
            progressModel = progressState.value,
            alertModel = alertEvent.value,
            hideKeyboard = hideKeyboardEvent.value,
            arrayPickerModel = arrayPickerEvent.value,
            navigateBack = navigateBackEvent.value,
            notifyCellChanged = notifyCellChangedEvent.value,
            navigateToWebView = navigateToWebViewEvent.value,
            editCardWithBillingAddressComplete = editCardCompleteEvent.value,
        )
    }.stateInWhileSubscribed(
        viewModelScope,
        initialState,
    )

    /**
     * findFormFields must run first because the validators need the card fields; cellsState stays
     * an empty list until loadAddress gets a result, either success or failure.
     */
    init {
        hideKeyboardEvent.emitEvent()
        findFormFields()
        loadAddress()
        loadStates()
    }

    /**
     * Clearing first keeps a repeated call from stacking duplicate validators in the shared group;
     * the add order below is the order they are checked.
     */
    private fun createValidators() {
        fieldsValidator.clear()

        // The name field is passed as nullable here, while the other three fields are forced with
        // !!.
        nameOnCardValidator = fieldValidatorFactory
            .createRegionFilter(
                nameOnCardField,
                nameOnCardField,
            )

        cardNumberValidator = plasticValidatorFactory
            .createValidCodeValidator(
                label = cardNumberField!!,
                listener = cardNumberField!!,
            )

        // In java.time pattern letters, MMuu means a two-digit month followed by a two-digit year,
        // e.g. 0927.
        expirationDateValidator = plasticValidatorFactory
            .createExpiryDateValidator(
                pattern = "MMuu",
                label = expirationField!!,
                listener = expirationField!!,
            )

        cvvValidator = plasticValidatorFactory
            .createShortCodeValidator(
                label = cvvField!!,
                listener = cvvField!!,
            )

        fieldsValidator.add(nameOnCardValidator)
        fieldsValidator.add(cardNumberValidator)
        fieldsValidator.add(expirationDateValidator)
        fieldsValidator.add(cvvValidator)
    }

    /**
     * Called whenever the billing cells are rebuilt, so errors on the card fields do not stay
     * visible after the layout switches.
     */
    private fun clearErrors() {
        nameOnCardField?.onValid()
        cardNumberField?.onValid()
        expirationField?.onValid()
        cvvField?.onValid()
    }

    /**
     * Shows progress, maps the four card field values into a card model, sends it with the billing
     * address, and then turns the Either result into an alert (Left) or completion (Right).
     */
    private suspend fun editCard(
        billingAddress: BillingAddress2,
    ) {
        progressState.value = ProgressViewModel(
            parentViewGroupId = ImageResIds.secondResId,
        )

        val result = try {
            // The !! on each value throws if a field or its value is null; the finally block below
            // still clears progress in that case.
            val card = plasticAuthModelFactory.toPlasticCard(
                cardNumber = cardNumberField?.value!!,
                nameOnCard = nameOnCardField?.value!!,
                expiration = expirationField?.value!!,
                zip = "",
                cvv = cvvField?.value!!,
            )

            // The zip passed into the card model is an empty string; the postal code travels only
            // inside billingAddress.
            plasticService.editCardWithBillingAddress(
                authModel = card,
                billingAddress = billingAddress,
            )
        } finally {
            // Runs on success, on an exception and on coroutine cancellation, so progress never
            // stays on screen after the call ends.
            progressState.value = null
        }

        result.fold(
            ifLeft = ::showErrors,
            ifRight = {
                onEditComplete()
            },
        )
    }

    /**
     * Loads the home address in viewModelScope. A Right shows the checked layout with the address
     * label, and a Left shows the entry layout with the checkbox hidden.
     */
    private fun loadAddress() {
        viewModelScope.launch {
            progressState.value = ProgressViewModel(
                parentViewGroupId = ImageResIds.secondResId,
            )

            // The service result is cast without a check to Either<List<ErrorDetail>, Address2>,
            // and the fold below relies on that shape.
            val result = try {
                @Suppress("UNCHECKED_CAST")
                (addressService.getHomeAddress() as Either<List<ErrorDetail>, Address2>)
            } finally {
                progressState.value = null
            }

            result.fold(
                ifLeft = ::onAddressLoadFailed,
                ifRight = ::onAddressLoaded,
            )
        }
    }

    /**
     * Returns the saved address when the checkbox is on and an address loaded; otherwise it
     * validates the entry cells and builds the address from them, returning null if any are
     * invalid. Example: checked with a loaded address returns the saved address and skips field
     * validation; checked with no loaded address still takes the entry path.
     */
    private fun billingAddressFromInput(): BillingAddress2? {
        val address = billingAddress
        // use the entered address unless the saved one is checked and available
        if (!residentialChecked || address == null) {
            // entered address must be valid
            if (!validateAll()) {
                // A null result makes onCtaClick skip the service call.
                return null
            }

            // Built with string templates, so a null text becomes "null"; line2 is trimmed and
            // becomes null when blank, e.g. "  " becomes null.
            val line1 = "${addressLine1Field!!.state.text}"
            val line2 = addressLine2Field!!
                .state.text
                ?.toString()
                ?.trim()
                ?.takeIf { it.isNotEmpty() }
            val city = "${cityField!!.state.text}"
            val state = stateField!!.state.stateTitle
            // If the zip cell does not wrap a TextFieldViewModel, this becomes the text "null".
            val postalCode = "${zipTextField()?.state?.text}"

            return BillingAddress2(
                postalCode = postalCode,
                line1 = line1,
                line2 = line2,
                state = state,
                city = city,
            )
        }

        // saved residential address
        return BillingAddress2(
            postalCode = address.postalCode,
            line1 = address.line1,
            line2 = address.line2?.trim()?.takeIf { it.isNotEmpty() },
            state = address.state,
            city = address.city,
        )
    }

    // text field wrapped by the zip cell
    private fun zipTextField(): TextFieldViewModel? =
        (zipCell as? MarginDecoratedModel)?.wrapped
            ?.let { it as? TextFieldViewModel }

    /**
     * Each lookup takes the first cell with the id, giving null if none matches; a match of
     * another type makes the cast throw.
     */
    private fun findFormFields() {
        nameOnCardField = baseCells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_NAME" } as FormFieldEditViewModel?
        cardNumberField = baseCells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_NUMBER" } as FormFieldEditViewModel?
        expirationField = baseCells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_EXPIRY" } as FormFieldEditViewModel?
        cvvField = baseCells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_CVV" } as FormFieldEditViewModel?

        createValidators()
    }

    // ==============================================================
    // region State Picker
    // ==============================================================

    private fun loadStates() {
        // Reads the states synchronously from the manifest during init.
        manifestManager.getStates().forEach {
            statesByName[it.name] = it
        }

        // Clearing before refilling keeps names from being duplicated; names are sorted in natural
        // String order, which is case-sensitive.
        stateNames.clear()
        stateNames.addAll(statesByName.keys.sorted())
    }

    /**
     * Shows a picker of state names; choosing one updates the state cell, and dismissing moves
     * focus to the zip field.
     */
    private fun showStatesList() {
        arrayPickerEvent.emitValueEvent(
            ArrayPickerModel(
                title = editPlasticCellFactory.cancelLabel,
                items = stateNames,
                listener = object : ArrayPickerFragment.Listener {
                    override fun onItemSelected(item: String) {
                        // The !! relies on the picker only offering entries from stateNames, which
                        // all exist as keys in statesByName.
                        onStateSelected(statesByName[item]!!)
                    }

                    override fun onDismissed() {
                        // Moves the user on to the zip field once the picker closes.
                        zipTextField()?.state?.requestFocus = true
                        // lets the ui state pick up the changed cells
                        notifyCellChangedEvent.emitEvent()
                    }
                },
            ),
        )
    }

    // ==============================================================
    // endregion State Picker
    // ==============================================================

    // ==============================================================
    // region Non-Residential Address
    // ==============================================================

    private fun validateAddressLine1(): Boolean {
        // orEmpty turns a missing text into an empty value, which is then tested with the
        // character predicate.
        val value = addressLine1Field?.state?.text.orEmpty()

        if (!allowedCharacters.test(value.toString())) {
            addressLine1Field?.showError(
                editPlasticCellFactory.cardTitle,
            )
            return false
        }

        addressLine1Field?.showError(
            null,
        )

        return true
    }

    private fun validateAddressLine2(): Boolean {
        val value = addressLine2Field?.state?.text.orEmpty()

        if (value.isNotEmpty() && !allowedCharacters.test(value.toString())) {
            addressLine2Field?.showError(
                editPlasticCellFactory.cardTitle,
            )
            return false
        }

        addressLine2Field?.showError(
            null,
        )

        return true
    }

    private fun validateCity(): Boolean {
        val value = cityField
            ?.state?.text

        // City only has to be non-empty; no character predicate is applied to it.
        if (value.isNullOrEmpty()) {
            cityField?.showError(
                editPlasticCellFactory.continueLabel,
            )

            return false
        }

        cityField?.showError(
            null,
        )

        return true
    }

    private fun validateState(): Boolean {
        val value = stateField
            ?.state?.stateTitle

        // The title is set only through onStateSelected, so an empty title means no state has been
        // chosen yet.
        if (value.isNullOrEmpty()) {
            stateField?.setError(
                error = editPlasticCellFactory.addLabel,
            )

            return false
        }

        stateField?.setError(
            error = null,
        )

        return true
    }

    /**
     * Uses the length predicate from the constructor on the zip text; a missing field is tested as
     * "null" and gets no error shown.
     */
    private fun validateZip(): Boolean {
        val field = zipTextField()
        val predicate = zipPredicate
        val value = field?.state?.text

        if (!predicate.test("$value")) {
            field?.showError(
                editPlasticCellFactory.disclaimer,
            )

            return false
        }

        field?.showError(
            null,
        )

        return true
    }

    /**
     * Every check runs before they are combined, so all invalid fields show their errors at once,
     * and one notify event refreshes the cells.
     */
    private fun validateAll(): Boolean {
        val address1Valid = validateAddressLine1()
        val address2Valid = validateAddressLine2()
        val stateValid = validateState()
        val cityValid = validateCity()
        val zipValid = validateZip()

        notifyCellChangedEvent.emitEvent()

        return address1Valid &&
            address2Valid &&
            stateValid &&
            cityValid &&
            zipValid
    }

    // ==============================================================
    // endregion Non-Residential Address
    // ==============================================================

    // ==============================================================
    // region Events
    // ==============================================================

    private fun showErrors(errors: List<ErrorDetail>) {
        // Turns the service error list into one alert model.
        alertEvent.emitValueEvent(
            alertModelFactory.errorsAlert(errors),
        )
    }

    /**
     * Emits navigate-back first, then the completion event.
     */
    private fun onEditComplete() {
        navigateBackEvent.emitEvent()
        editCardCompleteEvent.emitEvent()
    }

    /**
     * Keeps the address for billingAddressFromInput and the label, then shows the checked layout.
     */
    private fun onAddressLoaded(
        address: Address2,
    ) {
        billingAddress = address

        onResidentialAddressChecked()
    }

    /**
     * Clearing the address hides the checkbox in the entry layout and forces the entered address
     * to be used.
     */
    private fun onAddressLoadFailed(
        errors: List<ErrorDetail>,
    ) {
        billingAddress = null

        onResidentialAddressUnchecked()
    }

    private fun onDisclosureClick() {
        navigateToWebViewEvent.emitValueEvent(webViewModels.licensesLink)
    }

    /**
     * The checkbox listener passed to both cell builders, so toggling swaps the layout.
     */
    internal fun onChecked(checked: Boolean) {
        if (checked) {
            onResidentialAddressChecked()
        } else {
            onResidentialAddressUnchecked()
        }
    }

    /**
     * Card validation and address building both run every time, so errors in both sections show
     * together; a call is made only if both pass.
     */
    internal fun onCtaClick() {
        hideKeyboardEvent.emitEvent()
        val formFieldsValid = fieldsValidator
            .validateAllNoShortCircuit(true)
        val billingAddress = billingAddressFromInput()
        notifyCellChangedEvent.emitEvent()
        if (formFieldsValid && billingAddress != null) {
            // A second tap while a request is running cancels the first coroutine, whose finally
            // clears progress, before a new one starts.
            ctaJob?.cancel()
            ctaJob = viewModelScope.launch {
                editCard(
                    billingAddress = billingAddress,
                )
            }
        }
    }

    /**
     * Replaces the whole list with baseCells plus the billing cells showing the saved address
     * label, which removes any entry cells.
     */
    fun onResidentialAddressChecked() {
        val cells = editPlasticCellFactory.buildBillingItems(
            billingAddress = billingAddress?.label,
            checked = true,
            onCheckListener = ::onChecked,
        )

        clearErrors()
        cellsState.update {
            baseCells + cells
        }

        // Set after the cells change, and billingAddressFromInput reads it on the next click.
        residentialChecked = true
    }

    /**
     * Builds the entry cells and points the address fields at them; the checkbox is hidden when no
     * saved address exists.
     */
    fun onResidentialAddressUnchecked() {
        val cells = editPlasticCellFactory.buildPaymentItems(
            onState = ::showStatesList,
            checked = false,
            hideCheckbox = billingAddress == null,
            onCheckListener = ::onChecked,
        )

        clearErrors()

        // A nullable cast, so a missing state cell leaves stateField null and validateState fails
        // without showing an error.
        stateField = cells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_STATE" } as PlasticStateChoseItem?

        addressLine1Field = cells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_ADDRESS" }
            ?.let { it as? MarginDecoratedModel }
            ?.wrapped as TextFieldViewModel

        addressLine2Field = cells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_ADDRESS1" }
            ?.let { it as? MarginDecoratedModel }
            ?.wrapped as TextFieldViewModel

        // Only the outer cell is kept; zipTextField unwraps it when needed, and spanSizeFor
        // matches against this outer cell.
        zipCell = cells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_ZIP" }

        cityField = cells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_CITY" }
            ?.let { it as? MarginDecoratedModel }
            ?.wrapped as TextFieldViewModel

        cellsState.update {
            baseCells + cells
        }

        residentialChecked = false
    }

    /**
     * Stores the state abbreviation as the title, which validateState checks and
     * billingAddressFromInput sends as the state.
     */
    fun onStateSelected(
        state: State,
    ) {
        stateField?.setStateTitle(state.abbreviation)
        stateField?.setError(null)
        // lets the ui state pick up the changed cells
        notifyCellChangedEvent.emitEvent()
    }

    /**
     * Matches cells by equality against the held fields, so expiry, CVV, zip and state get
     * SPAN_ONE and every other cell gets SPAN_TWO; fields that are still null match nothing,
     * because cellModel is non-null.
     */
    override fun spanSizeFor(
        cellModel: Cell<*>,
    ) = when (cellModel) {
        // grid
        expirationField, cvvField,
        // non-residential
        zipCell,
        stateField,
        -> CellSpanSize.SPAN_ONE
        else -> CellSpanSize.SPAN_TWO
    }.size

    // ==============================================================
    // endregion Events
    // ==============================================================
}
