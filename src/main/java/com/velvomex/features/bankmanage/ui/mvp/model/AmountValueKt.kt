package com.velvomex.features.bankmanage.ui.mvp.model

@JvmInline
value class AmountValue(
    val value: String
) {
    /**
     * Unparseable text yields 0F rather than throwing, e.g. "12.5" gives 12.5F, "abc" gives 0F.
     */
    fun floatValue() = value.toFloatOrNull() ?: 0F
}

/** The typed amount without surrounding blanks, as the form validates and sends it. */
fun String.checkAmountValue(): String = trim()

/** The typed amount in dollars; text that is no number reads as 0F. */
fun String.parseAmountValue(): Float = toFloatOrNull() ?: 0F

fun parseAmountValue(amount: AmountValue): Float = amount.floatValue()
