/*
 * Backs the micro-deposit bank details form. It keeps the routing number, account number,
 * confirmation number and account type in one state flow. Beside that it holds visibility flags
 * for three sheets and a one-shot continue signal. As the user types, each update method keeps
 * only digits and clears that field's error. submit then runs validateInputs, which writes any
 * errors back into the form state; only when every check passes does it log the submission and
 * fire the continue signal. All these flows merge into one UI state that the screen collects.
 * Analytics go to Mixpanel for screen, submit and tooltip events, and to Segment for validation
 * failures.
 */
package com.velvomex.flows.banklink.ui.mvvm.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.velvomex.android.navigation.event.createEmptyStateFlow
import com.velvomex.android.navigation.event.createStateFlow
import com.velvomex.android.navigation.event.emitEvent
import com.velvomex.client.banklink.model.AccountType
import com.velvomex.flows.banklink.analytics.MicroDepositsEventFactory
import com.velvomex.flows.banklink.ui.mvvm.model.MicroDepositsEnterDetailsScreenState
import com.velvomex.flows.banklink.ui.mvvm.model.MicroDepositsEnterDetailsUiState
import com.velvomex.flows.banklink.util.BankLinkInputValidator
import com.velvomex.mixpanel.MixpanelLogger
import com.velvomex.product.events.Events
import com.velvomex.product.v1.ExternalAccountLinkSetupFailedProperties
import com.velvomex.product.v1.externalAccountLinkSetupFailed
import com.velvomex.segment.SegmentDataController
import com.velvomex.ui.core.extensions.stateInWhileSubscribed
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

internal class MicroDepositsEnterDetailsViewModel(
    private val eventLogger: MixpanelLogger,
    private val segmentLogger: SegmentDataController,
    private val microDepositsEventFactory: MicroDepositsEventFactory,
    private val microDepositsInputValidator: BankLinkInputValidator,
) : ViewModel() {
    /**
     * Holds the field values and per-field errors together. Every mutator replaces the value with
     * a copy instead of editing it, so each change emits a new value into the combined state.
     */
    internal val formState = MutableStateFlow(MicroDepositsEnterDetailsScreenState())

    private val submitEvent = createEmptyStateFlow<Unit>()

    val accountTypePickerVisible = createStateFlow(false)

    val confirmDialogVisible = createStateFlow(false)

    val infoSheetVisible = createStateFlow(false)

    /**
     * Template for the combined state, built once from the form's initial value. It is also the
     * initial value shown before any subscriber starts the combine.
     */
    private val viewState = MicroDepositsEnterDetailsUiState(
        screenState = formState.value,
    )

    /**
     * The lambda ignores its arguments and reads each flow's current value, while a change in any
     * of the five flows re-runs it. Mind the mapping: confirmDialogVisible drives
     * showRoutingBottomSheet and infoSheetVisible drives showDisclosure.
     */
    val state = combine(
        submitEvent,
        formState,
        accountTypePickerVisible,
        confirmDialogVisible,
        infoSheetVisible,
    ) {
        viewState.copy(
            screenState = formState.value,
            continueState = submitEvent.value,
            showAccountTypeBottomSheet = accountTypePickerVisible.value,
            showRoutingBottomSheet = confirmDialogVisible.value,
            showDisclosure = infoSheetVisible.value,
        )
    }.stateInWhileSubscribed(
        scope = viewModelScope,
        initialValue = viewState,
    )

    /**
     * Logs the bank details screen view once per ViewModel instance, so a configuration change
     * that keeps the ViewModel does not log it again.
     */
    init {
        eventLogger.trackAnalyticsEvent(microDepositsEventFactory.createBankDetailsScreenEvent())
    }

    /**
     * Called only from submit after validation has passed. The account type is sent as the text of
     * its toString.
     */
    private fun trackAccountNumberEntered() {
        eventLogger.trackAnalyticsEvent(
            microDepositsEventFactory.createSubmitBankDetailsEvent(
                accountType = formState.value.accountType.toString(),
            ),
        )
    }

    /**
     * Sends a Segment failure event tagged as a validation error on the micro-deposits connection
     * type. submit calls it whenever validateInputs returns false.
     */
    internal fun trackValidationError() {
        segmentLogger.trackEvent(
            Events.externalAccountLinkSetupFailed(
                ExternalAccountLinkSetupFailedProperties.ErrorType.VALIDATION_ERROR,
                ExternalAccountLinkSetupFailedProperties.ExternalAccountConnectionType.MICRO_DEPOSITS,
            ),
        )
    }

    private fun trackDetailsSaved() {
        eventLogger.trackAnalyticsEvent(microDepositsEventFactory.createRoutingTooltipEvent())
    }

    internal fun hideAccountTypePicker() { accountTypePickerVisible.value = false }

    internal fun hideInfoSheet() { infoSheetVisible.value = false }

    internal fun hideConfirmDialog() { confirmDialogVisible.value = false }

    /**
     * Keeps only digit characters, so pasting "12-34 56" stores "123456". It also clears this
     * field's error, so the message disappears while the user edits.
     */
    internal fun updateAccountNumber(accountNumber: String) {
        formState.value = formState.value.copy(
            accountNumber = accountNumber.filter { it.isDigit() },
            accountNumberError = null,
        )
    }

    internal fun showAccountTypePicker() { accountTypePickerVisible.value = true }

    /**
     * Picking a type clears its error and closes the picker in one call.
     */
    internal fun selectAccountType(accountType: AccountType) {
        formState.value = formState.value.copy(accountType = accountType, accountTypeError = null)
        accountTypePickerVisible.value = false
    }

    internal fun showInfoSheet() { infoSheetVisible.value = true }

    /**
     * By the time the failure event is logged, validateInputs has already written the errors into
     * formState. The continue signal fires only when all four checks passed.
     */
    internal fun submit() {
        if (validateInputs()) {
            trackAccountNumberEntered()
            submitEvent.emitEvent()
        } else {
            trackValidationError()
        }
    }

    /**
     * Uses the same digit filtering as the account number. Whether the two match is checked only
     * in validateInputs, not here.
     */
    internal fun updateConfirmAccountNumber(accountNumber: String) {
        formState.value = formState.value.copy(
            confirmAccountNumber = accountNumber.filter { it.isDigit() },
            confirmAccountNumberError = null,
        )
    }

    internal fun updateRoutingNumber(routingNumber: String) {
        formState.value = formState.value.copy(
            routingNumber = routingNumber.filter { it.isDigit() },
            routingNumberError = null,
        )
    }

    /**
     * Logs the routing tooltip event on every open, including repeat opens.
     */
    internal fun showConfirmDialog() {
        trackDetailsSaved()
        confirmDialogVisible.value = true
    }

    /**
     * Validate the state and show errors.
     */
    internal fun validateInputs(): Boolean {
        // Each validator returns null when its field passes. A non-null result goes into that
        // field's error slot and marks the form invalid. All four checks run even after an earlier
        // failure, so every bad field shows its error at once.
        var valid = true

        microDepositsInputValidator.accountTypeError(formState.value.accountType)?.let {
            formState.value = formState.value.copy(accountTypeError = it)
            valid = false
        }
        microDepositsInputValidator.validateRoutingNumber(formState.value.routingNumber)?.let {
            formState.value = formState.value.copy(routingNumberError = it)
            valid = false
        }
        microDepositsInputValidator.validateAccountNumber(formState.value.accountNumber)?.let {
            formState.value = formState.value.copy(accountNumberError = it)
            valid = false
        }
        // Both values were digit-filtered on entry, so typing "12 34" and "1234" hands the
        // validator identical strings.
        microDepositsInputValidator.repeatAccountNumberError(formState.value.accountNumber, formState.value.confirmAccountNumber)
            ?.let {
                formState.value = formState.value.copy(confirmAccountNumberError = it)
                valid = false
            }

        return valid
    }
}
