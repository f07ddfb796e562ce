package com.velvomex.features.settings.closeaccount.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.velvomex.internal.models.Profile2
import com.velvomex.utils.KeyboardUtils
import kotlin.properties.Delegates

private const val PERCENTAGE = "%"

/**
 * Attaches a [TextWatcher] that formats the input with [postfixSymbol],
 * limited by [maxValue] when one is given.
 *
 * The digits of every changed value are passed to [onPercentChanged].
 */
fun EditText.addInputFormatter(
    postfixSymbol: String = PERCENTAGE,
    maxValue: Int? = null,
    onPercentChanged: (String) -> Unit,
): TextWatcher {

    val watcher = object : TextWatcher {
        // The callback fires only when the formatted value changes. Repeated formatting to the
        // same text reports nothing.
        private var valueText by Delegates.observable("", { _, oldVal, newVal ->
            if (oldVal != newVal) {
                // Only digits are passed on. For example, "1,200$" becomes "1200", and text
                // without digits becomes "".
                onPercentChanged(newVal.filter { it.isDigit() })
            }
        })

        override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
            valueText = NumericTextFormatter.formatNumericText(
                text = text.toString(),
                postfixSymbol = postfixSymbol,
                maxAmountInt = maxValue,
                prefixCount = before,
                postfixCount = count
            )
        }

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {}

        // Replaces the text with the formatted value without re-triggering this watcher
        override fun afterTextChanged(s: Editable?) {
            this@addInputFormatter.removeTextChangedListener(this)
            // Swaps the whole content for the last formatted value computed in onTextChanged.
            s?.replace(0, s.length, valueText)
            this@addInputFormatter.addTextChangedListener(this)
        }
    }

    addTextChangedListener(watcher)
    // Returned so the caller can remove the watcher later.
    return watcher
}

fun EditText.focusAndShowKeyboard(keyboardUtils: KeyboardUtils) {
    requestFocus()
    keyboardUtils.showKeyboard(this)
}

/**
 * Format the address with formatting that includes a line break
 */
fun Profile2.formatAddress(): String {
    // Only the first street line is used. An empty list gives "", so the result then starts with "
    // \n".
    return homeStreetAddress.firstOrNull().orEmpty() +
        " \n" +
        "$homeCity, $homeState $homePostalCode"
}
