/*
 * Adds live currency formatting to an EditText and parses formatted amounts back into numbers. The
 * watcher computes the formatted string in onTextChanged, writes it into the field in
 * afterTextChanged, and reports each distinct new value to the caller.
 */
package com.velvomex.features.onboarding.shared.utils

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.math.BigInteger
import java.util.Locale
import kotlin.properties.Delegates

fun EditText.addAmountFormatter(onAmountChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {

        // Formatted amount; the callback fires only when it actually changes
        private var valueText: String by Delegates.observable("") { _, oldValue, newValue ->
            if (oldValue != newValue) {
                onAmountChanged(newValue)
            }
        }

        @Suppress("EmptyFunctionBlock")
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Take only the digits from the input
            s.toString().filter { char -> char.isDigit() }
                .also { input ->
                    if (input.isEmpty()) {
                        valueText = ""
                        // Because also is inline, this returns from onTextChanged itself, so
                        // BigInteger never receives an empty string.
                        return
                    }

                    // Example: typing 5 after "$1,234" gives the digits 12345, which become
                    // "$12,345"; BigInteger keeps very long inputs exact.
                    BigInteger(input).let { value ->
                        valueText = "$${String.format(Locale.US, "%,d", value)}"
                    }
                }
        }

        override fun afterTextChanged(s: Editable?) {
            // Detach while replacing the text so the replacement does not retrigger this watcher
            removeTextChangedListener(this)
            s?.replace(
                /* startIndex = */ 0,
                /* endIndex = */ s.length,
                /* text = */ valueText
            )
            addTextChangedListener(this)
        }
    })
}

/**
 * Example: "$12,345" gives 12345, and a string with no digits gives zero instead of null.
 */
fun String.toDigitsBigInteger(): BigInteger =
    filter { it.isDigit() }
        .toBigIntegerOrNull() ?: BigInteger.ZERO
