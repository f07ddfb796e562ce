/*
 * Drives a sign-up address form. The user types a street, picks a Google Places autocomplete
 * suggestion that fills the rest of the form, chooses a state from a picker, then continues.
 * Continue checks the fields locally and sends the joined address to AddressService for
 * verification. The answer leads to a commercial-address dialog, a bottom sheet that compares the
 * user's address with a modified one, an error dialog, or straight to submitting the address
 * through ProfileService. Form values live in plain vars and reach the screen only through
 * InputFieldUpdate events, while events, errors, predictions and progress each sit in their own
 * flow that state2 merges into one OnboardingCombinedAddressUiState.
 */
package com.velvomex.features.onboarding.signup.address.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.PlacesClient
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.builder.IdentityFormBuilder
import com.velvomex.api.alnozo.model.AddressVerificationResponse
import com.velvomex.api.alnozo.model.ModifiedVerificationAddress
import com.velvomex.api.alnozo.model.PlaceDetail
import com.velvomex.base.address.service.PlacesAddressService
import com.velvomex.base.integration.service.AddressService
import com.velvomex.base.integration.service.ProfileService
import com.velvomex.designcomponents.cells.model.AddressCellModel
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.dialogs.model.ArrayPickerModel
import com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment
import com.velvomex.features.onboarding.shared.factory.AssistiveTextSheetFactory
import com.velvomex.features.onboarding.signup.address.R
import com.velvomex.features.onboarding.signup.address.factory.AddressBottomSheetFactory
import com.velvomex.features.onboarding.signup.address.factory.MessageModelFactory
import com.velvomex.features.onboarding.signup.address.ui.mvvm.model.OnboardingCombinedAddressUiState
import com.velvomex.features.onboarding.signup.address.util.StatesWithAbbreviation
import com.velvomex.flows.address.factory.AddressModelFactory
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.ui.factory.AddressCellFactory
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.internal.models.Profile2
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.repo.shared.error.ErrorDetail
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.ui.core.alert.AlertModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import com.velvomex.ui.core.progress.ProgressViewModel
import com.velvomex.ui.core.viewmodel.ButtonGroupNavigationModel
import com.velvomex.utils.address.Address
import com.velvomex.utils.factory.PredicateFactory
import com.velvomex.utils.predicate.Predicate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class OnboardingCombinedAddressViewModel(
    toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val onboardingBottomSheetFactory: AssistiveTextSheetFactory,
    formFieldPredicateFactory: PredicateFactory,
    private val placeDataService: PlacesAddressService,
    private val addressService: AddressService,
    private val cellFactory: AddressCellFactory,
    private val alertModelFactory: AlertModelFactory,
    private val dialogModelFactory: MessageModelFactory,
    private val addressFactory: AddressModelFactory,
    private val profileService: ProfileService,
    private val placesClient: PlacesClient,
    private val contentLoadingProgressViewModel: ProgressViewModel,
    private val combinedAddressFactory: AddressBottomSheetFactory,
    private val addressUtils: AddressUtils,
    private val eventFactory: OnboardingEventFactory,
    private val mixpanelLogger: MixpanelLogger,
) : ViewModel() {
    /**
     * Used by validateFields for both the street and the city values, so both fields follow the
     * same rule.
     */
    private val streetPredicate: Predicate<Any?> = formFieldPredicateFactory.nonEmpty()
    /**
     * Used by validateFields only for the zip value.
     */
    private val zipPredicate: Predicate<Any?> = formFieldPredicateFactory.expectedLength()

    private val toolbarBinding = toolbarBinderFactory.makeNoIconAppBar()

    /**
     * The navigation button sends the screen back, and the action button runs the continue flow in
     * onPrimaryButtonClick.
     */
    private val navigationButtonGroup = ButtonGroupNavigationModel(
        navigationButtonListener = { onNavigationButtonClick() },
        actionButton = com.velvomex.android.banjo.common.R.string.a11y_back_button_label,
        actionButtonListener = { onPrimaryButtonClick() },
    )

    /**
     * Each of these flows feeds one field of the UI state through state2. Setting or emitting into
     * any of them rebuilds the state, so the screen sees a change only if it goes through one of
     * these flows.
     */
    private val alertEvents = createEmptyStateFlow<AlertModel>()
    private val progressState = createStateFlow<ProgressViewModel?>(null)
    private val backNavigationEvents = createEmptyStateFlow<Unit>()
    private val profileReadyEvents = createEmptyStateFlow<Unit>()
    /**
     * Only read, as the negation that becomes enablePrimaryButton.
     */
    private val isSubmitting = MutableStateFlow(false)
    private val placeDetailEvents = createEmptyStateFlow<Unit>()
    private val clearStateFieldFocusEvents = createEmptyStateFlow<Unit>()
    private val statePickerDialog = createEmptyStateFlow<ArrayPickerModel>()
    private val statePickerClosed = createEmptyStateFlow<Unit>()
    private val statePickerDismissed = createEmptyStateFlow<Unit>()
    private val predictionsUpdated = createEmptyStateFlow<Unit>()
    private val addressSelectedEvents = createEmptyStateFlow<Unit>()
    private val streetError = createStateFlow<String?>(null)
    private val cityError = createStateFlow<String?>(null)
    private val zipError = createStateFlow<String?>(null)
    private val stateError = createStateFlow<String?>(null)
    private val predictionsCleared = createEmptyStateFlow<Unit>()
    /**
     * Holds the rendered prediction rows as cells: one prediction cell and one divider cell per
     * autocomplete result.
     */
    private val predictions = MutableStateFlow<List<Cell<*>>>(emptyList())
    private val contactSupportEvents = createEmptyStateFlow<Unit>()
    private val editAddressEvents = createEmptyStateFlow<Unit>()
    private val dialogEvents = createEmptyStateFlow<NotificationDialogModel>()
    private val streetClearEvents = createEmptyStateFlow<Unit>()
    private val apartmentFocusEvents = createEmptyStateFlow<Unit>()
    private val streetFocusEvents = createEmptyStateFlow<Unit>()
    private val cityFocusEvents = createEmptyStateFlow<Unit>()
    private val formState = createEmptyStateFlow<OnboardingCombinedAddressUiState.InputFieldUpdate>()
    private val modifiedAddressSheet = createEmptyStateFlow<BottomSheetModel>()

    /**
     * Current form values. They are plain vars, not flows, so changing them alone does not update
     * the screen; fillFormFromPlaceDetail, onStateSelected and onSubmitBottomSheetChoice push them
     * out through formState.
     */
    private var street = ""
    private var apartment = ""
    private var city = ""
    private var state = ""
    private var zip = ""

    /**
     * Filled once by loadStates from init. These fields must stay declared above the init block,
     * because property initializers and init run in source order.
     */
    private val stateNames = mutableListOf<String>()
    private val stateAbbreviations = HashMap<String, String>()

    /**
     * One listener instance is built on first use and shared by every prediction cell, so each
     * tapped prediction goes to onAddressPredictionClick.
     */
    private val addressCellModelLazy by lazy {
        AddressCellModel.AddressSelectionListener { addressPrediction ->
            onAddressPredictionClick(addressPrediction)
        }
    }

    /**
     * Template for every emitted state. state2 copies it, so any field not set in the copy keeps
     * the value given here.
     */
    private val viewState = OnboardingCombinedAddressUiState(
        buttonGroupNavigationModel = navigationButtonGroup,
        enablePrimaryButton = false,
        toolbarModel = toolbarBinding,
        useSingleCta = true,
    )
    /**
     * Combines all the flows above. The transform ignores the emitted values and rereads each
     * flow's current value, so one emission from any flow rebuilds the whole state. Some events
     * drive differently named fields: street focus sets scrollCityFieldToTop, city focus sets
     * scrollZipCodeFieldToTop, statePickerDismissed sets zipFieldFocus, and placeDetailEvents sets
     * hideKeyboard.
     */
    private val state2 = combine(
        progressState,
        alertEvents,
        backNavigationEvents,
        isSubmitting,
        profileReadyEvents,
        placeDetailEvents,
        statePickerClosed,
        statePickerDismissed,
        streetError,
        cityError,
        predictionsUpdated,
        statePickerDialog,
        modifiedAddressSheet,
        addressSelectedEvents,
        zipError,
        stateError,
        clearStateFieldFocusEvents,
        predictionsCleared,
        predictions,
        dialogEvents,
        contactSupportEvents,
        editAddressEvents,
        streetClearEvents,
        apartmentFocusEvents,
        streetFocusEvents,
        cityFocusEvents,
        formState,
    ) { _ ->
        viewState.copy(
            enablePrimaryButton = !isSubmitting.value,
            progressModel = progressState.value,
            alertModel = alertEvents.value,
            navigateBack = backNavigationEvents.value,
            onboardingCombinedAddressComplete = profileReadyEvents.value,
            hideKeyboard = placeDetailEvents.value,
            clearStateFieldFocus = clearStateFieldFocusEvents.value,
            zipFieldFocus = statePickerDismissed.value,
            addressFieldFocus = predictionsUpdated.value,
            dismissDialog = statePickerClosed.value,
            scrollStreetFieldToTop = streetClearEvents.value,
            scrollUnitFieldToTop = apartmentFocusEvents.value,
            scrollCityFieldToTop = streetFocusEvents.value,
            scrollZipCodeFieldToTop = cityFocusEvents.value,
            arrayPickerModel = statePickerDialog.value,
            bottomSheetModel = modifiedAddressSheet.value,
            dismissBottomSheet = addressSelectedEvents.value,
            streetError = streetError.value,
            cityError = cityError.value,
            stateError = stateError.value,
            zipError = zipError.value,
            showPrediction = predictionsCleared.value,
            notificationDialogModel = dialogEvents.value,
            contactSupportClicked = contactSupportEvents.value,
            cellModels = predictions.value,
            showStreetTextCaption = editAddressEvents.value,
            inputFieldUpdate = formState.value,
        )
    }.stateInWhileSubscribed(
        viewModelScope,
        viewState,
    )

    /**
     * Runs after the fields above are set but before the fields declared below it, so it must not
     * use sessionToken or the prediction and place-detail fields.
     */
    init {
        logScreenViewed()
        loadStates()
    }


    /**
     * Created once per view model and passed both to every autocomplete call and to every place
     * lookup.
     */
    private var sessionToken = AutocompleteSessionToken.newInstance()

    /**
     * Holds the latest autocomplete coroutine, so a newer query or a cleared street can cancel a
     * result that is still pending.
     */
    private var predictionsJob: Job? = null


    /**
     * Set by applyPlaceDetail and cleared by handleStreetInput when the user types.
     * placeDetailApplied lets the one street change caused by filling the form pass without a new
     * lookup.
     */
    private var selectedPlaceDetail: PlaceDetail? = null
    private var placeDetailApplied = false

    /**
     * The stateInWhileSubscribed wrapper starts from viewState and follows the combined flows.
     */
    fun getState(): StateFlow<OnboardingCombinedAddressUiState> = state2

    // load the list of state names with their abbreviations
    private fun loadStates() {
        // Clearing first keeps a repeat call from adding every entry twice.
        stateNames.clear()
        // Sorting enum values uses their declaration order. For example, an entry with state Ohio
        // and abbreviation OH becomes the picker item "Ohio - OH", and Ohio is mapped to OH.
        StatesWithAbbreviation.values().sortedArray().forEach {
            stateAbbreviations[it.state] = it.abbreviation
            stateNames.add("${it.state} - ${it.abbreviation}")
        }
    }

    /**
     * Returns true when at least one field fails, which is the opposite of "valid". Each check
     * runs even after an earlier one fails, so every failing field shows its error at once. Errors
     * are only set here and are cleared later by the matching change handler.
     */
    private fun validateFields(): Boolean {
        var isError = false
        val streetValue = street
        val cityValue = city
        val zipValue = zip
        if (!streetPredicate.test(streetValue)) {
            streetError.value = resources.getString(com.velvomex.android.banjo.common.R.string.field_required_error)
            isError = true
        }
        if (!streetPredicate.test(cityValue)) {
            cityError.value = resources.getString(com.velvomex.android.banjo.common.R.string.field_required_error)
            isError = true
        }
        if (!zipPredicate.test(zipValue)) {
            zipError.value = resources.getString(com.velvomex.android.banjo.common.R.string.zip_code_invalid_error)
            isError = true
        }
        // The state is checked only for emptiness, because it can only come from the picker, the
        // place detail or the bottom sheet.
        if (state.isEmpty()) {
            stateError.value = resources.getString(R.string.addressSubtitle)
            isError = true
        }

        return isError
    }

    fun logAddressChanged() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.addressChanged())
    }

    fun logScreenViewed() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.addressScreenViewed())
    }

    fun logPrimaryButtonClick() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.addressContinueClicked())
    }

    fun logCommercialAddressShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.commercialAddressViewed())
    }

    fun logAddressUnchanged() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.addressUnchanged())
    }

    fun logGenericErrorShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.genericAddressErrorViewed())
    }

    fun logModifiedAddressShown() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.modifiedAddressViewed())
    }

    /**
     * Called from showInvalidAddressError and logs the invalid-address event, not a focus event.
     */
    fun logStreetFocus() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.invalidAddressErrorViewed())
    }

    /**
     * Called from showPoBoxError and logs the PO box error event.
     */
    fun logCityFocus() {
        mixpanelLogger.trackAnalyticsEvent(eventFactory.poBoxErrorViewed())
    }

    fun onVerificationSuccess(addressVerificationResponse: AddressVerificationResponse) {
        handleVerificationResponse(addressVerificationResponse)
    }

    fun onVerifiedAddress(addressVerificationResponse: AddressVerificationResponse) {
        handleVerifiedAddress(addressVerificationResponse)
    }



    fun onVerificationErrors(errors: List<ErrorDetail>) {
        handleVerificationErrors(errors)
    }

    /**
     * On failure the error list is dropped and one generic alert is shown.
     */
    fun onPlaceDetailResult(response: Either<List<ErrorDetail>, PlaceDetail>) {
        response.fold(
            ifRight = { place -> applyPlaceDetail(place) },
            ifLeft = { showPlaceDetailError() },
        )
    }

    fun onVerifyAddressResult(response: Either<List<ErrorDetail>, AddressVerificationResponse>) {
        response.fold(
            ifRight = { verificationResponse -> onVerificationSuccess(verificationResponse) },
            ifLeft = { errors -> onVerificationErrors(errors) },
        )
    }

    fun onSubmitAddressResult(response: Either<List<ErrorDetail>, Profile2>) {
        response.fold(
            ifRight = { profile -> onProfileLoaded(profile) },
            ifLeft = { errors -> showAddressLookupError(errors) },
        )
    }

    /**
     * A failed autocomplete call is ignored, so the earlier predictions stay on screen.
     */
    fun onPredictionsResult(response: Either<List<ErrorDetail>, List<AutocompletePrediction>>) {
        response.fold(
            ifRight = { predictions -> showPredictions(predictions) },
            ifLeft = {},
        )
    }

    /**
     * An emptied street cancels any pending lookup and clears the list, but keeps an existing
     * street error. Any other text clears the error. Both cases then go to handleStreetInput.
     */
    fun onStreetChanged(street: String) {
        this.street = street
        if (street.isEmpty()) {
            predictionsJob?.cancel()
            predictions.update { emptyList() }
        } else {
            streetError.value = null
        }
        handleStreetInput(this.street)
    }

    fun onStreetFocusChanged(focused: Boolean) {
        if (focused) emitEvent(streetFocusEvents)
    }

    /**
     * Despite the parameter name, true asks the street field to scroll to the top. false, meaning
     * focus was lost, drops pending and shown predictions and shows the street caption.
     */
    fun onStreetFocusOut(focused: Boolean) {
        if (focused) {
            emitEvent(streetClearEvents)
        } else {
            predictionsJob?.cancel()
            predictions.update { emptyList() }
            emitEvent(editAddressEvents)
        }
    }

    fun onAddressPredictionClick(addressPrediction: Address) {
        loadPlaceById(addressPrediction.placeId)
    }

    /**
     * Typing in city or zip clears that field's error at once, even if the new value would still
     * fail validateFields.
     */
    fun onCityChanged(city: String) {
        this.city = city
        cityError.value = null
    }

    fun onZipChanged(zip: String) {
        this.zip = zip
        zipError.value = null
    }

    fun onApartmentChanged(apartment: String) {
        this.apartment = apartment
    }

    fun onApartmentFocusChanged(focused: Boolean) {
        if (focused) emitEvent(apartmentFocusEvents)
    }

    fun onCityFocusChanged(focused: Boolean) {
        if (focused) emitEvent(cityFocusEvents)
    }

    /**
     * Keeps only the name before the " - " separator, so "Ohio - OH" is stored as "Ohio". A value
     * without the separator is kept whole. The value is then echoed to the form.
     */
    fun onStateSelected(stateAndAbbreviation: String) {
        stateError.value = null
        state = stateAndAbbreviation.substringBefore(" - ")
        emitValueEvent(formState, OnboardingCombinedAddressUiState.InputFieldUpdate(state = state))
    }

    fun onStatePickerFocusChanged(focused: Boolean) {
        // Only gaining focus opens the picker. Clearing the field's focus right after keeps it
        // from reopening the picker until focus comes back.
        if (focused) {
            val listener = object : ArrayPickerFragment.Listener {
                // A dismissal moves focus to zip and then closes the dialog. A selection stores
                // the state first and sends the same two events in the opposite order.
                override fun onDismissed() {
                    emitEvent(statePickerDismissed)
                    emitEvent(statePickerClosed)
                }

                override fun onItemSelected(value: String) {
                    onStateSelected(value)
                    emitEvent(statePickerClosed)
                    emitEvent(statePickerDismissed)
                }
            }
            emitValueEvent(
                statePickerDialog,
                ArrayPickerModel(
                    resources.getString(R.string.stateLabel),
                    stateNames,
                    listener,
                ),
            )
            emitEvent(clearStateFieldFocusEvents)
        }
    }

    internal fun onContactSupportClick() {
        emitEvent(contactSupportEvents)
    }

    /**
     * The secondary action lets the user skip verification and submit the address as typed.
     */
    fun showInvalidAddressError() {
        logStreetFocus()
        val dialogModel = dialogModelFactory.buildMessageModel(
            title = resources.getString(R.string.apartmentLabel),
            body = resources.getString(R.string.addressHint),
            primaryCta = resources.getString(R.string.continueAction),
            secondaryCTA = resources.getString(R.string.skipAction),
            primaryCtaClick = {},
            secondaryCTAOnClick = { onSkipInvalidAddressClick() },
        )
        emitValueEvent(dialogEvents, dialogModel)
    }

    internal fun onNavigationButtonClick() {
        emitEvent(backNavigationEvents)
    }

    /**
     * Only one action, and it does nothing beyond closing, so the user stays on the form to change
     * the address.
     */
    fun showPoBoxError() {
        logCityFocus()
        val dialogModel = dialogModelFactory.buildMessageModel(
            title = resources.getString(R.string.helpText),
            primaryCta = resources.getString(R.string.saveAction),
            body = resources.getString(R.string.addressTitle),
            secondaryCTA = null,
            primaryCtaClick = {},
            secondaryCTAOnClick = null,
        )
        emitValueEvent(dialogEvents, dialogModel)
    }

    fun showPlaceDetailError() {
        val alertModel = alertModelFactory.textOkAlert(
            message = resources.getString(R.string.loadingMessage),
            okListener = {},
        )
        emitValueEvent(alertEvents, alertModel)
    }

    /**
     * placeDetailApplied is set before the form is filled, so the street change that the filled
     * field sends back is not taken as typing in handleStreetInput.
     */
    fun applyPlaceDetail(placeDetail: PlaceDetail) {
        selectedPlaceDetail = placeDetail
        placeDetailApplied = true
        predictionsJob?.cancel()
        predictions.update { mutableListOf() }
        fillFormFromPlaceDetail()
        emitEvent(placeDetailEvents)
    }

    /**
     * Hides the keyboard before validating. Verification starts only when validateFields reports
     * no error.
     */
    internal fun onPrimaryButtonClick() {
        logPrimaryButtonClick()
        emitEvent(placeDetailEvents)
        if (validateFields()) {
            return
        }

        verifyAddress()
    }

    internal fun onSkipInvalidAddressClick() {
        submitAddress()
    }

    /**
     * The chosen model's value must be an AddressModel, or the cast throws. The choice is tracked
     * before the fields are overwritten, so it is compared with what the user had entered.
     */
    internal fun onSubmitBottomSheetChoice(action: ChoicePadViewModel) {
        val selectedAddress = action.model.value as AddressModel
        trackSelectedAddress(selectedAddress)
        street = selectedAddress.street
        // An empty or null apartment in the choice keeps the user's apartment instead of clearing
        // it.
        if (!selectedAddress.apartment.isNullOrEmpty()) apartment = selectedAddress.apartment as String
        city = selectedAddress.city
        state = selectedAddress.state
        zip = selectedAddress.zip
        emitValueEvent(
            formState,
            OnboardingCombinedAddressUiState.InputFieldUpdate(street, apartment, city, state, zip),
        )
        // Submits the chosen address right away without verifying it again, then closes the sheet.
        submitAddress()
        emitEvent(addressSelectedEvents)
    }

    fun getAddressCellModel(): AddressCellModel.AddressSelectionListener = addressCellModelLazy

    fun getSessionToken(): AutocompleteSessionToken {
        return sessionToken
    }

    /**
     * The secondary action raises the contact-support event.
     */
    fun showGenericErrorAlert() {
        logGenericErrorShown()
        val dialogModel = dialogModelFactory.buildMessageModel(
            title = resources.getString(R.string.cityRequiredError),
            body = resources.getString(R.string.stateRequiredError),
            primaryCta = resources.getString(R.string.streetRequiredError),
            secondaryCTA = resources.getString(R.string.poBoxError),
            primaryCtaClick = {},
            secondaryCTAOnClick = { onContactSupportClick() },
        )
        emitValueEvent(dialogEvents, dialogModel)
    }

    /**
     * The secondary action goes on with the same response as a verified address, which can still
     * lead to the modified-address sheet.
     */
    fun showCommercialAddressDialog(addressVerificationResponse: AddressVerificationResponse) {
        logCommercialAddressShown()
        val dialogModel = dialogModelFactory.buildMessageModel(
            title = resources.getString(R.string.streetLabel),
            body = resources.getString(R.string.countryLabel),
            primaryCta = resources.getString(R.string.addressRequiredError),
            secondaryCTA = resources.getString(R.string.zipInvalidError),
            primaryCtaClick = {},
            secondaryCTAOnClick = { onVerifiedAddress(addressVerificationResponse) },
        )
        emitValueEvent(dialogEvents, dialogModel)
    }

    // A street filled in from a selected place doesn't start a new prediction lookup
    fun handleStreetInput(text: String) {
        // The first street change after a place is applied only resets the flag. Later typing
        // drops the selected place and searches again.
        if (placeDetailApplied) {
            placeDetailApplied = false
        } else {
            selectedPlaceDetail = null
            if (text.isNotEmpty()) {
                loadAddressPredictions(text)
            }
        }
    }

    /**
     * Every field, state included, is part of the comparison, so a choice that differs in any
     * field is logged as changed.
     */
    fun trackSelectedAddress(selectedAddress: AddressModel) {
        // The apartment compare is strict: a choice with a null apartment against an empty typed
        // apartment counts as changed.
        val unchanged = selectedAddress.street == street &&
            selectedAddress.state == state &&
            selectedAddress.apartment == apartment &&
            selectedAddress.city == city &&
            selectedAddress.zip == zip
        if (unchanged) logAddressUnchanged() else logAddressChanged()
    }

    fun showPredictions(predictions: List<AutocompletePrediction>) {
        // Each prediction adds two cells, so three predictions give six cells ending with a
        // divider. The null style argument asks Places for plain, unstyled text.
        val cells = mutableListOf<Cell<*>>().apply {
            val predictionPairs = predictions.map { p ->
                val cellModel = Address(
                    p.placeId,
                    p.getPrimaryText(null).toString(),
                    p.getSecondaryText(null).toString(),
                )
                listOf(
                    cellFactory.createPredictionCell(
                        cellModel,
                        getAddressCellModel(),
                    ),
                    cellFactory.createDividerCell(),
                )
            }
            addAll(predictionPairs.flatten())
        }
        // predictionsCleared is emitted before the list changes and predictionsUpdated after it.
        emitEvent(predictionsCleared)
        this.predictions.update { cells }
        emitEvent(predictionsUpdated)
    }

    fun loadAddressPredictions(address: String) {
        // Only the newest query may deliver results. The isActive check also drops a result whose
        // coroutine was cancelled after the call returned without throwing.
        predictionsJob?.cancel()
        predictionsJob = viewModelScope.launch {
            val result = placeDataService.autocompleteSuspend(
                placesClient,
                address,
                getSessionToken(),
            )
            if (isActive) onPredictionsResult(result)
        }
    }

    /**
     * Sends the current form values without verifying them. A blank apartment is left out of the
     * street lines, so "1 Main St" with apartment "  " gives one line.
     */
    fun submitAddress() {
        val addressModel = addressFactory.fromFields(street, apartment, city, state, zip)
        val addressLines =
            mutableListOf(addressModel.street).apply {
                addressModel.apartment?.takeIf { it.isNotBlank() }?.let {
                    add(it)
                }
            }
        // The address is sent as the home (residential) address.
        val identityFormBuilder =
            IdentityFormBuilder()
                .homeStreetAddress(addressLines)
                .homeCity(addressModel.city)
                .homeState(addressModel.state)
                .homePostalCode(addressModel.zip)

        // The progress model is cleared in finally, so it goes away even when the update throws.
        // In that case the exception skips onSubmitAddressResult.
        viewModelScope.launch {
            progressState.value = ProgressViewModel(
                message = resources.getString(com.velvomex.ui.core.R.string.progress_message),
            )

            val response = try {
                profileService.updateProfileSuspend(identityFormBuilder)
            } finally {
                progressState.value = null
            }
            onSubmitAddressResult(response)
        }
    }

    /**
     * The address must be non-null, because the non-null assertion throws otherwise. The sheet
     * offers the verified address and the user's current fields, and a choice goes to
     * onSubmitBottomSheetChoice.
     */
    fun showModifiedAddressBottomSheet(address: ModifiedVerificationAddress?) {
        logModifiedAddressShown()

        val verifiedModel = addressUtils.toAddressModel(address!!)
        val currentModel = addressFactory.fromFields(street, apartment, city, state, zip)

        val bottomSheetModel = combinedAddressFactory.createBottomSheet(
            listener = { choicePadViewModel -> onSubmitBottomSheetChoice(choicePadViewModel) },
            modifiedAddress = verifiedModel,
            userAddress = currentModel,
        )

        emitValueEvent(modifiedAddressSheet, bottomSheetModel)
    }

    /**
     * Not tracked by a job and shows no progress, so a second tap runs a second lookup, and each
     * result is applied when it arrives.
     */
    fun loadPlaceById(placeId: String) {
        viewModelScope.launch {
            val result = placeDataService.fetchPlaceSuspend(placesClient, placeId, getSessionToken())
            onPlaceDetailResult(result)
        }
    }

    /**
     * Fields are joined with single spaces, so an empty apartment leaves a double space. For
     * example "1 Main St", "", "Springfield", "Ohio", "12345" gives "1 Main St  Springfield Ohio
     * 12345".
     */
    fun verifyAddress() {
        val fullAddress = "$street $apartment $city $state $zip"

        viewModelScope.launch {
            progressState.value = contentLoadingProgressViewModel

            // Progress is cleared in finally for the same reason as in submitAddress.
            val response = try {
                addressService.verifyAddressSuspend(fullAddress)
            } finally {
                progressState.value = null
            }
            onVerifyAddressResult(response)
        }
    }

    /**
     * The profile itself is not read; success only signals that onboarding of the address is
     * complete.
     */
    fun onProfileLoaded(profile: Profile2) {
        emitEvent(profileReadyEvents)
    }

    fun showAddressLookupError(errors: List<ErrorDetail>) {
        val alertModel = alertModelFactory.errorsAlert(errors)
        emitValueEvent(alertEvents, alertModel)
    }

    /**
     * Errors are matched by substring of their message. A PO box error wins over an empty-response
     * error when both are present. An empty list or any other error falls to the generic dialog.
     */
    fun handleVerificationErrors(errors: List<ErrorDetail>) {
        val poBoxError = errors.find { it.message.contains("VerifyAddress::POBoxError") }
        val emptyResponse =
            errors.find { it.message.contains("VerifyAddress::EmptyResponseError") }
        when {
            poBoxError != null -> showPoBoxError()
            emptyResponse != null -> showInvalidAddressError()
            else -> showGenericErrorAlert()
        }
    }

    /**
     * Does nothing without a selected place. Clears the street, city and zip errors but not the
     * state error, and always empties the apartment.
     */
    fun fillFormFromPlaceDetail() {
        val place = selectedPlaceDetail ?: return

        streetError.value = null
        cityError.value = null
        zipError.value = null

        // A street number is put before the street address with one space, so "12" and "Main St"
        // give "12 Main St". An empty number leaves "Main St".
        val resolvedStreet =
            if (place.streetNumber.isNotEmpty()) {
                "${place.streetNumber} ${place.streetAddress}"
            } else {
                place.streetAddress
            }

        street = resolvedStreet
        apartment = ""
        city = place.city
        state = place.state
        zip = place.zip

        emitValueEvent(
            formState,
            OnboardingCombinedAddressUiState.InputFieldUpdate(street, apartment, city, state, zip),
        )
    }

    fun handleVerificationResponse(addressVerificationResponse: AddressVerificationResponse) {
        // The match is exact and case-sensitive. Any other rdi value goes straight on as verified.
        if (addressVerificationResponse.rdi == "Commercial") {
            showCommercialAddressDialog(addressVerificationResponse)
        } else {
            handleVerifiedAddress(addressVerificationResponse)
        }
    }

    fun handleVerifiedAddress(addressVerificationResponse: AddressVerificationResponse) {
        // A modified address needs the user to choose in the bottom sheet. An unmodified one is
        // submitted at once.
        if (addressVerificationResponse.isModified) {
            showModifiedAddressBottomSheet(addressVerificationResponse.modifiedAddress)
        } else {
            submitAddress()
        }
    }

    companion object
}
