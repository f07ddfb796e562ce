/*
 * Drives a personal info form where the user picks a citizenship type from a bottom sheet and
 * enters a first name, last name and date of birth. Text and focus callbacks store field values
 * and raise one-shot events. uiStateFlow merges those events into one state for the screen to
 * render. On submit, the fields are validated; if they pass, the results are written into the
 * shared CitizenshipFormState and completeListener is notified. Analytics are sent through
 * mixpanelLogger at screen creation, on sheet opening, on choice and on continue.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.viewmodel

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.android.navigation.event.emitValueEvent
import com.velvomex.base.util.predicate.AdultBirthdatePredicate
import com.velvomex.base.util.predicate.CodePatternPredicate
import com.velvomex.base.util.predicate.NamePatternPredicate
import com.velvomex.features.onboarding.shared.StringIds
import com.velvomex.features.onboarding.shared.model.user.Name
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipFormState
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipType
import com.velvomex.features.onboarding.signup.citizenship.ui.factory.CitizenshipBottomSheetFactory
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipScreenState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.model.CitizenshipModelCallback
import com.velvomex.features.onboarding.signup.citizenship.ui.mvvm.model.OnboardingPersonalInfoUiState
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.mobile.shared.analytics.mixpanel.onboarding.OnboardingEventFactory
import com.velvomex.toolbar.ToolbarModelFactory
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import java.util.Locale

/**
 * ViewModel for the onboarding personal info collection screen.
 *
 * Manages:
 * - citizenship type selection via bottom sheet
 * - name and date of birth input
 * - Form field validation
 */
@Suppress("LongParameterList")
internal class OnboardingPersonalInfoViewModel(
    private val cellFactory: CitizenshipBottomSheetFactory,
    private val mixpanelLogger: MixpanelLogger,
    toolbarBinderFactory: ToolbarModelFactory,
    private val resources: Resources,
    private val dobPredicate: AdultBirthdatePredicate,
    private val firstNamePredicate: NamePatternPredicate,
    private val lastNamePredicate: CodePatternPredicate,
    private val completeListener: CitizenshipModelCallback,
    private val flowStateModel: CitizenshipFormState,
    private val eventFactory: OnboardingEventFactory,
) : ViewModel() {

    /**
     * Passed into the base uiState, so every state emitted by uiStateFlow carries this same
     * toolbar model.
     */
    private val toolbarBinder = toolbarBinderFactory.makeHidden()

    /**
     * Each flow below holds a ConsumableEvent wrapper. uiStateFlow copies it into a matching
     * uiState field, so a new emit reaches the screen even when its payload repeats.
     */
    private val cellEvent: MutableStateFlow<ConsumableEvent<Unit>?> =
        createEmptyStateFlow<Unit>()

    private val bottomSheetClose: MutableStateFlow<ConsumableEvent<Unit>?> =
        createEmptyStateFlow<Unit>()

    private val bottomSheetEvent: MutableStateFlow<ConsumableEvent<BottomSheetModel>?> =
        createEmptyStateFlow<BottomSheetModel>()

    private val citizenshipChosen: MutableStateFlow<ConsumableEvent<Unit>?> =
        createEmptyStateFlow<Unit>()

    /**
     * These error flows are filled only by validateInputs, with one string resource per field.
     */
    private val firstNameError: MutableStateFlow<ConsumableEvent<String>?> =
        createEmptyStateFlow<String>()
    private val lastNameError: MutableStateFlow<ConsumableEvent<String>?> =
        createEmptyStateFlow<String>()
    private val dobError: MutableStateFlow<ConsumableEvent<String>?> =
        createEmptyStateFlow<String>()

    /**
     * The changed flows become the clear-error flags in uiState. Typing into a field lets the
     * screen drop that field's error.
     */
    private val firstNameChanged: MutableStateFlow<ConsumableEvent<Unit>?> =
        createEmptyStateFlow<Unit>()
    private val lastNameChanged: MutableStateFlow<ConsumableEvent<Unit>?> =
        createEmptyStateFlow<Unit>()
    private val dobChanged: MutableStateFlow<ConsumableEvent<Unit>?> =
        createEmptyStateFlow<Unit>()

    /**
     * This flow becomes clearFocus in uiState. It is raised before a new citizenship sheet is
     * shown.
     */
    private val sheetDismissed: MutableStateFlow<ConsumableEvent<Unit>?> =
        createEmptyStateFlow<Unit>()

    /**
     * The focus flows become the scroll-to-top flags in uiState, one per field.
     */
    private val firstNameFocus: MutableStateFlow<ConsumableEvent<Unit>?> =
        createEmptyStateFlow<Unit>()
    private val lastNameFocus: MutableStateFlow<ConsumableEvent<Unit>?> =
        createEmptyStateFlow<Unit>()
    private val dobFocus: MutableStateFlow<ConsumableEvent<Unit>?> =
        createEmptyStateFlow<Unit>()

    /**
     * This must stay declared before uiState, which reads its value during construction. Read
     * here, that value is null.
     */
    private val citizenshipTypeState: MutableStateFlow<CitizenshipType?> =
        MutableStateFlow(null)

    /**
     * Passed as the option list every time the citizenship sheet is built, so each opening offers
     * these same four types.
     */
    private val citizenshipOptions: List<CitizenshipType> = listOf(
        CitizenshipType.USA_CITIZEN,
        CitizenshipType.VISA_HOLDER,
        CitizenshipType.GREEN_CARD_HOLDER,
        CitizenshipType.OTHER,
    )

    /**
     * Field values are kept as plain vars rather than flows. The screen does not observe them;
     * they are read only by validateInputs and submitPersonalInfo.
     */
    private var firstName: String = ""
    private var lastName: String = ""
    private var dateOfBirth: String = ""

    /**
     * The template that every combined state is copied from. The toolbar is fixed, and
     * selectedCitizenship starts as null.
     */
    private val uiState = OnboardingPersonalInfoUiState(
        toolbarModel = toolbarBinder,
        selectedCitizenship = citizenshipTypeState.value,
    )

    /**
     * Every listed flow must be initialized above this line, because combine reads them as the
     * property is constructed. Adding an event means adding it both to this list and to the copy
     * below.
     */
    val uiStateFlow: StateFlow<OnboardingPersonalInfoUiState> = combine(
        listOf(
            bottomSheetEvent,
            citizenshipChosen,
            cellEvent,
            bottomSheetClose,
            firstNameError,
            lastNameError,
            dobError,
            firstNameChanged,
            lastNameChanged,
            dobChanged,
            citizenshipTypeState,
            sheetDismissed,
            firstNameFocus,
            lastNameFocus,
            dobFocus,
        )
    ) {
        // The lambda ignores the combined array and reads each flow's current value directly.
        // Every emission is therefore a full snapshot of all events, not just the one that
        // changed.
        uiState.copy(
            bottomSheetModel = bottomSheetEvent.value,
            hideKeyboard = citizenshipChosen.value,
            selectedCitizenship = citizenshipTypeState.value,
            dismissBottomSheet = bottomSheetClose.value,
            setFirstNameError = firstNameError.value,
            setLastNameError = lastNameError.value,
            setDobError = dobError.value,
            clearFirstNameError = firstNameChanged.value,
            clearLastNameError = lastNameChanged.value,
            clearDobError = dobChanged.value,
            clearFocus = sheetDismissed.value,
            scrollFirstNameFieldToTop = firstNameFocus.value,
            scrollLastNameFieldToTop = lastNameFocus.value,
            scrollDOBFieldToTop = dobFocus.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = uiState,
    )

    /**
     * Exposes the raw [CitizenshipType] flow so the screen can collect the
     * selected value.
     */
    val citizenshipTypeStateFlow: MutableStateFlow<CitizenshipType?>
        get() = citizenshipTypeState

    init {
        // Runs during construction, so the screen view is logged once for each ViewModel instance.
        trackScreenView()
    }

    /**
     * Validates form inputs. Returns true if errors found (form is invalid).
     */
    private fun validateInputs(): Boolean {
        // All three checks run, with no early exit, so every invalid field gets its error in the
        // same pass.
        var errorsFound = false

        // The first name is tested with firstNamePredicate and the last name with
        // lastNamePredicate, the CodePatternPredicate. The date of birth is tested as raw text
        // with the AdultBirthdatePredicate.
        if (!firstNamePredicate.test(firstName)) {
            emitValueEvent(
                firstNameError,
                resources.getString(StringIds.stringEnterAmount),
            )
            errorsFound = true
        }
        if (!lastNamePredicate.test(lastName)) {
            emitValueEvent(
                lastNameError,
                resources.getString(StringIds.stringInfo),
            )
            errorsFound = true
        }
        if (!dobPredicate.test(dateOfBirth)) {
            emitValueEvent(
                dobError,
                resources.getString(StringIds.stringDescription),
            )
            errorsFound = true
        }

        // True means the form is invalid, so a caller proceeds only on false.
        return errorsFound
    }

    /**
     * Routes the view based on citizenship type selection.
     */
    fun navigateForCitizenship(citizenship: CitizenshipType?) {
        // Maps each citizenship type to a screen state in the shared form state. USA_CITIZEN gives
        // Ready, GREEN_CARD_HOLDER gives Initial, VISA_HOLDER gives Failed, and OTHER or no
        // selection gives Loading.
        when (citizenship) {
            CitizenshipType.USA_CITIZEN -> {
                flowStateModel.contractView = CitizenshipScreenState.Ready
            }
            CitizenshipType.GREEN_CARD_HOLDER -> {
                flowStateModel.contractView = CitizenshipScreenState.Initial
            }
            CitizenshipType.VISA_HOLDER -> {
                flowStateModel.contractView = CitizenshipScreenState.Failed
            }
            CitizenshipType.OTHER, null -> {
                flowStateModel.contractView = CitizenshipScreenState.Loading
            }
        }
    }

    /** Tracks Mixpanel analytics for the continue click event. */
    fun trackContinueClick() {
        val event = eventFactory.personalInfoContinueEvent()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    /** Tracks Mixpanel analytics when the citizenship field is clicked. */
    fun trackSheetOpened() {
        val event = eventFactory.personalInfoCitizenshipStatusEvent()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    /** Tracks Mixpanel analytics for the selected citizenship type. */
    fun trackCitizenshipChoice(citizenshipChoice: String) {
        val event = eventFactory.citizenshipStatusTypeEvent(citizenshipChoice)
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    /** Tracks Mixpanel analytics for the screen view event. */
    fun trackScreenView() {
        val event = eventFactory.personalInfoScreenEvent()
        mixpanelLogger.trackAnalyticsEvent(event)
    }

    /**
     * Opens the citizenship type selection bottom sheet when requested and
     * tracks the click.
     */
    fun onCitizenshipClicked(showSheet: Boolean) {
        // Closing and clearing focus are raised before the new sheet model. Any open sheet is
        // dismissed and focus leaves the text fields first.
        if (showSheet) {
            val viewModel = cellFactory.buildBottomSheet(
                this::onCitizenshipStatusSelected,
                citizenshipOptions,
                null,
            )
            emitEvent(bottomSheetClose)
            emitEvent(sheetDismissed)
            emitValueEvent(bottomSheetEvent, viewModel)
        }
        // Runs even when showSheet is false, so every click is logged whether or not a sheet
        // opens.
        trackSheetOpened()
    }

    /**
     * Updates state when the user selects a citizenship type.
     */
    internal fun onCitizenshipStatusSelected(choice: ChoicePadViewModel) {
        // The cast expects the chosen cell's model value to be a CitizenshipType or null. Any
        // other type throws a ClassCastException.
        citizenshipTypeState.value = choice.model.value as CitizenshipType?
        trackCitizenshipChoice(choice.label.toString())
        // citizenshipChosen becomes hideKeyboard in uiState.
        emitEvent(citizenshipChosen)
    }

    /**
     * Validates and submits all personal info data.
     */
    fun submitPersonalInfo() {
        // The click is logged and any open sheet is closed before validation, so both happen even
        // when the form is rejected.
        trackContinueClick()

        emitEvent(bottomSheetClose)

        // On invalid input nothing is written to flowStateModel, and completeListener is not
        // called.
        if (validateInputs()) return

        // This uses the current selection, which may still be null if the user never chose one.
        navigateForCitizenship(citizenshipTypeState.value)
        flowStateModel.visaType = dateOfBirth
        // Trims the name and upper-cases its first character in the default locale. For example, "
        // anna " becomes "Anna". An all-blank value becomes "".
        firstName = if (firstName.trim().isNotEmpty()) {
            firstName.trim()
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
        } else {
            firstName.trim()
        }

        lastName = if (lastName.trim().isNotEmpty()) {
            lastName.trim()
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
        } else {
            lastName.trim()
        }
        // The stored Name uses the trimmed, capitalized values, and the ViewModel's own fields are
        // overwritten with them too.
        flowStateModel.name = Name(firstName, lastName)

        // Called last, so the listener sees the screen state, the date of birth and the name
        // already set on flowStateModel.
        completeListener.onModelChanged()
    }

    /** Handles DOB focus change; emits an event when focus is gained. */
    fun onDobFocusChanged(gainedFocus: Boolean) {
        // Losing focus raises nothing. Only gaining focus asks the screen to scroll the field to
        // the top.
        if (gainedFocus) {
            emitEvent(dobFocus)
        }
    }

    /** Updates the date of birth field value. */
    fun onDobChanged(text: String) {
        // Every keystroke both stores the text and raises dobChanged, which clears the date of
        // birth error.
        dateOfBirth = text
        emitEvent(dobChanged)
    }

    /** Updates the first name field value. */
    fun onFirstNameChanged(firstNameText: String) {
        // Stores the raw, untrimmed text; trimming happens only on submit.
        firstName = firstNameText
        emitEvent(firstNameChanged)
    }

    /** Handles first name focus change; emits an event when focus is gained. */
    fun onFirstNameFocusChanged(gainedFocus: Boolean) {
        if (gainedFocus) {
            emitEvent(firstNameFocus)
        }
    }

    /** Updates the last name field value. */
    fun onLastNameChanged(lastNameText: String) {
        // Each change raises lastNameChanged, which clears the last name error.
        lastName = lastNameText
        emitEvent(lastNameChanged)
    }

    /** Handles last name focus change; emits an event when focus is gained. */
    fun onLastNameFocusChanged(gainedFocus: Boolean) {
        if (gainedFocus) {
            emitEvent(lastNameFocus)
        }
    }

    /** Shows the bottom sheet for the subtitle disclosure. */
    fun onSubtitleDisclosureClick() {
        // The sheet's action reuses citizenshipChosen, so tapping it hides the keyboard, just as
        // picking a citizenship does.
        val viewModel = cellFactory.buildCtaBottomSheet {
            emitEvent(citizenshipChosen)
        }
        emitValueEvent(bottomSheetEvent, viewModel)
    }
}
