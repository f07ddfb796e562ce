/*
 * Drives an add-card form where the user enters card details and either reuses a saved home
 * address or types a billing address, then submits both to the card service. Header cells are
 * built once, the address cells are rebuilt each time the saved-address checkbox toggles, and the
 * field references used by validation are looked up from those cells by item id. Every visible
 * change goes through one of several state flows that are merged into a single UI state. A submit
 * validates the card fields and the billing address together, and only then launches a single
 * request with a progress spinner.
 */
package com.velvomex.features.plastic.ui.mvvm.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import com.velvomex.designcomponents.recyclerview.decoration.AdapterSpanSizeLookup.SpanSizeProvider
import com.velvomex.features.plastic.StringIds
import com.velvomex.features.plastic.domain.model.BillingAddress2 as BillingAddress
import com.velvomex.features.plastic.integration.service.PlasticService
import com.velvomex.features.plastic.ui.factory.PlasticPaymentFactory
import com.velvomex.features.plastic.ui.factory.PlasticValidatorFactory
import com.velvomex.features.plastic.ui.factory.inputFilters.AllowedCharactersPredicate
import com.velvomex.features.plastic.ui.mvvm.model.SubmitCardModel
import com.velvomex.features.plastic.ui.mvvm.model.SubmitCardWithBillingAddressUiState
import com.velvomex.features.plastic.ui.viewmodel.PlasticStateChoseItem
import com.velvomex.features.plastic.util.PlasticCardMapper
import com.velvomex.internal.models.Address
import com.velvomex.internal.models.ErrorDetail
import com.velvomex.internal.models.State
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.toolbar.AppBarModel
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.R
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.orEmpty
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.savedstate.savedStateProperty
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import com.velvomex.utils.CellSpanSize
import com.velvomex.utils.FieldValidator
import com.velvomex.utils.ValidatorGroup
import com.velvomex.utils.factory.PredicateFactory
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Form view model that also reports grid span sizes for its cells through SpanSizeProvider.
 */
class SubmitCardWithBillingAddressViewModel(
    savedStateHandle: SavedStateHandle,
    toolbarBinderFactory: ToolbarModelFactory,
    private val manifestManager: ManifestManager,
    private val addressService: AddressService,
    private val fieldsValidator: ValidatorGroup,
    private val fieldValidatorFactory: FilterFactory,
    private val plasticValidatorFactory: PlasticValidatorFactory,
    private val plasticService: PlasticService,
    private val plasticAuthModelFactory: PlasticCardMapper,
    private val alertModelFactory: AlertModelFactory,
    private val submitPlasticCellFactory: PlasticPaymentFactory,
    private val webViewModels: DestinationRegistry,
    formFieldPredicateFactory: PredicateFactory,
) : ViewModel(), SpanSizeProvider {

    internal val model: SubmitCardModel by savedStateHandle.savedStateProperty("model")

    /**
     * Home address returned by the service, or null while loading or after loading failed; the
     * null case also hides the saved-address option.
     */
    private var residentialAddress: Address? = null
    private val inputFilters = AllowedCharactersPredicate()
    private val formFieldPredicate = formFieldPredicateFactory.expectedLength()
    /**
     * State names map to State objects so a name picked in the list can be turned back into its
     * abbreviation.
     */
    private val statesByName = HashMap<String, State>()
    private val stateNames = ArrayList<String>()
    private var nameOnCardField: FormFieldEditViewModel? = null
    private var cardNumberField: FormFieldEditViewModel? = null
    private var expiryField: FormFieldEditViewModel? = null
    private var cvvField: FormFieldEditViewModel? = null
    private var addressField: TextFieldViewModel? = null
    private var address2Field: TextFieldViewModel? = null
    private var zipField: Cell<*>? = null
    private var stateField: PlasticStateChoseItem? = null
    private var cityField: TextFieldViewModel? = null
    private var submitJob: Job? = null
    private lateinit var nameOnCardValidator: FieldValidator
    private lateinit var cardNumberValidator: FieldValidator
    private lateinit var expirationDateValidator: FieldValidator
    private lateinit var cvvValidator: FieldValidator
    /**
     * Header cells built once; each address rebuild appends new billing cells to this fixed list
     * rather than to the current cell state.
     */
    private val cells = submitPlasticCellFactory.buildHeaderItems(model.header, model.body.toString())
    /**
     * When true and a residential address is loaded, the saved address is submitted instead of the
     * typed one.
     */
    private var useSavedAddress = true
    private val toolbarBinder: AppBarModel =
        toolbarBinderFactory.makeFlatToolbarFromRes(StringIds.toolbarTitle)

    /**
     * The action button only emits a navigate-back event, while the navigation button runs the
     * full submit path.
     */
    private val navigationButtonGroup = ButtonGroupNavigationModel(
        actionButton = StringResources2.buttonText,
        actionButtonListener = { navigationEvents.emitEvent() },
        navigationButtonListener = { onCtaClick() },
    )

    private val uiState = SubmitCardWithBillingAddressUiState(
        toolbarModel = toolbarBinder,
        navigationButtonGroup = navigationButtonGroup,
        disclosure = submitPlasticCellFactory.getTermsLinkText(::onDisclosureClick),
    )

    private val navigationEvents = createEmptyStateFlow<Unit>()
    private val alertEvents = createEmptyStateFlow<com.velvomex.ui.core.alert.AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val cellsState = createStateFlow(emptyList<Cell<*>>())
    private val ctaEvents = createEmptyStateFlow<Unit>()
    private val disclosureEvents = createEmptyStateFlow<com.velvomex.router.model.WebViewModel>()
    private val statesListEvents = createEmptyStateFlow<ArrayPickerModel>()
    private val validationEvents = createEmptyStateFlow<Unit>()
    private val dismissEvents = createEmptyStateFlow<Unit>()

    /**
     * Kotlin initializes properties in declaration order, so every flow combined here must be
     * declared above this line. The lambda ignores the combined values and reads each flow's
     * current value, so a change in any one of the nine flows rebuilds the whole UI state.
     */
    val stateFlow = combine(
        progressState,
        alertEvents,
        ctaEvents,
        navigationEvents,
        validationEvents,
        cellsState,
        statesListEvents,
        disclosureEvents,
        dismissEvents,
    ) { _ ->
        uiState.copy(
            cells = cellsState.value,
            progressModel = progressState.value,
            alertModel = alertEvents.value,
            hideKeyboard = ctaEvents.value,
            arrayPickerModel = statesListEvents.value,
            navigateBack = navigationEvents.value,
            notifyCellChanged = validationEvents.value,
            navigateToWebView = disclosureEvents.value,
            submitPlasticWithBillingAddressComplete = dismissEvents.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = uiState,
    )

    /**
     * The card fields must be found before setupValidators reads them. The address load runs in a
     * coroutine, while the state list is filled at once.
     */
    init {
        ctaEvents.emitEvent()
        findFormFields()
        loadResidentialAddress()
        loadStates()
    }

    /**
     * Attempts to use our card given the current state of the view.
     *
     * If it is successful, notify the view of such, otherwise, show error.
     */
    private suspend fun addCard(billingAddress: BillingAddress) {
        // Only the two reopen origins set ignoreInitializationRotations; for example, an origin of
        // REOPEN_BROKERAGE gives true and any other origin gives false.
        val isReopen = model.origin == "REOPEN_CONTENT" || model.origin == "REOPEN_BROKERAGE"

        progressState.value = ProgressViewModel(parentViewGroupId = R.id.authBox)

        // The progress reset sits in finally so the spinner clears even when the request throws or
        // this job is cancelled.
        val result = try {
            // Requires all four card fields to have been found in the header cells, since each
            // value is read with a non-null assertion.
            plasticService
                .addCardWithBillingAddress(
                    authModel = plasticAuthModelFactory.toPlasticCard(
                        cardNumber = cardNumberField?.value!!,
                        nameOnCard = nameOnCardField?.value!!,
                        expiration = expiryField?.value!!,
                        zip = billingAddress.postalCode,
                        cvv = cvvField?.value!!,
                    ),
                    billingAddress = billingAddress,
                    ignoreInitializationRotations = isReopen,
                )
        } finally {
            progressState.value = null
        }

        // A Left result holds error details shown as an alert, and a Right result signals
        // completion so the screen can close.
        result.fold(
            ifLeft = { emitAddressErrors(it) },
            ifRight = { dismissEvents.emitEvent() },
        )
    }

    private fun setupValidators() {
        // Clearing first keeps repeated calls from stacking duplicate validators in the shared
        // group.
        fieldsValidator.clear()

        // Each field is passed as both the label that shows the error and the listener for
        // changes.
        nameOnCardValidator = fieldValidatorFactory.createRegionFilter(nameOnCardField, nameOnCardField)

        cardNumberValidator = fieldValidatorFactory.createAvailabilityFilter(cardNumberField, cardNumberField)

        // The pattern reads as a two-digit month followed by a two-digit year. Unlike the name and
        // number fields, the expiry and CVV fields must exist here or the non-null assertion
        // throws.
        expirationDateValidator = plasticValidatorFactory.createExpiryDateValidator(
            pattern = "MMuu",
            label = expiryField!!,
            listener = expiryField!!,
        )

        cvvValidator = plasticValidatorFactory.createShortCodeValidator(
            label = cvvField!!,
            listener = cvvField!!,
        )

        fieldsValidator.add(nameOnCardValidator)
        fieldsValidator.add(cardNumberValidator)
        fieldsValidator.add(expirationDateValidator)
        fieldsValidator.add(cvvValidator)
    }

    /**
     * Marks the card fields valid so errors from an earlier submit don't carry over after the
     * address section is rebuilt.
     */
    private fun clearFieldErrors() {
        nameOnCardField?.onValid()
        cardNumberField?.onValid()
        expiryField?.onValid()
        cvvField?.onValid()
    }

    /**
     * Begins the process of loading the user's current address.
     */
    private fun loadResidentialAddress() {
        // Shares the same progress flow as addCard, and clearing it in finally keeps a failed or
        // cancelled lookup from leaving the spinner visible.
        viewModelScope.launch {
            progressState.value = ProgressViewModel(parentViewGroupId = R.id.authBox)

            val result = try {
                addressService.getHomeAddress()
            } finally {
                progressState.value = null
            }

            // Both branches are cast, so the service is expected to return a list of error details
            // on failure and an Address on success.
            @Suppress("UNCHECKED_CAST")
            result.fold(
                ifLeft = { onAddressCleared(it as List<ErrorDetail>) },
                ifRight = { onAddressLoaded(it as Address) },
            )
        }
    }

    /**
     * Builds the billing address given the current state of the UI.
     *
     * The saved residential address is used when it is selected and available, otherwise the manually entered
     * address is validated and used.
     */
    private fun buildBillingAddress(): BillingAddress? =
        if (!useSavedAddress || residentialAddress == null) {
            // Manual entry is used when the checkbox is cleared or no home address loaded; a
            // failed field check returns null, which blocks submission.
            if (validateAll()) {
                BillingAddress(
                    postalCode = zipTextField?.state?.text.toString(),
                    line1 = addressField!!.state.text.toString(),
                    line2 = address2Field!!.state.text?.trim()?.toString()?.run { takeIf { it.isNotEmpty() } },
                    state = stateField!!.state.stateTitle,
                    city = cityField!!.state.text.toString(),
                )
            } else {
                null
            }
        } else {
            // The condition above guarantees a non-null address here, so this check cannot fail.
            val address = checkNotNull(residentialAddress)

            BillingAddress(
                postalCode = address.postalCode,
                line1 = address.line1,
                line2 = address.line2?.trim()?.toString()?.takeIf { it.isNotEmpty() },
                state = address.state,
                city = address.city,
            )
        }

    /**
     * The zip cell is held as a plain cell and unwrapped from its margin decorator; any other cell
     * type yields null.
     */
    private val zipTextField get() = zipField?.run { this as? MarginDecoratedModel }?.run { wrapped as? TextFieldViewModel }

    private fun findFormFields() {
        // Takes the first header cell with each id. A missing id leaves the field null, and a
        // match of another type fails the cast.
        nameOnCardField =
            cells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_NAME" } as FormFieldEditViewModel?
        cardNumberField =
            cells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_NUMBER" } as FormFieldEditViewModel?
        expiryField =
            cells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_EXPIRY" } as FormFieldEditViewModel?
        cvvField =
            cells.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_CVV" } as FormFieldEditViewModel?

        setupValidators()
    }

    private fun loadStates() {
        // If two states share a name, the later one replaces the earlier in the map.
        manifestManager.getStates().forEach {
            statesByName[it.name] = it
        }

        stateNames.clear()
        // Names are shown alphabetically, so the picker lists Alabama before Texas whatever order
        // the manifest uses.
        stateNames.addAll(statesByName.keys.sorted())
    }

    private fun createStatePickerListener() = object : ArrayPickerFragment.Listener {
        override fun onItemSelected(item: String) {
            // Picker items come from stateNames, which are exactly the map keys, so the lookup is
            // expected to succeed.
            statesByName[item]!!.let(::onStateSelected)
        }

        override fun onDismissed() {
        }
    }

    /**
     * Clears the residential address after it failed to load and shows the manual address entry.
     */
    private fun onAddressCleared(errors: List<ErrorDetail>) {
        // With no saved address, the manual cells are built with the billing option hidden.
        residentialAddress = null

        onResidentialAddressUnchecked()
    }

    /**
     * Sets [residentialAddress] to the one given by the service and offers it as the billing address.
     */
    private fun onAddressLoaded(addresses: Address) {
        residentialAddress = addresses

        onResidentialAddressChecked()
    }

    /**
     * Callback from the checkbox cell, which swaps the address section between the saved summary
     * and manual entry.
     */
    internal fun onChecked(isChecked: Boolean) {
        if (isChecked) {
            onResidentialAddressChecked()
        } else {
            onResidentialAddressUnchecked()
        }
    }

    internal fun onCtaClick() {
        ctaEvents.emitEvent()
        // Validates every card field without stopping at the first failure, so all card errors
        // show at once. The billing address is built before the result is checked, so address
        // errors show in the same pass.
        val didPassFieldValidation = fieldsValidator.validateAllNoShortCircuit(true)
        val billingAddress = buildBillingAddress()
        validationEvents.emitEvent()

        if (didPassFieldValidation && billingAddress != null) {
            // A tap while a request is still in flight is ignored, so only one request is sent.
            if (submitJob?.isActive == true) return
            // The address is captured at tap time, so later edits don't change an in-flight
            // request.
            submitJob = viewModelScope.launch { addCard(billingAddress) }
        }
    }

    private fun onDisclosureClick() {
        disclosureEvents.emitValueEvent(webViewModels.licensesLink)
    }

    fun onResidentialAddressChecked() {
        // Shows the loaded address label with the checkbox ticked; the label is null if the
        // address hasn't loaded.
        val billingItems = submitPlasticCellFactory.buildBillingItems(
            onTermsAndConditions = ::onDisclosureClick,
            addressText = residentialAddress?.label,
            checked = true,
        ) { onChecked(it) }

        clearFieldErrors()

        // Replaces any earlier address cells because the base is the fixed header list.
        cellsState.update { cells + billingItems }
        useSavedAddress = true
    }

    fun onResidentialAddressUnchecked() {
        // Each call builds fresh address cells, so the field references below are refreshed to
        // point at the new ones.
        val addresses = submitPlasticCellFactory.buildCardEntryItems(
            onState = ::showStatesList,
            checked = false,
            onTermsAndConditions = ::onDisclosureClick,
            hideBilling = residentialAddress == null,
        ) { onChecked(it) }

        clearFieldErrors()

        stateField = addresses
            .firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_STATE" } as PlasticStateChoseItem?
        addressField = (addresses
            .firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_ADDRESS" } as? MarginDecoratedModel)
            ?.wrapped as TextFieldViewModel
        address2Field = (addresses
            .firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_ADDRESS1" } as? MarginDecoratedModel)
            ?.wrapped as TextFieldViewModel
        zipField =
            addresses.firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_ZIP" }
        cityField = (addresses
            .firstOrNull { it.itemId == "PLASTIC_PAYMENT_CARD_CITY" } as? MarginDecoratedModel)
            ?.wrapped as TextFieldViewModel

        cellsState.update { cells + addresses }
        // Marks manual entry as active for the next submit.
        useSavedAddress = false
    }

    fun onStateSelected(state: State) {
        // The picker shows full names, but the field stores the abbreviation, which validateState
        // then checks for emptiness.
        stateField?.setStateTitle(state.abbreviation)
        stateField?.setError(null)
        // Tells the view to redraw the changed cell.
        validationEvents.emitEvent()
    }

    /**
     * The expiry, CVV, zip and state cells get SPAN_ONE, while every other cell gets SPAN_TWO.
     * Fields that are still null never match, because the cell passed in is non-null.
     */
    override fun spanSizeFor(cellModel: Cell<*>): Int =
        when (cellModel) {
            expiryField, cvvField, zipField, stateField -> CellSpanSize.SPAN_ONE
            else -> CellSpanSize.SPAN_TWO
        }.size

    private fun emitAddressErrors(errors: List<ErrorDetail>) {
        alertEvents.emitValueEvent(alertModelFactory.errorsAlert(errors))
    }

    private fun showStatesList() {
        // A new listener is created on every open, and it resolves the picked name back to a
        // State.
        statesListEvents.emitValueEvent(
            ArrayPickerModel(
                title = submitPlasticCellFactory.doneLabel,
                items = stateNames,
                listener = createStatePickerListener(),
            ),
        )
    }

    private fun validateNameOnCard(): Boolean {
        val value = addressField?.state?.text.orEmpty()
        return if (inputFilters.test(value.toString())) {
            addressField?.showError(null)

            true
        } else {
            addressField?.showError(submitPlasticCellFactory.addCardTitle)

            false
        }
    }

    private fun validateAddressLine2(): Boolean {
        val value = address2Field?.state?.text.orEmpty()

        return if (value.isEmpty()) {
            address2Field?.showError(null)
            true
        } else {
            if (inputFilters.test(value.toString())) {
                address2Field?.showError(null)

                true
            } else {
                address2Field?.showError(submitPlasticCellFactory.addCardTitle)

                false
            }
        }
    }

    /**
     * listOf runs all five checks before all is applied, so every failing field shows its error.
     * For example, an empty city and a bad zip are both flagged in one tap.
     */
    private fun validateAll() = listOf(
        validateNameOnCard(),
        validateAddressLine2(),
        validateState(),
        validateCity(),
        validateZip(),
    ).also {
        // A single redraw event follows the whole batch, not one event per field.
        validationEvents.emitEvent()
    }.all { it }

    private fun validateCity() =
        cityField?.state?.text.let {
            // Only null or empty text fails, so a city of only spaces passes.
            if (it.isNullOrEmpty()) {
                cityField?.showError(submitPlasticCellFactory.cancelText)
                false
            } else {
                cityField?.showError(null)
                true
            }
        }

    private fun validateState() =
        stateField?.state?.stateTitle.let {
            // Fails until a state has been picked, because only onStateSelected sets the title.
            if (it.isNullOrEmpty()) {
                stateField?.setError(submitPlasticCellFactory.saveLabel)
                false
            } else {
                stateField?.setError(null)
                true
            }
        }

    private fun validateZip(): Boolean {
        val textField = zipTextField
        // The error shows when the expected-length predicate rejects the zip text.
        val shouldShowError =
            formFieldPredicate.test(textField?.state?.text.toString()).not()

        return when (shouldShowError) {
            true -> {
                textField?.showError(submitPlasticCellFactory.continueLabel)
                false
            }

            else -> {
                textField?.showError(null)
                true
            }
        }
    }
}
