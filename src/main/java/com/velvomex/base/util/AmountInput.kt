/*
 * Turns keypad characters into a dollar amount: digits are kept as text, parsed into amount after
 * every change, and trimmed back when they exceed a cap. Each assignment to amount pushes the
 * formatted text, the raw text and the number to three state flows. The init block must stay below
 * the flow declarations, because its assignment to amount runs the observer that writes to them.
 */
package com.velvomex.base.util

import com.velvomex.utils.MoneyFormatter2
import com.velvomex.utils.TextFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AmountInput(initialAmount: Float) {

    /**
     * Typed characters in order, holding at most one '.' and at most two digits after it.
     */
    private val digits = StringBuilder()

    var amount: Float by Delegates.observable(0f) { _, _, new ->
        formattedAmountState.value = getFormattedAmount()
        rawAmountState.value = getRawValue()
        amountState.value = new
    }
        private set

    private val amountState: MutableStateFlow<Float> = MutableStateFlow(amount)
    val amountStateFlow: StateFlow<Float> = amountState.asStateFlow()

    private val formattedAmountState: MutableStateFlow<String> = MutableStateFlow(getFormattedAmount())
    val formattedAmountFlow: StateFlow<String> = formattedAmountState.asStateFlow()

    private val rawAmountState: MutableStateFlow<String> = MutableStateFlow(getRawValue())
    val rawAmountFlow: StateFlow<String> = rawAmountState.asStateFlow()

    private var hasDecimalPoint = false
    private var decimalDigits = 0
    /**
     * Upper limit for amount, rounded to cents; it is set in init and by setRoundedAmount.
     */
    private var roundedAmount = 0f

    constructor() : this(Float.MAX_VALUE)

    private fun updateAmount() {
        var amountString = digits.toString()

        // A lone '.' would not parse as a Float, so dropping it turns digits '.' into an empty
        // string and amount into 0.
        if (hasDecimalPoint && decimalDigits == 0) {
            amountString = amountString.replace(".", "")
        }

        if (amountString.isEmpty()) {
            amount = 0f
        } else {
            amount = amountString.toFloat()
            // With a cap of 100, typing 1000 parses to 1000, which is over the cap, so deleteDigit
            // removes the last 0 and re-parses 100.
            if (amount > roundedAmount) {
                deleteDigit()
            }
        }
    }

    /**
     * Appends a character to the current amount being input.
     *
     * @param c the character being appended
     * @return this instance
     */
    fun appendDigit(c: Char): AmountInput {

        // A leading zero is ignored, but a zero after '.' is kept, so '.05' can be entered.
        if (digits.isEmpty() && c == '0') {
            return this
        }

        if (c == '.') {
            if (!hasDecimalPoint) {
                digits.append(c)
                hasDecimalPoint = true
            }
        } else if (c.isDigit()) {
            if (!hasDecimalPoint) {
                digits.append(c)
            } else if (decimalDigits < 2) {
                digits.append(c)
                decimalDigits++
            }
        }

        updateAmount()

        return this
    }

    fun appendKey(value: String): AmountInput {
        if (value.length != 1) {
            return this
        }
        return appendDigit(value[0])
    }

    fun clear() {
        digits.delete(0, digits.length)
        amount = 0f
        hasDecimalPoint = false
        decimalDigits = 0
    }

    fun getRawValue(): String {
        var value = "0"

        if (digits.isNotEmpty()) {
            val string = digits.toString()

            if (string != ".") {
                value = string
            }
        }

        return value
    }

    fun getFormattedAmount(): String {
        var value = digits.toString()

        if (value.isEmpty()) {
            value = "0"
        } else if (value.startsWith(".")) {
            // For example '.5' becomes '$0.5'; trailing decimals are not padded, so '12.' shows as
            // '$12.'.
            value = String.format(Locale.US, "0%s", value)
        }

        return String.format(Locale.US, "$%s", value)
    }

    /**
     * Deletes a digit from the current amount being input
     *
     * @return this instance
     */
    fun deleteDigit(): AmountInput {
        if (digits.isNotEmpty()) {
            digits.deleteCharAt(digits.length - 1)

            // With no decimal digits left, the character just removed was the '.' itself.
            if (hasDecimalPoint) {
                if (decimalDigits == 0) {
                    hasDecimalPoint = false
                } else {
                    decimalDigits--
                }
            }
        }

        updateAmount()

        return this
    }

    fun setAmountValue(value: Float): AmountInput {
        // Prevent mimicking a cents value for a whole number
        if (value % 1 == 0f) {
            setAmountText(MoneyFormatter2.formatInteger(value.toInt()))
        } else {
            setAmountText(TextFormatter.formatDecimal(value, 2, false))
        }

        return this
    }

    fun setAmountText(amount: String) {
        val chars = amount.toCharArray()

        hasDecimalPoint = false
        decimalDigits = 0

        if (digits.isNotEmpty()) {
            clear()
        }

        // Characters other than digits and '.' are skipped, and each accepted one re-parses and
        // emits a new amount, so the cap applies while the text is replayed.
        for (c in chars) {
            appendDigit(c)
        }
    }

    fun setRoundedAmount(value: Float) {
        // Rounds the new cap half-even to two decimals; it is checked only on the next update, so
        // an amount already above it stays until then.
        roundedAmount = BigDecimal(value.toDouble()).setScale(2, RoundingMode.HALF_EVEN).toFloat()
    }

    init {
        amount = 0f
        roundedAmount = BigDecimal(initialAmount.toDouble()).setScale(2, RoundingMode.HALF_EVEN).toFloat()
    }
}
