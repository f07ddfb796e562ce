package com.velvomex.android.components.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.roundToLong

/**
 * A dollar amount typed digit by digit, as on a keypad: each digit enters at the cents end. A digit
 * that would take the amount past the max limit is not taken; an amount under the min limit is
 * shown dimmed. The delete button shows only while a delete listener is set.
 */
class LimitedAmountEntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val amountText = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
        gravity = Gravity.CENTER
    }
    private val deleteButton = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_input_delete)
        visibility = GONE
    }
    private val format = NumberFormat.getCurrencyInstance(Locale.US)

    private var cents = 0L
    private var maxLimit: Double? = null
    private var minLimit: Double? = null
    private var onAmountChange: ((Double) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        addView(amountText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(deleteButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        render()
    }

    fun setOnAmountChangeListener(listener: (Double) -> Unit) {
        onAmountChange = listener
    }

    fun appendDigit(digit: Int) = update(cents * 10 + digit)

    /** Adds [shiftAmount] zeros at the cents end, as a "00" key does. */
    fun shiftDigits(shiftAmount: Int) {
        var shifted = cents
        repeat(shiftAmount) { shifted *= 10 }
        update(shifted)
    }

    fun backspace() = update(cents / 10)

    fun clear() = update(0)

    fun setAmount(amount: Double) = update((amount * 100).roundToLong())

    fun setMaxLimit(limit: Double?) {
        maxLimit = limit
        render()
    }

    fun setMinLimit(limit: Double?) {
        minLimit = limit
        render()
    }

    fun updateControls(enabled: Boolean, clickListener: () -> Unit, deleteClickListener: (() -> Unit)?) {
        isEnabled = enabled
        setOnClickListener { clickListener() }
        deleteButton.visibility = if (deleteClickListener != null) VISIBLE else GONE
        deleteButton.setOnClickListener { deleteClickListener?.invoke() }
    }

    private fun update(newCents: Long) {
        val max = maxLimit
        if (newCents < 0 || (max != null && newCents > cents && newCents / 100.0 > max)) return
        if (newCents == cents) return
        cents = newCents
        render()
        onAmountChange?.invoke(cents / 100.0)
    }

    private fun render() {
        amountText.text = format.format(cents / 100.0)
        val min = minLimit
        amountText.setTextColor(if (min != null && cents / 100.0 < min) Color.GRAY else Color.BLACK)
    }
}
