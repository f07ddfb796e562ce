/*
 * Connects a two-section tax withholding form, federal and state, to callbacks from the caller,
 * and displays validation errors the caller sends back. bind must run first. It disables the
 * continue button, attaches click listeners to each option row and input formatters to each text
 * field, and then hides every amount row. Each row tap or field edit builds a WithholdingChoice
 * and passes it to that section's callback. Row taps also go through the select helpers, which
 * move focus, clear errors and sync the radio buttons. The caller decides when to enable continue,
 * through setContinueEnabled, and when to show errors, through showError.
 */
package com.velvomex.features.settings.closeaccount.util

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.velvomex.features.settings.R
import com.velvomex.features.settings.closeaccount.model.TaxInputError
import com.velvomex.features.settings.closeaccount.model.TaxWithholdType
import com.velvomex.features.settings.closeaccount.model.WithholdingChoice
import com.velvomex.features.settings.closeaccount.ui.mvvm.model.ErrorState
import com.velvomex.features.settings.databinding.SettingsCloseAccountFragmentTaxFormBinding
import com.velvomex.ui.core.extensions.setTextOrHide
import com.velvomex.utils.KeyboardUtils

/**
 * Manages the tax withholding form of the close account flow.
 */
internal class TaxFormDelegate(
    private val binding: SettingsCloseAccountFragmentTaxFormBinding,
    private val resources: Resources,
    private val keyboardUtils: KeyboardUtils,
    private val taxTextUtils: TaxTextUtils,
) {
    /**
     * MAX_PERCENT is the maxValue given to both percent formatters. CURRENCY_SYMBOL is escaped so
     * it stays a literal dollar sign, and both amount formatters append it as a postfix.
     */
    private companion object {
        private const val MAX_PERCENT = 100
        private const val CURRENCY_SYMBOL = "\$"
    }

    /**
     * bind sets the button to disabled, so an earlier call to this method is overwritten once bind
     * runs.
     */
    fun setContinueEnabled(enabled: Boolean) {
        binding.continueButton.isEnabled = enabled
    }

    /**
     * Call this once, before setContinueEnabled or showError matter. Both sections share the same
     * continue callback, but each section has its own update callback.
     */
    fun bind(
        onTaxFormComplete: () -> Unit,
        onFederalTaxWithHoldingUpdated: (WithholdingChoice) -> Unit,
        onStateTaxWithHoldingUpdated: (WithholdingChoice) -> Unit,
        onStateWithholdingGuideClick: () -> Unit,
    ) {
        binding.apply {
            continueButton.isEnabled = false
            continueButton.setOnClickListener {
                onTaxFormComplete()
            }
        }
        bindFederalFields(onFederalTaxWithHoldingUpdated)
        bindStateFields(onStateTaxWithHoldingUpdated, onStateWithholdingGuideClick)
        // This runs after the listeners are attached, so the amount listeners stay in place but
        // their rows are not shown. Only None and Percent can be picked.
        hideAmountFields()
    }

    /**
     * The message depends only on the error kind: MAX_INPUT_ERROR gets the 100 message, and any
     * other value gets the generic one. Any taxWithholdType other than FEDERAL sends the message
     * to the state section.
     */
    fun showError(error: ErrorState) {
        val message = if (error.inputError == TaxInputError.MAX_INPUT_ERROR) {
            resources.getString(R.string.close_account_invalid_tax_100_input_error)
        } else {
            resources.getString(R.string.close_account_invalid_tax_input_error)
        }

        if (error.taxWithholdType == TaxWithholdType.FEDERAL) {
            showFederalPercentError(message)
        } else {
            showStatePercentError(message)
        }
    }

    private fun bindFederalFields(onFederalTaxWithHoldingUpdated: (WithholdingChoice) -> Unit) {
        binding.federalWithholdNoneView.setOnClickListener {
            selectFederalOption(WithholdingChoice.WithholdingNone, onFederalTaxWithHoldingUpdated)
        }

        binding.federalWithholdPercentView.setOnClickListener {
            // Digits are read from the formatted text, and text without digits becomes 0, so tapping
            // Percent with a blank field reports Percent(0) rather than no value.
            val percent = binding.federalWithholdPercentEditText.text.toString().filter { it.isDigit() }.toIntOrNull() ?: 0
            selectFederalOption(WithholdingChoice.WithholdPercent(percent), onFederalTaxWithHoldingUpdated)
        }

        // The hint is formatted with 0 as its argument. The state percent field uses the same
        // hint.
        binding.federalWithholdPercentEditText.hint = resources.getString(R.string.close_account_percent_hint, 0)

        binding.federalWithholdAmountView.setOnClickListener {
            // Unlike the percent row, this text is parsed as is, with no digit filtering. For
            // example, "12" gives WithholdAmount(12), while anything that is not a plain whole
            // number gives WithholdAmount(0).
            val amount = binding.federalWithholdAmountEditText.text.toString().toLongOrNull() ?: 0L
            selectFederalOption(WithholdingChoice.WithholdAmount(amount), onFederalTaxWithHoldingUpdated)
        }

        // Each edit clears the federal error and reports the typed value, with blank or
        // non-numeric input becoming WithholdPercent(0). Editing does not change the radios or the
        // focus; only row taps do that.
        binding.federalWithholdPercentEditText.addInputFormatter(maxValue = MAX_PERCENT) { inputValue ->
            val percent = inputValue.toIntOrNull() ?: 0
            binding.withholdPercentErrorTextView.setErrorText(null)
            onFederalTaxWithHoldingUpdated(WithholdingChoice.WithholdPercent(percent))
        }

        // Federal amount edits clear withholdPercentErrorTextView, which is the same error view
        // the federal percent field uses. The federal section has no separate amount error.
        binding.federalWithholdAmountEditText.addInputFormatter(postfixSymbol = CURRENCY_SYMBOL) { inputValue ->
            val amount = inputValue.toLongOrNull() ?: 0L
            binding.withholdPercentErrorTextView.setErrorText(null)
            onFederalTaxWithHoldingUpdated(WithholdingChoice.WithholdAmount(amount))
        }
    }

    private fun bindStateFields(
        onStateTaxWithHoldingUpdated: (WithholdingChoice) -> Unit,
        onStateWithholdingGuideClick: () -> Unit,
    ) {
        // The guide text is built from the full text and its highlighted part through
        // formatWithSubText. The whole view handles clicks, not only the highlighted part.
        val stateCtaText = resources.getString(R.string.close_account_state_cta)
        val stateCtaHighLightedText =
            resources.getString(R.string.close_account_state_cta_highlighted)
        binding.stateWithholdingGuideTextView.text =
            taxTextUtils.formatWithSubText(stateCtaText, stateCtaHighLightedText)
        binding.stateWithholdingGuideTextView.setOnClickListener {
            onStateWithholdingGuideClick()
        }
        binding.stateWithholdPercentEditText.hint = resources.getString(R.string.close_account_percent_hint, 0)

        binding.stateWithholdNoneView.setOnClickListener {
            selectStateOption(WithholdingChoice.WithholdingNone, onStateTaxWithHoldingUpdated)
        }

        binding.stateWithholdPercentView.setOnClickListener {
            val percent = binding.stateWithholdPercentEditText.text.toString().filter { it.isDigit() }.toIntOrNull() ?: 0
            selectStateOption(WithholdingChoice.WithholdPercent(percent), onStateTaxWithHoldingUpdated)
        }

        binding.stateWithholdAmountView.setOnClickListener {
            val amount = binding.stateWithholdAmountEditText.text.toString().toLongOrNull() ?: 0L
            selectStateOption(WithholdingChoice.WithholdAmount(amount), onStateTaxWithHoldingUpdated)
        }

        // These mirror the federal formatters, but they clear stateWithholdPercentErrorTextView
        // and report to the state callback.
        binding.stateWithholdPercentEditText.addInputFormatter(maxValue = MAX_PERCENT) { inputValue ->
            val percent = inputValue.toIntOrNull() ?: 0
            binding.stateWithholdPercentErrorTextView.setErrorText(null)
            onStateTaxWithHoldingUpdated(WithholdingChoice.WithholdPercent(percent))
        }

        // State amount edits also clear the state percent error view, matching the federal
        // section.
        binding.stateWithholdAmountEditText.addInputFormatter(postfixSymbol = CURRENCY_SYMBOL) { inputValue ->
            val amount = inputValue.toLongOrNull() ?: 0L
            binding.stateWithholdPercentErrorTextView.setErrorText(null)
            onStateTaxWithHoldingUpdated(WithholdingChoice.WithholdAmount(amount))
        }
    }

    /**
     * For each section this hides the row, the field, the label and the radio. Showing amounts
     * again would mean making all four visible for each section.
     */
    private fun hideAmountFields() {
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
     * The callback receives the option first. Focus is then cleared on all four fields, so at most
     * one field ends up focused. The chosen field gets focus and the keyboard, except for None,
     * which leaves nothing focused. The radios are updated last.
     */
    private fun selectFederalOption(option: WithholdingChoice, onTaxWithHoldingUpdated: (WithholdingChoice) -> Unit) {
        onTaxWithHoldingUpdated(option)
        clearAllFocus()

        when (option) {
            is WithholdingChoice.WithholdingNone -> binding.withholdPercentErrorTextView.setErrorText(null)
            is WithholdingChoice.WithholdPercent -> {
                binding.withholdPercentErrorTextView.setErrorText(null)
                binding.federalWithholdPercentEditText.setFieldFocus(true)
            }
            is WithholdingChoice.WithholdAmount -> {
                binding.withholdPercentErrorTextView.setErrorText(null)
                binding.federalWithholdAmountEditText.setFieldFocus(true)
            }
        }

        updateFederalSelection(option)
    }

    /**
     * This follows the same order as selectFederalOption but uses the state error view, the state
     * fields and the state radios.
     */
    private fun selectStateOption(option: WithholdingChoice, onTaxWithHoldingUpdated: (WithholdingChoice) -> Unit) {
        onTaxWithHoldingUpdated(option)
        clearAllFocus()

        when (option) {
            is WithholdingChoice.WithholdingNone -> binding.stateWithholdPercentErrorTextView.setErrorText(null)
            is WithholdingChoice.WithholdPercent -> {
                binding.stateWithholdPercentErrorTextView.setErrorText(null)
                binding.stateWithholdPercentEditText.setFieldFocus(true)
            }
            is WithholdingChoice.WithholdAmount -> {
                binding.stateWithholdPercentErrorTextView.setErrorText(null)
                binding.stateWithholdAmountEditText.setFieldFocus(true)
            }
        }

       updateStateSelection(option)
    }

    /**
     * This shows the message under the state percent field. Any state error from showError ends up
     * here.
     */
    private fun showStatePercentError(message: String) {
        binding.stateWithholdPercentErrorTextView.setErrorText(message)
    }

    private fun showFederalPercentError(message: String) {
        binding.withholdPercentErrorTextView.setErrorText(message)
    }

    /**
     * This sets each state radio by testing the option's type, so exactly one is checked for the
     * three current WithholdingChoice types.
     */
    private fun updateStateSelection(option: WithholdingChoice) {
        binding.stateWithholdNoneRadioButton.isChecked = option is WithholdingChoice.WithholdingNone
        binding.stateWithholdPercentRadioButton.isChecked = option is WithholdingChoice.WithholdPercent
        binding.stateWithholdAmountRadioButton.isChecked = option is WithholdingChoice.WithholdAmount
    }

    /**
     * Exactly one radio is checked per section. The checks mirror the sealed option, so a new
     * WithholdingChoice subtype would leave none checked.
     */
    private fun updateFederalSelection(option: WithholdingChoice) {
        binding.withholdNoneRadioButton.isChecked = option is WithholdingChoice.WithholdingNone
        binding.withholdPercentRadioButton.isChecked = option is WithholdingChoice.WithholdPercent
        binding.withholdAmountRadioButton.isChecked = option is WithholdingChoice.WithholdAmount
    }

    /**
     * Focus is cleared in both sections. For example, tapping state None while the federal percent
     * field has focus also removes that federal focus.
     */
    private fun clearAllFocus() {
        binding.stateWithholdPercentEditText.clearFocus()
        binding.stateWithholdAmountEditText.clearFocus()
        binding.federalWithholdPercentEditText.clearFocus()
        binding.federalWithholdAmountEditText.clearFocus()
    }

    /**
     * true focuses the field and shows the keyboard through keyboardUtils; false only clears
     * focus. Every call in this class passes true.
     */
    private fun EditText.setFieldFocus(focus: Boolean) {
        if (focus) {
            focusAndShowKeyboard(keyboardUtils)
        } else {
            clearFocus()
        }
    }

    /**
     * Callers pass null to clear an error and a message to show one. How each case is displayed is
     * left to setTextOrHide.
     */
    private fun TextView.setErrorText(text: String?) {
        setTextOrHide(text)
    }
}
