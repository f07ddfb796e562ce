/*
 * Maps each FormFieldInputType to a FormFieldModel that sets the keyboard input type plus, where
 * needed, a format pattern, a length flag, an input filter or a line count. Callers ask
 * createFieldModel for a type and apply the result to a field; unset fields keep the model's
 * defaults of icon -1, one line, no filter and lengthMatchesPattern false.
 */
package com.velvomex.designcomponents.formfield.util

import android.text.InputFilter
import android.text.InputType
import com.velvomex.designcomponents.formfield.util.inputfilter.CurrencyInputFilter
import com.velvomex.designcomponents.formfield.util.inputfilter.LeadingZeroDecimalFilter
import com.velvomex.designcomponents.formfield.util.inputfilter.PercentageInputFilter
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType.*
import com.velvomex.designcomponents.formfield.util.model.FormFieldModel

/**
 * Class which translates an input type into an object which describes how we want to style the
 * form field in the view.
 */
internal class FormFieldConfigFactory {

    /**
     * The when is an expression over the enum, so a new FormFieldInputType constant fails to
     * compile until it gets a branch here; each call builds a new model.
     */
    fun createFieldModel(type: FormFieldInputType): FormFieldModel {
        return when (type) {
            TEXT -> FormFieldModel(
                    pattern = null,
                    inputType = InputType.TYPE_CLASS_TEXT
            )
            // Four visible lines, multi-line entry and sentence capitalization are combined as bit
            // flags.
            TEXT_MULTI_LINE -> FormFieldModel(
                    pattern = null,
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES,
                    lines = 4
            )
            // No pattern; the length filter alone caps entry at 16 characters.
            CARD_NUMBER -> FormFieldModel(
                    pattern = null,
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    filter = InputFilter.LengthFilter(16)
            )
            EMAIL -> FormFieldModel(
                    pattern = null,
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            )
            // Patterned types set lengthMatchesPattern, which the model documents as the
            // unformatted value's length matching the pattern; here that is the eight '#'
            // characters.
            DATE -> FormFieldModel(
                    pattern = "##/##/####",
                    lengthMatchesPattern = true,
                    inputType = InputType.TYPE_CLASS_NUMBER
            )
            PHONE -> FormFieldModel(
                    pattern = "(###) ###-####",
                    lengthMatchesPattern = true,
                    inputType = InputType.TYPE_CLASS_NUMBER
            )
            PLASTIC_EXPIRY -> FormFieldModel(
                    pattern = "##/##",
                lengthMatchesPattern = true,
                inputType = InputType.TYPE_CLASS_NUMBER
            )
            CVV -> FormFieldModel(
                    pattern = "####",
                    lengthMatchesPattern = true,
                    inputType = InputType.TYPE_CLASS_NUMBER
            )
            SSN -> FormFieldModel(
                    pattern = "###-##-####",
                    lengthMatchesPattern = true,
                    inputType = InputType.TYPE_CLASS_NUMBER
            )

            DECIMAL -> FormFieldModel(
                    pattern = null,
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            )
            // Nine '#' characters, matching the fixed-length flag.
            ROUTING_NUMBER -> FormFieldModel(
                    pattern = "#########",
                    lengthMatchesPattern = true,
                    inputType = InputType.TYPE_CLASS_NUMBER
            )
            // The numeric password variation keeps a number keyboard while hiding the entered
            // characters.
            ACCOUNT_NUMBER -> FormFieldModel(
                    pattern = null,
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
            )
            ZIPCODE -> FormFieldModel(
                    pattern = "#####",
                    lengthMatchesPattern = true,
                    inputType = InputType.TYPE_CLASS_NUMBER
            )
            // The pattern is just "$" and lengthMatchesPattern stays false; the filter accepts
            // text like "12.34" but rejects "012" or "1.234".
            US_MONEY -> FormFieldModel(
                    pattern = "$",
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    filter = CurrencyInputFilter()
            )
            PASSWORD -> FormFieldModel(
                    pattern = null,
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            )
            // The filter limits the whole value to empty or 1 through 100.
            PERCENTAGE -> FormFieldModel(
                    pattern = null,
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    filter = PercentageInputFilter()
            )
            // Weight, feet and inches differ only in their length caps: 3, 1 and 2 characters.
            WEIGHT -> FormFieldModel(
                    pattern = null,
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    filter = InputFilter.LengthFilter(3)
            )
            HEIGHT_FEET -> FormFieldModel(
                    pattern = null,
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    filter = InputFilter.LengthFilter(1)
            )
            HEIGHT_INCHES -> FormFieldModel(
                    pattern = null,
                    inputType = InputType.TYPE_CLASS_NUMBER,
                    filter = InputFilter.LengthFilter(2)
            )
            // Same pattern and keyboard as US_MONEY, but the filter only lets the text read "0."
            // followed by at most two digits.
            MICROS_AMOUNTS -> FormFieldModel(
                    pattern = "$",
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL,
                    filter = LeadingZeroDecimalFilter()
            )

        }
    }

}
