/*
 * Wires a tax-withholding form with a federal section and a state section, each offering none,
 * percent and amount choices, and forwards choices and typed value changes to caller callbacks.
 * bind installs everything: it disables save, sets row click listeners and input formatters for
 * both sections, then hides both amount rows. A row click reads its field, reports the choice,
 * clears focus from all four fields, clears that section's error label, focuses the matching field
 * and syncs the radios. After that, callers drive errors and the save button through showError and
 * setSubmitEnabled.
 */
package com.velvomex.features.settings.closeaccount.util

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.features.settings.closeaccount.model.TaxInputError
import com.velvomex.features.settings.closeaccount.model.TaxWithholdType
import com.velvomex.features.settings.closeaccount.model.WithholdingChoice
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.ErrorState
import com.velvomex.features.settings.databinding.SettingsFormBinding
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.KeyboardUtils

/**
 * All methods touch views, so they belong on the Android main thread; the binding is held for this
 * object's whole lifetime.
 */
class TaxWithholdingFormBinder(
    private val binding: SettingsFormBinding,
    private val resources: Resources,
    private val keyboardUtils: KeyboardUtils,
    private val taxTextUtils: TaxTextUtils
) {
    private fun focusOrClearEditText(text: EditText, focus: Boolean) {
        if (focus) text.focusAndShowKeyboard(keyboardUtils) else text.clearFocus()
    }

    private fun setErrorText(view: TextView, string: String?) {
        view.setTextOrHide(string)
    }

    /**
     * Each radio is set from its own type check instead of a radio group, so checking one
     * explicitly unchecks the other two.
     */
    private fun updateFederalRadios(taxWithholdType: WithholdingChoice) {
        binding.radioOne.isChecked = taxWithholdType is WithholdingChoice.WithholdingNone
        binding.radioSix.isChecked = taxWithholdType is WithholdingChoice.WithholdPercent
        binding.withholdAmountRadioButton.isChecked = taxWithholdType is WithholdingChoice.WithholdAmount
    }

    private fun showFederalError(string: String?) {
        setErrorText(binding.withholdPercentErrorTextView, string)
    }

    /**
     * The callback runs before any UI change, so the caller sees the new choice even if a later
     * view call fails; the error label is cleared in every branch.
     */
    private fun selectFederalWithholding(
        taxWithholdType: WithholdingChoice,
        onFederalTaxWithHoldingUpdated: (WithholdingChoice) -> Unit,
    ) {
        onFederalTaxWithHoldingUpdated(taxWithholdType)
        // Focus is dropped from all four fields, including the state ones, so only the field
        // picked below ends up focused and keyboard-visible.
        clearAllFocus()
        when (taxWithholdType) {
            is WithholdingChoice.WithholdingNone -> {
                setErrorText(binding.withholdPercentErrorTextView, null)
            }

            is WithholdingChoice.WithholdPercent -> {
                setErrorText(binding.withholdPercentErrorTextView, null)
                focusOrClearEditText(binding.federalWithholdPercentEditText, true)
            }

            is WithholdingChoice.WithholdAmount -> {
                setErrorText(binding.withholdPercentErrorTextView, null)
                focusOrClearEditText(binding.federalWithholdAmountEditText, true)
            }
        }
        // Radios are synced last, after focus and error state are settled.
        updateFederalRadios(taxWithholdType)
    }

    private fun updateStateRadios(taxWithholdType: WithholdingChoice) {
        binding.radioTwo.isChecked = taxWithholdType is WithholdingChoice.WithholdingNone
        binding.radioFour.isChecked = taxWithholdType is WithholdingChoice.WithholdPercent
        binding.stateWithholdAmountRadioButton.isChecked = taxWithholdType is WithholdingChoice.WithholdAmount
    }

    private fun showStateError(errorString: String?) {
        setErrorText(binding.stateWithholdPercentErrorTextView, errorString)
    }

    private fun selectStateWithholding(
        taxWithholdType: WithholdingChoice,
        onStateTaxWithHoldingUpdated: (WithholdingChoice) -> Unit,
    ) {
        onStateTaxWithHoldingUpdated(taxWithholdType)
        clearAllFocus()
        when (taxWithholdType) {
            is WithholdingChoice.WithholdingNone -> setErrorText(binding.stateWithholdPercentErrorTextView, null)
            is WithholdingChoice.WithholdPercent -> {
                setErrorText(binding.stateWithholdPercentErrorTextView, null)
                focusOrClearEditText(binding.stateWithholdPercentEditText, true)
            }

            is WithholdingChoice.WithholdAmount -> {
                setErrorText(binding.stateWithholdPercentErrorTextView, null)
                focusOrClearEditText(binding.stateWithholdAmountEditText, true)
            }
        }
        updateStateRadios(taxWithholdType)
    }

    /**
     * Clears both sections, so choosing a federal row also removes focus from a state field and
     * vice versa.
     */
    private fun clearAllFocus() {
        binding.stateWithholdPercentEditText.clearFocus()
        binding.stateWithholdAmountEditText.clearFocus()
        binding.federalWithholdPercentEditText.clearFocus()
        binding.federalWithholdAmountEditText.clearFocus()
    }

    /**
     * Hides row, field, label and radio for both amount choices; their click listeners and
     * formatters stay installed even though the views cannot be reached.
     */
    private fun hideWithholdAmountFields() {
        binding.federalWithholdAmountView.visibility = View.GONE
        binding.federalWithholdAmountEditText.visibility = View.GONE
        binding.withholdAmountTextView.visibility = View.GONE
        binding.withholdAmountRadioButton.visibility = View.GONE

        binding.stateWithholdAmountView.visibility = View.GONE
        binding.stateWithholdAmountEditText.visibility = View.GONE
        binding.stateWithholdAmountTextView.visibility = View.GONE
        binding.stateWithholdAmountRadioButton.visibility = View.GONE
    }

    /**
     * Only MAX_INPUT_ERROR picks the maximum-value message; any other input error gets the general
     * message.
     */
    private fun errorMessage(it: ErrorState): String {
        return if (it.inputError == TaxInputError.MAX_INPUT_ERROR) {
            resources.getString(SettingsStrings.withholdMaxInputError)
        } else {
            resources.getString(SettingsStrings.withholdInputError)
        }
    }

    private fun bindFederalInputs(
        onFederalTaxWithHoldingUpdated: (WithholdingChoice) -> Unit,
    ) {
        binding.dividerOne.setOnClickListener {
            selectFederalWithholding(WithholdingChoice.WithholdingNone, onFederalTaxWithHoldingUpdated)
        }

        binding.dividerThree.setOnClickListener {
            // Digits are read from the formatted text; text with no digits is sent as 0 percent.
            val percentage = binding.federalWithholdPercentEditText.text.toString().filter { it.isDigit() }.toIntOrNull() ?: 0
            selectFederalWithholding(WithholdingChoice.WithholdPercent(percentage), onFederalTaxWithHoldingUpdated)
        }

        // The hint is formatted with 0 as its argument, so an empty field shows the zero-percent
        // hint.
        binding.federalWithholdPercentEditText.hint = resources.getString(SettingsStrings.withholdPercentHint, 0)
        binding.federalWithholdAmountView.setOnClickListener {
            // The field text is parsed as a Long as it stands; text that does not parse, or is
            // empty, is reported as an amount of 0.
            val amount = binding.federalWithholdAmountEditText.text.toString().toLongOrNull() ?: 0
            selectFederalWithholding(WithholdingChoice.WithholdAmount(amount), onFederalTaxWithHoldingUpdated)
        }

        // Format Input
        binding.federalWithholdPercentEditText.addInputFormatter(
            maxValue = 100,
            onPercentChanged = { percentageText ->
                val percentage = percentageText.toIntOrNull() ?: 0
                setErrorText(binding.withholdPercentErrorTextView, null)
                onFederalTaxWithHoldingUpdated(WithholdingChoice.WithholdPercent(percentage))
            }
        )
        // Amount input gets the "$" postfix and no maximum; the callback receives only the digits
        // of the formatted text, so "250$" arrives as "250" and becomes WithholdAmount(250).
        binding.federalWithholdAmountEditText.addInputFormatter(
            postfixSymbol = "$",
            onPercentChanged = { percentageText ->
                val amount = percentageText.toLongOrNull() ?: 0
                setErrorText(binding.withholdPercentErrorTextView, null)
                onFederalTaxWithHoldingUpdated(WithholdingChoice.WithholdAmount(amount))
            }
        )
    }

    private fun bindStateInputs(
        onStateTaxWithHoldingUpdated: (WithholdingChoice) -> Unit,
        onStateWithholdingGuideClick: () -> Unit,
    ) {
        // The guide sentence and its link phrase are separate strings; the phrase is styled inside
        // the sentence, and a tap anywhere on the label fires the guide callback.
        val stateBulletIntro = resources.getString(SettingsStrings.stateWithholdingGuideText)
        val stateBulletTextAfter = resources.getString(SettingsStrings.stateWithholdingGuideLinkText)
        binding.labelSix.text =
            taxTextUtils.formatWithSubText(stateBulletIntro, stateBulletTextAfter)
        binding.labelSix.setOnClickListener { onStateWithholdingGuideClick() }

        binding.stateWithholdPercentEditText.hint = resources.getString(SettingsStrings.withholdPercentHint, 0)
        binding.dividerFour.setOnClickListener {
            selectStateWithholding(WithholdingChoice.WithholdingNone, onStateTaxWithHoldingUpdated)
        }

        binding.dividerSix.setOnClickListener {
            // As in the federal percent row, non-digits such as the "%" postfix are stripped
            // first, so "15%" gives 15 and an empty field gives 0.
            val amount = binding.stateWithholdPercentEditText.text.toString().filter { it.isDigit() }.toIntOrNull() ?: 0
            selectStateWithholding(WithholdingChoice.WithholdPercent(amount), onStateTaxWithHoldingUpdated)
        }

        binding.stateWithholdAmountView.setOnClickListener {
            // Parsed as a Long without stripping characters; unparsable or empty text becomes 0.
            val amount = binding.stateWithholdAmountEditText.text.toString().toLongOrNull() ?: 0
            selectStateWithholding(WithholdingChoice.WithholdAmount(amount), onStateTaxWithHoldingUpdated)
        }

        // Capped at 100 through maxValue; each change clears the state error label, not the
        // federal one, before reporting the new percent.
        binding.stateWithholdPercentEditText.addInputFormatter(
            maxValue = 100,
            onPercentChanged = {
                val percentage = it.toIntOrNull() ?: 0
                setErrorText(binding.stateWithholdPercentErrorTextView, null)
                onStateTaxWithHoldingUpdated(WithholdingChoice.WithholdPercent(percentage))
           }
        )
        // Same digit-only flow as the federal amount field, but errors are cleared on the state
        // label and updates go to the state callback.
        binding.stateWithholdAmountEditText.addInputFormatter(
            postfixSymbol = "$",
            onPercentChanged = {
                val amount = it.toLongOrNull() ?: 0
                setErrorText(binding.stateWithholdPercentErrorTextView, null)
                onStateTaxWithHoldingUpdated(WithholdingChoice.WithholdAmount(amount))
           }
        )
    }

    /**
     * Only FEDERAL errors go to the federal label; any other withholding type is shown on the
     * state label.
     */
    fun showError(error: ErrorState) {
        val errorMessage = errorMessage(error)
        if (error.taxWithholdType == TaxWithholdType.FEDERAL) {
            showFederalError(errorMessage)
        } else {
            showStateError(errorMessage)
        }
    }

    /**
     * bind sets save to disabled, so enabling it takes effect only when called after bind.
     */
    fun setSubmitEnabled(isEnabled: Boolean) {
        binding.saveButton.isEnabled = isEnabled
    }

    /**
     * Click listeners replace earlier ones, but each call adds another set of text watchers to the
     * four fields. Save stays disabled until setSubmitEnabled(true) is called.
     */
    fun bind(
        onTaxFormComplete: () -> Unit,
        onFederalTaxWithHoldingUpdated: (WithholdingChoice) -> Unit,
        onStateTaxWithHoldingUpdated: (WithholdingChoice) -> Unit,
        onStateWithholdingGuideClick: () -> Unit,
    ) {
        binding.saveButton.isEnabled = false
        binding.saveButton.setOnClickListener {
            onTaxFormComplete()
        }
        bindFederalInputs(onFederalTaxWithHoldingUpdated)
        bindStateInputs(onStateTaxWithHoldingUpdated, onStateWithholdingGuideClick)
        // Runs after the inputs are bound, so the amount rows are configured but left hidden.
        hideWithholdAmountFields()
    }

    private companion object
}
